/*
 * Configures the factory type: a stationary entity with speed 0 and mass 10 that cannot be
 * collected, plays no hit sound and is drawn at z-order 0.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class Factory extends EntityType {

	Factory(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay,
			int[] inAnimationSeq, int inFlipType, int inNumPalettes) {
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType,
				inAnimationSeq, inNumPalettes);
		type = EntityManager.FACTORY;
		name = "FACTORY";
		mass = 10;
		movement = EntityType.MOVEMENT_STEADY;
		coast = false;
		swervePeriod = 40;
		swerveOffsetAngle = 18;
		backForthPeriod = 70;
		randomMotionPeriod = 30;
		bouncesPerRun = -1;
		collectable = false;
		hitEntitySound = SoundManager.NONE;
		speed = 0;
		speedOffsetOnHit = 0;
		zOrder = 0;
		
		//footprint
		downRightFootprint = ScreenConst.FACTORY_DOWN_RIGHT_FOOTPRINT;
		
		// Must come after the footprint is set, because the up-left footprint is derived from it.
		initComplete();
	}
}
