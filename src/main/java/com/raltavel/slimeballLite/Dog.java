/*
 * Defines the dog entity: a light (mass 25) collectable moving at speed 700 that plays no sound
 * when hit. The constructor gives sprite data to EntityType, overrides the tuning fields, and
 * calls initComplete once all are set.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class Dog extends EntityType 
{

	Dog(Bitmap  inBmp, Rect inClip, int inNumFrames, 
          int inFrameDelay, int[] inAnimationSeq, int inFlipType,
          int inNumPalettes)
	{
		super(inBmp, inClip, inNumFrames, inFrameDelay,
              inFlipType, inAnimationSeq, inNumPalettes);
		type = EntityManager.DOG;
		name = "DOG";
		mass = 25; 
		speed = 700;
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
		downRightFootprint = ScreenConst.DOG_DOWN_RIGHT_FOOTPRINT;
		
		
		initComplete();
	}// END Constructor	
}
