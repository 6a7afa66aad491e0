/*
 * Entity type for HOMELESS_GUY. It passes the sprite setup to EntityType, then sets fixed
 * properties: a collectable of mass 150 and speed 300 with a male hit sound.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class HomelessGuy extends EntityType {
	HomelessGuy(Bitmap inBmp,
				Rect inClip,
				int inNumFrames, 
				int inFrameDelay,
				int[] inAnimationSeq,
				int inFlipType, 
				int inNumPalettes) {
		// inFlipType is passed ahead of inAnimationSeq, the reverse of this constructor's own
		// parameter order.
		super(inBmp,
				inClip,
				inNumFrames, 
				inFrameDelay,
				inFlipType,
				inAnimationSeq, 
				inNumPalettes);
		
		type							= EntityManager.HOMELESS_GUY;
		name							= "HOMELESS_GUY";
		mass							= 150;
		speed         					= 300;
		movement      					= EntityType.MOVEMENT_STEADY;
		zOrder							= 1;
		collectable   					= true;
		hitEntitySound					= SoundManager.MALE;
		bouncesPerRun 					= -1;
		coast         					= false;
		backForthPeriod 				= 70;
		randomMotionPeriod 				= 30;
		swervePeriod 					= 40;
		swerveOffsetAngle   			= 18;
		speedOffsetOnHit   				= -2000;
		downRightFootprint				= ScreenConst.HOMELESS_GUY_DOWN_RIGHT_FOOTPRINT;
		
		// initComplete runs last, after every property above has been assigned.
		initComplete();
		
	}
}
