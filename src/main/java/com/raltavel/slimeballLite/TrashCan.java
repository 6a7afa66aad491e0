/*
 * Defines the trash can entity type: stationary (speed 0), mass 50, collectable, and playing the
 * plastic sound on hit.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class TrashCan extends EntityType
{
		TrashCan(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
		{
			// super receives the flip type before the animation sequence, the reverse of the
			// parameter order; all fields are set before initComplete() runs.
			super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
			type = EntityManager.TRASH_CAN;
			name = "TRASH_CAN";
			mass = 50;
			speed = 0;
			movement = EntityType.MOVEMENT_STEADY;
			zOrder = 1;
			collectable = true;
			hitEntitySound = SoundManager.PLASTIC;
			bouncesPerRun = -1;
			coast = false;
			backForthPeriod = 70;
			randomMotionPeriod = 30;
			swervePeriod = 40;
			swerveOffsetAngle = 18;
			speedOffsetOnHit = -2000;
			downRightFootprint = ScreenConst.TRASH_CAN_DOWN_RIGHT_FOOTPRINT;
			initComplete();
		}
}
