package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * The entity type for Barricades
 */
class Barricade extends EntityType
{
	/**
	 * Create a Barricade Entity type
	 * @param inBmp The bitmap associated with this entity type
	 * @param inClip The coordinates of the bitmap subregion for non-animation frames
	 * @param inNumFrames If an animation, the number of animation frames
	 * @param inFrameDelay If an animation, the delay to use between frames
	 * @param inAnimationSeq If an animation, the sequence of frames to use
	 * @param inFlipType The way the sprite can be flipped (horizontally, vertically, both or none)
	 * @param inNumPalettes The number variations of the bitmap that will be used to render the sprite
     */
	Barricade(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
	{
		// Initialize core components
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);

		// Init stuff
		type = EntityManager.BARRICADE;
		// Barricade is a heavy fixed prop: mass 275 and speed 0. It uses hit sound 6, the same as
		// Bench.
		name = "BARRICADE";
		mass = 275;
		speed = 0;
		movement = EntityType.MOVEMENT_STEADY;
		zOrder = 1;
		collectable = true;
		hitEntitySound = SoundManager.WOOD;
		bouncesPerRun = -1;
		coast = false;
		backForthPeriod = 70;
		randomMotionPeriod = 30;
		swervePeriod = 40;
		swerveOffsetAngle = 18;
		speedOffsetOnHit = -2000;
		downRightFootprint = ScreenConst.BARRICADE_DOWN_RIGHT_FOOTPRINT;
		// Like the other fields, xOffset is assigned before initComplete.
		xOffset = ScreenConst.BARRICADE_X_OFFSET;
		// Keep this call last so that no field is still unset when it runs.
		initComplete();
	}
}
