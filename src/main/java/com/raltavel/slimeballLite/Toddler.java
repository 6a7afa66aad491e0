/*
 * Defines the toddler entity type: a light (mass 40), moving (speed 1000), collectable entity that
 * plays the female sound on hit.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class Toddler extends EntityType
{			
	Toddler(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
	{
		// super takes the flip type before the animation sequence, the reverse of this
		// constructor's order; initComplete() runs only after every field is set.
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
		type = EntityManager.TODDLER;
		name = "TODDLER";
		mass = 40;
		speed = 1000;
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
		downRightFootprint = ScreenConst.TODDLER_DOWN_RIGHT_FOOTPRINT;
		initComplete();
	}
}
