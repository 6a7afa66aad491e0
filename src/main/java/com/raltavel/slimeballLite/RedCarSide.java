/*
 * Defines the side-view red car entity type. It is the same as the front-view car except for a
 * lower mass (750), a higher speed (1500) and its own footprint. Every field is set before
 * initComplete runs last.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class RedCarSide extends EntityType
{
	RedCarSide(Bitmap inBmp, Rect inClip,
			int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
	{
		// The animation sequence and the flip type are passed to super in the reverse of their
		// parameter order.
		super(inBmp, inClip,
				inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
		type = EntityManager.RED_CAR_SIDE;
		name = "RED_CAR_SIDE";

		// Specific initialization
		mass = 750;
		speed = 1500;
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
		
		downRightFootprint = ScreenConst.RED_CAR_SIDE_DOWN_RIGHT_FOOTPRINT;
		initComplete();
	}
}
