package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class Thug extends EntityType {
	/**
	 * hitEntitySound 3 is SoundManager.FEMALE; like the stop signs, this type has speed 0 with
	 * MOVEMENT_STEADY.
	 */
	Thug(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes) {
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
		type = EntityManager.THUG;
		name = "THUG";
		mass = 55;
		speed = 0;
		movement = EntityType.MOVEMENT_STEADY;
		zOrder = 1;
		collectable = true;
		hitEntitySound = SoundManager.FEMALE; // set to -1 if no sound
		bouncesPerRun = -1;
		coast = false;
		backForthPeriod = 70;
		randomMotionPeriod = 30;
		swervePeriod = 40;
		swerveOffsetAngle = 18;
		speedOffsetOnHit = -2000;
		downRightFootprint = ScreenConst.THUG_DOWN_RIGHT_FOOTPRINT;
		
		initComplete();
	}
}
