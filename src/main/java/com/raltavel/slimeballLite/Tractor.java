/*
 * Defines the tractor entity type: the heaviest type shown (mass 2000), moving at speed 800,
 * collectable, with the car sound on hit.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class Tractor extends EntityType
{
		Tractor(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
		{
			// The flip type goes to super ahead of the animation sequence, swapped from the
			// parameter list; initComplete() comes after all fields are set.
			super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
			type = EntityManager.TRACTOR;
			name = "TRACTOR";
			mass = 2000;
			speed = 800;
			movement = EntityType.MOVEMENT_STEADY;
			zOrder = 1;
			collectable = true;
			hitEntitySound = SoundManager.CAR;
			bouncesPerRun = -1;
			coast = false;
			backForthPeriod = 70;
			randomMotionPeriod = 30;
			swervePeriod = 40;
			swerveOffsetAngle = 18;
			speedOffsetOnHit = -2000;
			downRightFootprint = ScreenConst.TRACTOR_DOWN_RIGHT_FOOTPRINT;
			initComplete();
		}
}
