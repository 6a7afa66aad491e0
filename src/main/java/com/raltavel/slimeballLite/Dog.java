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
		type = 14;
		name = "DOG";
		mass = 25; 
		speed = 700;
		movement = 2;
		zOrder = 1;
		collectable = true;
		hitEntitySound = -1;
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
