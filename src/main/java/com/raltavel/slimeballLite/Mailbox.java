package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class Mailbox extends EntityType {
	Mailbox(Bitmap inBmp,
			Rect inClip,
			int inNumFrames, 
			int inFrameDelay,
			int[] inAnimationSeq,
			int inFlipType, 
			int inNumPalettes) {
		// Note the parameter order: super receives flip type ahead of the animation sequence.
		super(inBmp,
				inClip,
				inNumFrames, 
				inFrameDelay,
				inFlipType,
				inAnimationSeq, 
				inNumPalettes);
		
		type						= 40;
		name						= "MAILBOX";
		mass						= 100;
		speed         				= 0;
		movement      				= 2;
		zOrder						= 1;
		collectable   				= true;
		hitEntitySound				= 5;
		bouncesPerRun 				= -1;
		coast         				= false;
		backForthPeriod 			= 70;
		randomMotionPeriod 			= 30;
		swervePeriod 				= 40;
		swerveOffsetAngle   		= 18;
		speedOffsetOnHit   			= -2000;
		downRightFootprint			= ScreenConst.MAIL_BOX_DOWN_RIGHT_FOOTPRINT;
		// Only this type sets yOffset among those shown here, and it must be set before
		// initComplete().
		yOffset						= ScreenConst.MAILBOX_Y_OFFSET;
		
		initComplete();
		
	}
}
