/*
 * Entity type for LITTLE_GIRL. After the shared sprite setup it sets a collectable of mass 50 and
 * speed 0 with a female hit sound.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class LittleGirl extends EntityType {
	LittleGirl(Bitmap inBmp,
			Rect inClip,
			int inNumFrames, 
			int inFrameDelay,
			int[] inAnimationSeq,
			int inFlipType, 
			int inNumPalettes) {
		// Arguments are forwarded in EntityType's order, with the flip type ahead of the animation
		// sequence, which differs from this constructor's parameter order.
		super(inBmp,
				inClip,
				inNumFrames, 
				inFrameDelay,
				inFlipType,
				inAnimationSeq, 
				inNumPalettes);
		
		type						= EntityManager.LITTLE_GIRL;
		name						= "LITTLE_GIRL";
		mass						= 50;
		speed         				= 0;
		movement      				= EntityType.MOVEMENT_STEADY;
		zOrder						= 1;
		collectable   				= true;
		hitEntitySound				= SoundManager.FEMALE;
		bouncesPerRun 				= -1;
		coast         				= false;
		backForthPeriod 			= 70;
		randomMotionPeriod 			= 30;
		swervePeriod 				= 40;
		swerveOffsetAngle   		= 18;
		speedOffsetOnHit   			= -2000;
		downRightFootprint			= ScreenConst.LITTLE_GIRL_DOWN_RIGHT_FOOTPRINT;
		
		// initComplete runs only after every property above is assigned.
		initComplete();
		
	}
}
