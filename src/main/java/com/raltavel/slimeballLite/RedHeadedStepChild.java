package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class RedHeadedStepChild extends EntityType
{
	RedHeadedStepChild(Bitmap inBmp, Rect inClip,
			int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
	{
		super(inBmp, inClip,
				inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
		// speed is 0 here while movement stays MOVEMENT_STEADY, so the move-map periods below
		// still apply.
		type = EntityManager.RED_HEADED_STEP_CHILD;
		name = "RED_HEADED_STEP_CHILD";

		// Specific initialization
		mass = 52;
		speed = 0;
		movement = EntityType.MOVEMENT_STEADY;
		zOrder = 1;
		collectable = true;
		hitEntitySound = SoundManager.FEMALE;
		bouncesPerRun = -1;
		coast = false;
		
		// Initialize the move map
		backForthPeriod = 70;
		randomMotionPeriod = 30;
		swervePeriod = 40;
		swerveOffsetAngle = 18;

		// For marble interaction
		speedOffsetOnHit = -2000;
		
		downRightFootprint = ScreenConst.NERD_DOWN_RIGHT_FOOTPRINT;
		// Runs last, after every field above is set.
		initComplete();
	}
}
