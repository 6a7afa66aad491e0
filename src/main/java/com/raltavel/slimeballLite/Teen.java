/*
 * Teen entity type: a collectable of mass 115 moving steadily at speed 1500, with a speed offset
 * of -2000 on hit.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class Teen extends EntityType {
	/**
	 * hitEntitySound 2 is SoundManager.MALE; zOrder is 0 instead of 1.
	 */
	Teen(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes) {
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
		type = EntityManager.TEEN;
		name = "TEEN";
		mass = 115;
		speed = 1500;
		movement = EntityType.MOVEMENT_STEADY;
		zOrder = 0;
		collectable = true;
		hitEntitySound = SoundManager.MALE; // set to -1 if no sound
		bouncesPerRun = -1;
		coast = false;
		backForthPeriod = 70;
		randomMotionPeriod = 30;
		swervePeriod = 40;
		swerveOffsetAngle = 18;
		speedOffsetOnHit = -2000;
		downRightFootprint = ScreenConst.TEEN_DOWN_RIGHT_FOOTPRINT;
		
		// initComplete runs last, so it sees every value set above.
		initComplete();
	}
}
