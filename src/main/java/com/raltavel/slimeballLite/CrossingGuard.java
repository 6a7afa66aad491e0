/*
 * Defines the crossing guard entity: a stationary (speed 0) collectable of mass 175 that plays the
 * male sound when hit. Sprite data goes to EntityType, the tuning fields are then overridden, and
 * initComplete is called only after every field is set.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class CrossingGuard extends EntityType 
{

	CrossingGuard(Bitmap  inBmp, Rect inClip, int inNumFrames, 
          int inFrameDelay, int[] inAnimationSeq, int inFlipType,
          int inNumPalettes)
	{
		super(inBmp, inClip, inNumFrames, inFrameDelay,
              inFlipType, inAnimationSeq, inNumPalettes);
		type = EntityManager.CROSSING_GUARD;
		name = "CROSSING_GUARD";
		mass = 175; 
		speed = 0;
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
		downRightFootprint = ScreenConst.CROSSING_GUARD_DOWN_RIGHT_FOOTPRINT;
		
		initComplete();
	}// END Constructor	
}
