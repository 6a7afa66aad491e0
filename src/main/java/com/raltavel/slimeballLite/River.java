/*
 * Entity type for the river: a stationary, non-collectable obstacle (speed 0, steady movement) at
 * zOrder 0 with mass 10, no hit sound and no speed change on hit. Every field is set before
 * initComplete is called.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class River extends EntityType
{
	River(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
	{
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
		type = EntityManager.RIVER;
		name = "RIVER";
		mass = 10;
		speed = 0;
		movement = EntityType.MOVEMENT_STEADY;
		zOrder = 0;
		collectable = false;
		hitEntitySound = SoundManager.NONE;
		bouncesPerRun = -1;
		coast = false;
		backForthPeriod = 70;
		randomMotionPeriod = 30;
		swervePeriod = 40;
		swerveOffsetAngle = 18;
		speedOffsetOnHit = 0;
		downRightFootprint = ScreenConst.RIVER_DOWN_RIGHT_FOOTPRINT;
		initComplete();
	}
}
