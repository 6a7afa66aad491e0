package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * The entity type for Baloon Boys
 */
class BalloonBoy extends EntityType
{
	/**
	 * Create a Baloon Boy Entity type
	 * @param inBmp The bitmap associated with this entity type
	 * @param inClip The coordinates of the bitmap subregion for non-animation frames
	 * @param inNumFrames If an animation, the number of animation frames
	 * @param inFrameDelay If an animation, the delay to use between frames
	 * @param inAnimationSeq If an animation, the sequence of frames to use
	 * @param inFlipType The way the sprite can be flipped (horizontally, vertically, both or none)
	 * @param inNumPalettes The number variations of the bitmap that will be used to render the sprite
     */
	BalloonBoy(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
	{
		// Initialize core components
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);

		// Init stuff
		type = EntityManager.BALLOON_BOY;
		// Speed is 0, as for the fixed props, while movement stays MOVEMENT_STEADY.
		name = "BALLOON_BOY";
		mass = 35;
		speed = 0;
		movement = EntityType.MOVEMENT_STEADY;
		zOrder = 1;
		collectable = true;
		hitEntitySound = SoundManager.FEMALE;
		bouncesPerRun = -1;
		coast = false;
		backForthPeriod = 70;
		randomMotionPeriod = 30;
		swervePeriod = 40;
		swerveOffsetAngle = 18;
		speedOffsetOnHit = -2000;
		downRightFootprint = ScreenConst.BALOON_BOY_DOWN_RIGHT_FOOTPRINT;
		// Keep this call last. A field assigned after it would get its value only after
		// initComplete has already run.
		initComplete();
	}
}
