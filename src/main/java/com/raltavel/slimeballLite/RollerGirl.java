/*
 * Entity type for a roller girl: a collectable mover with speed 1200 and bounce movement limited
 * by bouncesPerRun 3. It has coasting on, mass 110, zOrder 1, the female hit sound and a
 * speedOffsetOnHit of -2000, and initComplete runs last.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class RollerGirl extends EntityType
{
	RollerGirl(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
	{
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
		type = EntityManager.ROLLER_GIRL;
		name = "ROLLER_GIRL";
		mass = 110;
		speed = 1200;
		movement = EntityType.MOVEMENT_BOUNCE;
		zOrder = 1;
		collectable = true;
		hitEntitySound = SoundManager.FEMALE;
		bouncesPerRun = 3;
		coast = true;
		backForthPeriod = 70;
		randomMotionPeriod = 30;
		swervePeriod = 40;
		swerveOffsetAngle = 18;
		speedOffsetOnHit = -2000;
		downRightFootprint = ScreenConst.ROLLER_GIRL_DOWN_RIGHT_FOOTPRINT;
		initComplete();
	}
}
