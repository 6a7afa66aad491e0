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
		// Super takes flip type before the animation sequence.
		super(inBmp,
				inClip,
				inNumFrames, 
				inFrameDelay,
				inFlipType,
				inAnimationSeq, 
				inNumPalettes);
		
		type						= 32;
		name						= "KITTEN";
		mass						= 11;
		speed         				= 1000;
		movement      				= 2;
		zOrder						= 1;
		collectable   				= true;
		// A hit sound of -1 is used only by this type here, unlike the other entities.
		hitEntitySound				= -1;
		bouncesPerRun 				= -1;
		coast         				= false;
		backForthPeriod 			= 70;
		randomMotionPeriod 			= 30;
		swervePeriod 				= 40;
		swerveOffsetAngle   		= 18;
		speedOffsetOnHit   			= -2000;
		downRightFootprint			= ScreenConst.KITTEN_DOWN_RIGHT_FOOTPRINT;
		
		initComplete();
		
	}
}
