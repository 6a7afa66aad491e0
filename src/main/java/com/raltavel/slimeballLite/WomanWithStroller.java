/*
 * Defines the woman-with-stroller entity type: moving at speed 750, mass 225, collectable, and
 * playing the female sound on hit.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class WomanWithStroller extends EntityType
{
	WomanWithStroller(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
	{
		// super takes the flip type before the animation sequence, the reverse of the parameter
		// order; initComplete() comes after every field assignment.
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
		type = EntityManager.WOMAN_WITH_STROLLER;
		name = "WOMAN_WITH_STROLLER";
		mass = 225;
		speed = 750;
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
		downRightFootprint = ScreenConst.WOMAN_WITH_STROLLER_DOWN_RIGHT_FOOTPRINT;
		initComplete();
	}
}
