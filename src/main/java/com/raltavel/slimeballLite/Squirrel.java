package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class Squirrel extends EntityType {
	/**
	 * hitEntitySound -1 is SoundManager.NONE; this is the only type shown with a limited
	 * bouncesPerRun (2) rather than -1.
	 */
	Squirrel(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes) {
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
		type = 16;
		name = "SQUIRREL";
		mass = 12;
		speed = 2000;
		movement = 1;
		zOrder = 1;
		collectable = true;
		hitEntitySound = -1; // set to -1 if no sound
		bouncesPerRun = 2;
		coast = false;
		backForthPeriod = 70;
		randomMotionPeriod = 30;
		swervePeriod = 40;
		swerveOffsetAngle = 18;
		speedOffsetOnHit = -2000;
		downRightFootprint = ScreenConst.SQUIRREL_DOWN_RIGHT_FOOTPRINT;
		
		initComplete();
	}
}
