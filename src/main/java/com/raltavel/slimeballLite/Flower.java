/*
 * Configures the flower type: a light (mass 3), stationary, collectable entity with no hit sound,
 * whose sprite is also shifted by a horizontal draw offset.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class Flower extends EntityType {

	Flower(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay,
			int[] inAnimationSeq, int inFlipType, int inNumPalettes) {
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType,
				inAnimationSeq, inNumPalettes);
		type = EntityManager.FLOWER;
		name = "FLOWER";
		mass = 3;
		movement = EntityType.MOVEMENT_STEADY;
		coast = false;
		swervePeriod = 40;
		swerveOffsetAngle = 18;
		backForthPeriod = 70;
		randomMotionPeriod = 30;
		bouncesPerRun = -1;
		collectable = true;
		hitEntitySound = SoundManager.NONE;
		speed = 0;
		speedOffsetOnHit = -2000;
		zOrder = 1;
		
		//footprint
		downRightFootprint = ScreenConst.FLOWER_DOWN_RIGHT_FOOTPRINT;
		xOffset = ScreenConst.FLOWER_X_OFFSET;
		
		// Must come after the footprint is set, because the up-left footprint is derived from it.
		initComplete();
	}	
	
}
