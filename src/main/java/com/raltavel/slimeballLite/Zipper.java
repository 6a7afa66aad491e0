/*
 * Defines the zipper entity type: the lightest type shown (mass 10), stationary, and sharing the
 * period and swerve values of the others.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Non-collectable: zOrder 0, no hit sound (-1), and a positive speedOffsetOnHit
 * of 3000.
 */
class Zipper extends EntityType
{
		Zipper(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
		{
			// The flip type goes to super ahead of the animation sequence, swapped from this
			// constructor's parameter order; initComplete() runs after all fields are set.
			super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
			type = EntityManager.ZIPPER;
			name = "ZIPPER";
			mass = 10;
			speed = 0;
			movement = EntityType.MOVEMENT_STEADY;
			zOrder = 0;
			collectable = false;
			hitEntitySound = SoundManager.NONE;
			bouncesPerRun = -1;
			coast = false;
			backForthPeriod = 70;
			randomMotionPeriod = 30;
			swervePeriod = 40;
			swerveOffsetAngle = 18;
			speedOffsetOnHit = 3000;
			downRightFootprint = ScreenConst.ZIPPER_DOWN_RIGHT_FOOTPRINT;
			initComplete();
		}
}
