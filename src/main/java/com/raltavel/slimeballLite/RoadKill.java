/*
 * Entity type for road kill: a collectable, stationary entity with steady movement at zOrder 0,
 * mass 12, silent on hit, with a speedOffsetOnHit of -2000. Every field is set before initComplete
 * is called at the end.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class RoadKill extends EntityType
{
	RoadKill(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
	{
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
		type = EntityManager.ROAD_KILL;
		name = "ROAD_KILL";
		mass = 12;
		speed = 0;
		movement = EntityType.MOVEMENT_STEADY;
		zOrder = 0;
		collectable = true;
		hitEntitySound = SoundManager.NONE;
		bouncesPerRun = -1;
		coast = false;
		backForthPeriod = 70;
		randomMotionPeriod = 30;
		swervePeriod = 40;
		swerveOffsetAngle = 18;
		speedOffsetOnHit = -2000;
		downRightFootprint = ScreenConst.ROAD_KILL_DOWN_RIGHT_FOOTPRINT;
		initComplete();
	}
}
