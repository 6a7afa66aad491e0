/*
 * Entity type for KITTEN. After the shared sprite setup it sets a light, fast collectable, mass 11
 * and speed 1000, with no hit sound.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class Kitten extends EntityType {
	Kitten(Bitmap inBmp,
			Rect inClip,
			int inNumFrames, 
			int inFrameDelay,
			int[] inAnimationSeq,
			int inFlipType, 
			int inNumPalettes) {
		// The flip type goes before the animation sequence here, unlike this constructor's
		// parameter order.
		super(inBmp,
				inClip,
				inNumFrames, 
				inFrameDelay,
				inFlipType,
				inAnimationSeq, 
				inNumPalettes);
		
		type						= EntityManager.KITTEN;
		name						= "KITTEN";
		mass						= 11;
		speed         				= 1000;
		movement      				= EntityType.MOVEMENT_STEADY;
		zOrder						= 1;
		collectable   				= true;
		hitEntitySound				= SoundManager.NONE;
		bouncesPerRun 				= -1;
		coast         				= false;
		backForthPeriod 			= 70;
		randomMotionPeriod 			= 30;
		swervePeriod 				= 40;
		swerveOffsetAngle   		= 18;
		speedOffsetOnHit   			= -2000;
		downRightFootprint			= ScreenConst.KITTEN_DOWN_RIGHT_FOOTPRINT;
		
		// Called only after every property is set.
		initComplete();
		
	}
}
