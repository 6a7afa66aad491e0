package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * The entity type for Bottles
 */
class Bottle extends EntityType
{
	/**
	 * Create a Bottle Entity type
	 * @param inBmp The bitmap associated with this entity type
	 * @param inClip The coordinates of the bitmap subregion for non-animation frames
	 * @param inNumFrames If an animation, the number of animation frames
	 * @param inFrameDelay If an animation, the delay to use between frames
	 * @param inAnimationSeq If an animation, the sequence of frames to use
	 * @param inFlipType The way the sprite can be flipped (horizontally, vertically, both or none)
	 * @param inNumPalettes The number variations of the bitmap that will be used to render the sprite
     */
	Bottle(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
	{
		// Initialize core components
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);

		// Init stuff
		type = EntityManager.BOTTLE;
		name = "BOTTLE";
		// Bottle is litter: mass 1, speed 0 and hitEntitySound -1.
		mass = 1;
		speed = 0;
		movement = EntityType.MOVEMENT_STEADY;
		// zOrder is 0, as for Can and CigarButt.
		zOrder = 0;
		collectable = true;
		hitEntitySound = SoundManager.NONE;
		bouncesPerRun = -1;
		coast = false;
		backForthPeriod = 70;
		randomMotionPeriod = 30;
		swervePeriod = 40;
		swerveOffsetAngle = 18;
		speedOffsetOnHit = -2000;
		downRightFootprint = ScreenConst.BOTTLE_DOWN_RIGHT_FOOTPRINT;
		// Called after every assignment. Add any new field above this line, not below it.
		initComplete();
	}
}
