/*
 * Entity type for HYDRANT. After the shared sprite setup it sets a collectable of mass 300 and
 * speed 0 with a metal hit sound.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class Hydrant extends EntityType {
	Hydrant(Bitmap inBmp,
			Rect inClip,
			int inNumFrames, 
			int inFrameDelay,
			int[] inAnimationSeq,
			int inFlipType, 
			int inNumPalettes) {
		// The super call swaps the order of the flip type and animation sequence relative to these
		// parameters.
		super(inBmp,
				inClip,
				inNumFrames, 
				inFrameDelay,
				inFlipType,
				inAnimationSeq, 
				inNumPalettes);
		
		type						= EntityManager.HYDRANT;
		name						= "HYDRANT";
		mass						= 300;
		speed         				= 0;
		movement      				= EntityType.MOVEMENT_STEADY;
		zOrder						= 1;
		collectable   				= true;
		hitEntitySound				= SoundManager.METAL;
		bouncesPerRun 				= -1;
		coast         				= false;
		backForthPeriod 			= 70;
		randomMotionPeriod 			= 30;
		swervePeriod 				= 40;
		swerveOffsetAngle   		= 18;
		speedOffsetOnHit   			= -2000;
		downRightFootprint			= ScreenConst.HYDRANT_DOWN_RIGHT_FOOTPRINT;
		
		// Called only after all properties are assigned.
		initComplete();
		
	}
}
