/*
 * Entity type for MAILBOX. After the shared sprite setup it sets a collectable of mass 100 and
 * speed 0 with a metal hit sound. Unlike most entity types, it also sets a vertical offset from
 * ScreenConst.
 */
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
		// The super call takes the flip type before the animation sequence, the reverse of this
		// constructor's parameter order.
		super(inBmp,
				inClip,
				inNumFrames, 
				inFrameDelay,
				inFlipType,
				inAnimationSeq, 
				inNumPalettes);
		
		type						= EntityManager.MAILBOX;
		name						= "MAILBOX";
		mass						= 100;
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
		downRightFootprint			= ScreenConst.MAIL_BOX_DOWN_RIGHT_FOOTPRINT;
		// yOffset must be set before initComplete().
		yOffset						= ScreenConst.MAILBOX_Y_OFFSET;
		
		// Called last, so every property above, yOffset included, is already in place.
		initComplete();
		
	}
}
