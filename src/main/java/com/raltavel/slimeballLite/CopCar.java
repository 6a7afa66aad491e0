/*
 * Configures the cop car entity type: collectable, the heaviest of these types at mass 750, with
 * the car hit sound and a nonzero default speed.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class CopCar extends EntityType 
{
	CopCar(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
	{
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
		type									= EntityManager.COP_CAR;
		name									= "COP_CAR";
		mass									= 750;
		// Course.initialize reads this 3000 when a layout row has no speed override, shifting
		// moving cop cars back along their direction on wider screens.
		speed									= 3000;
		movement								= EntityType.MOVEMENT_STEADY;
		zOrder									= 1;
		collectable								= true;
		hitEntitySound							= SoundManager.CAR;	
		bouncesPerRun							= -1;
		coast									= false;
		backForthPeriod							= 70;
		randomMotionPeriod						= 30;
		swervePeriod							= 40;
		swerveOffsetAngle						= 18;
		speedOffsetOnHit						= -2000;		
		downRightFootprint						= ScreenConst.COP_CAR_DOWN_RIGHT_FOOTPRINT;		
		
		initComplete();
	}
}
