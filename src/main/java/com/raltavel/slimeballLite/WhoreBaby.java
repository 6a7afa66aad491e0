/*
 * Defines the WHORE_BABY entity type: stationary, mass 45, collectable, with the female sound on
 * hit.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class WhoreBaby extends EntityType
{
	WhoreBaby(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
	{
		// The flip type goes to super ahead of the animation sequence, swapped from the parameter
		// list; initComplete() runs once every field is set.
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
		type = EntityManager.WHORE_BABY;
		name = "WHORE_BABY";
		mass = 45;
		speed = 0;
		movement = EntityType.MOVEMENT_STEADY;
		zOrder = 1;
		collectable = true;
		hitEntitySound = SoundManager.FEMALE;
		bouncesPerRun = -1;
		coast = false;
		backForthPeriod = 70;
		randomMotionPeriod = 30;
		swervePeriod = 40;
		swerveOffsetAngle = 18;
		speedOffsetOnHit = -2000;
		downRightFootprint = ScreenConst.WHORE_BABY_DOWN_RIGHT_FOOTPRINT;
		initComplete();
	}
}
