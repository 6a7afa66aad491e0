/*
 * Configures the cop entity type with the same motion, period and hit-offset values as the
 * construction worker, differing only in its mass of 220 and its footprint.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class Cop extends EntityType 
{
	Cop(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
	{
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
		type									= EntityManager.COP;
		name									= "COP";
		mass									= 220;
		speed									= 0;
		movement								= EntityType.MOVEMENT_STEADY;
		zOrder									= 1;
		collectable								= true;
		hitEntitySound							= SoundManager.MALE;	
		bouncesPerRun							= -1;
		coast									= false;
		backForthPeriod							= 70;
		randomMotionPeriod						= 30;
		swervePeriod							= 40;
		swerveOffsetAngle						= 18;
		speedOffsetOnHit						= -2000;		
		downRightFootprint						= ScreenConst.COP_DOWN_RIGHT_FOOTPRINT;		
		
		// Stays after every assignment so that it runs once all of this type's values are set.
		initComplete();
	}
}
