package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * The entity type for Benches
 */
class Bench extends EntityType
{
	/**
	 * Create a Bench Entity type
	 * @param inBmp The bitmap associated with this entity type
	 * @param inClip The coordinates of the bitmap subregion for non-animation frames
	 * @param inNumFrames If an animation, the number of animation frames
	 * @param inFrameDelay If an animation, the delay to use between frames
	 * @param inAnimationSeq If an animation, the sequence of frames to use
	 * @param inFlipType The way the sprite can be flipped (horizontally, vertically, both or none)
	 * @param inNumPalettes The number variations of the bitmap that will be used to render the sprite
     */
	Bench(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
	{
		// Initialize core components
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);

		// Init stuff
		type = EntityManager.BENCH;
		// With mass 266 and speed 0, Bench is one of the heavy fixed props. It shares hit sound 6
		// with Barricade.
		name = "BENCH";
		mass = 266;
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
		downRightFootprint = ScreenConst.BENCH_DOWN_RIGHT_FOOTPRINT;
		// initComplete follows all the assignments. A field set below it would change only after
		// initComplete has run.
		initComplete();
	}
}
