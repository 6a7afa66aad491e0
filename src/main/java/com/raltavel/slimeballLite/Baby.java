package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * The entity type for Babies
 */
class Baby extends EntityType
{
	/**
	 * Create a Baby Entity type
	 * @param inBmp The bitmap associated with this entity type
	 * @param inClip The coordinates of the bitmap subregion for non-animation frames
	 * @param inNumFrames If an animation, the number of animation frames
	 * @param inFrameDelay If an animation, the delay to use between frames
	 * @param inAnimationSeq If an animation, the sequence of frames to use
	 * @param inFlipType The way the sprite can be flipped (horizontally, vertically, both or none)
	 * @param inNumPalettes The number variations of the bitmap that will be used to render the sprite
     */
	Baby(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
	{
		// Initialize core components
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);

		// Init stuff
		type = EntityManager.BABY;
		// Baby is a moving type (speed 500) with hitEntitySound -1, like the other small creatures
		// and litter. Its periods and offsets below are the shared values.
		name = "BABY";
		mass = 15;
		speed = 500;
		movement = EntityType.MOVEMENT_STEADY;
		zOrder = 1;
		collectable = true;
		hitEntitySound = SoundManager.NONE;
		bouncesPerRun = -1;
		coast = false;
		backForthPeriod = 70;
		randomMotionPeriod = 30;
		swervePeriod = 40;
		swerveOffsetAngle = 18;
		speedOffsetOnHit = -2000;
		downRightFootprint = ScreenConst.BABY_DOWN_RIGHT_FOOTPRINT;
		// initComplete runs last so it sees every field assigned above. Any new per-type setting
		// belongs before this call.
		initComplete();
	}
}
