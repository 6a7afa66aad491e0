/*
 * Configures the flaming garbage type: a stationary, collectable entity with mass 80 that plays
 * the plastic hit sound and gets a -2000 speed offset on hit, drawn at z-order 1.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class FlamingGarbage extends EntityType {

	FlamingGarbage(Bitmap inBmp, Rect inClip, int inNumFrames,
			int inFrameDelay, int[] inAnimationSeq, int inFlipType,
			int inNumPalettes) {
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType,
				inAnimationSeq, inNumPalettes);
		type = EntityManager.FLAMING_GARBAGE;
		name = "FLAMING_GARBAGE";
		mass = 80;
		movement = EntityType.MOVEMENT_STEADY;
		coast = false;
		swervePeriod = 40;
		swerveOffsetAngle = 18;
		backForthPeriod = 70;
		randomMotionPeriod = 30;
		bouncesPerRun = -1;
		collectable = true;
		hitEntitySound = SoundManager.PLASTIC;
		speed = 0;
		speedOffsetOnHit = -2000;
		zOrder = 1;
		
		//footprint
		downRightFootprint = ScreenConst.FLAMING_GARBAGE_DOWN_RIGHT_FOOTPRINT;
		
		// Must come after the footprint is set, because the up-left footprint is derived from it.
		initComplete();
	}
	
}
