/*
 * Defines the cow entity: a heavy (mass 600), stationary (speed 0) collectable that plays no sound
 * when hit. The constructor passes sprite data to EntityType, overrides its tuning fields, then
 * calls initComplete once every field is set.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class Cow extends EntityType 
{

	Cow(Bitmap  inBmp, Rect inClip, int inNumFrames, 
          int inFrameDelay, int[] inAnimationSeq, int inFlipType,
          int inNumPalettes)
	{
		super(inBmp, inClip, inNumFrames, inFrameDelay,
              inFlipType, inAnimationSeq, inNumPalettes);
		type = EntityManager.COW;
		name = "COW";
		mass = 600; 
		speed = 0;
		movement = EntityType.MOVEMENT_STEADY;
		zOrder = 1;
		collectable = true;
		hitEntitySound = SoundManager.NONE;
		bouncesPerRun = -1;
		coast = false;
		backForthPeriod = 70;
		randomMotionPeriod = 30;
		swervePeriod = 40;
		swerveOffsetAngle = 18;
		speedOffsetOnHit = -2000;
		downRightFootprint = ScreenConst.COW_DOWN_RIGHT_FOOTPRINT;
		
		
		initComplete();
	}// END Constructor	
}
