/*
 * Squirrel entity type: a light, fast collectable moving in MOVEMENT_BOUNCE mode with no hit
 * sound, whose constructor sets every field before calling initComplete.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class Squirrel extends EntityType {
	/**
	 * hitEntitySound -1 is SoundManager.NONE; bouncesPerRun is limited to 2 rather than -1.
	 */
	Squirrel(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes) {
		// The subclass takes the animation sequence before the flip type, while super expects them
		// the other way round.
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
		type = EntityManager.SQUIRREL;
		name = "SQUIRREL";
		mass = 12;
		speed = 2000;
		movement = EntityType.MOVEMENT_BOUNCE;
		zOrder = 1;
		collectable = true;
		hitEntitySound = SoundManager.NONE; // set to -1 if no sound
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
