package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * The entity type for BumbleBees
 */
class BumbleBee extends EntityType
{
	/**
	 * Create a Bumble Bee Entity type
	 * @param inBmp The bitmap associated with this entity type
	 * @param inClip The coordinates of the bitmap subregion for non-animation frames
	 * @param inNumFrames If an animation, the number of animation frames
	 * @param inFrameDelay If an animation, the delay to use between frames
	 * @param inAnimationSeq If an animation, the sequence of frames to use
	 * @param inFlipType The way the sprite can be flipped (horizontally, vertically, both or none)
	 * @param inNumPalettes The number variations of the bitmap that will be used to render the sprite
     */
	BumbleBee(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
	{
		// Initialize core components
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);

		// Init stuff
		type = EntityManager.BUMBLEBEE;
		name = "BUMBLEBEE";
		mass = 1;
		// BumbleBee is a moving type at speed 2000 with mass 1 and hitEntitySound -1.
		speed = 2000;
		movement = EntityType.MOVEMENT_STEADY;
		zOrder = 1;
		collectable = true;
		hitEntitySound = SoundManager.NONE;
		bouncesPerRun = -1;
		coast = false;
		backForthPeriod = 70;
		// randomMotionPeriod is 15, half the usual 30.
		randomMotionPeriod = 15;
		swervePeriod = 40;
		swerveOffsetAngle = 18;
		speedOffsetOnHit = -2000;
		downRightFootprint = ScreenConst.BUMBLE_BEE_DOWN_RIGHT_FOOTPRINT;
		// initComplete must remain the final step so every field above is set first.
		initComplete();
	}
}
