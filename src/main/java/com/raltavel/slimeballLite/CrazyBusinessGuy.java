/*
 * Defines the crazy business guy entity: a light (mass 150), fast-moving (speed 1500) collectable
 * that plays the male sound when hit. The constructor hands sprite data to EntityType, overrides
 * its tuning fields and calls initComplete after they are all set.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class CrazyBusinessGuy extends EntityType 
{

	CrazyBusinessGuy(Bitmap  inBmp, Rect inClip, int inNumFrames, 
          int inFrameDelay, int[] inAnimationSeq, int inFlipType,
          int inNumPalettes)
	{
		super(inBmp, inClip, inNumFrames, inFrameDelay,
              inFlipType, inAnimationSeq, inNumPalettes);
		type = EntityManager.CRAZY_BUSINESS_GUY;
		name = "CRAZY_BUSINESS_GUY";
		mass = 150; 
		speed = 1500;
		movement = EntityType.MOVEMENT_STEADY;
		zOrder = 1;
		collectable = true;
		hitEntitySound = SoundManager.MALE;
		bouncesPerRun = -1;
		coast = false;
		backForthPeriod = 70;
		randomMotionPeriod = 30;
		swervePeriod = 40;
		swerveOffsetAngle = 18;
		speedOffsetOnHit = -2000;
		downRightFootprint = ScreenConst.CRAZY_BUSINESS_GUY_DOWN_RIGHT_FOOTPRINT;
		
		
		initComplete();
	}// END Constructor	
}
