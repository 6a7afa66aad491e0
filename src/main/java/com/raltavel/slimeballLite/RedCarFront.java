/*
 * Defines the front-view red car entity type. The constructor passes sprite and animation settings
 * to EntityType, then sets its fixed stats: it is heavier (2000) and slower (1000) than the
 * side-view car, moves steadily, is collectable and plays the car sound. initComplete is called
 * last, after every field is set.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class RedCarFront extends EntityType
{
	RedCarFront(Bitmap inBmp, Rect inClip,
			int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
	{
		// The constructor takes the animation sequence before the flip type, but passes them to
		// super in the reverse order.
		super(inBmp, inClip,
				inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
		type = EntityManager.RED_CAR_FRONT;
		name = "RED_CAR_FRONT";

		// Specific initialization
		mass = 2000;
		speed = 1000;
		movement = EntityType.MOVEMENT_STEADY;
		zOrder = 1;
		collectable = true;
		hitEntitySound = SoundManager.CAR;
		bouncesPerRun = -1;
		coast = false;
		
		// Initialize the move map
		backForthPeriod = 70;
		randomMotionPeriod = 30;
		swervePeriod = 40;
		swerveOffsetAngle = 18;

		// For marble interaction
		speedOffsetOnHit = -2000;
		
		downRightFootprint = ScreenConst.RED_CAR_FRONT_DOWN_RIGHT_FOOTPRINT;
		initComplete();
	}
}
