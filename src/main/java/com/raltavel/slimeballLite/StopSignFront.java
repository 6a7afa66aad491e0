/*
 * Front side of a stop sign, set up like StopSignBack but heavier at mass 233 and with its own
 * footprint.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class StopSignFront extends EntityType {
	StopSignFront(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes) {
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
		type = EntityManager.STOP_SIGN_FRONT;
		name = "STOP_SIGN_FRONT";
		mass = 233;
		speed = 0;
		movement = EntityType.MOVEMENT_STEADY;
		zOrder = 1;
		collectable = true;
		hitEntitySound = SoundManager.METAL; // set to -1 if no sound
		bouncesPerRun = -1;
		coast = false;
		backForthPeriod = 70;
		randomMotionPeriod = 30;
		swervePeriod = 40;
		swerveOffsetAngle = 18;
		speedOffsetOnHit = -2000;
		downRightFootprint = ScreenConst.STOP_SIGN_FRONT_DOWN_RIGHT_FOOTPRINT;
		// Shares STOP_SIGN_X_OFFSET with StopSignBack, so the two sides get one horizontal offset.
		xOffset = ScreenConst.STOP_SIGN_X_OFFSET;
		
		initComplete();
	}
}
