/*
 * Defines the WHORE entity type: stationary (speed 0), mass 150, collectable, and playing the
 * female sound on hit.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class Whore extends EntityType 
{
	Whore(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
	{
		// super receives the flip type before the animation sequence, the reverse of this
		// constructor's order; initComplete() follows all field settings.
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
		type = EntityManager.WHORE;
		name = "WHORE";
		mass = 150;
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
		downRightFootprint = ScreenConst.WHORE_DOWN_RIGHT_FOOTPRINT;
		initComplete();
	}
}
