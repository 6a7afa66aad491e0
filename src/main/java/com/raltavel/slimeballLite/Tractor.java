package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Heaviest type here at mass 2000. It moves at speed 800, slower than Toddler, and shares the
 * common timing values.
 */
class Tractor extends EntityType
{
		Tractor(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
		{
			super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
			type = 63;
			name = "TRACTOR";
			mass = 2000;
			speed = 800;
			movement = 2;
			zOrder = 1;
			collectable = true;
			hitEntitySound = 8;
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
