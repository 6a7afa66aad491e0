/*
 * Defines the tree entity type: collectable, with the wood sound on hit and the same period and
 * swerve values as the other types shown.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Stationary mass-1000 entity. It also sets xOffset and yOffset, both before initComplete().
 */
class Tree extends EntityType
{
		Tree(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
		{
			// The flip type goes to super ahead of the animation sequence, swapped from the
			// parameter order.
			super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
			type = EntityManager.TREE;
			name = "TREE";
			mass = 1000;
			speed = 0;
			movement = EntityType.MOVEMENT_STEADY;
			zOrder = 1;
			collectable = true;
			hitEntitySound = SoundManager.WOOD;
			bouncesPerRun = -1;
			coast = false;
			backForthPeriod = 70;
			randomMotionPeriod = 30;
			swervePeriod = 40;
			swerveOffsetAngle = 18;
			speedOffsetOnHit = -2000;
			downRightFootprint = ScreenConst.TREE_DOWN_RIGHT_FOOTPRINT;
			// Tree is the only type shown that sets these offsets, and it takes both from
			// ScreenConst.
			xOffset = ScreenConst.TREE_X_OFFSET;
			yOffset = ScreenConst.TREE_Y_OFFSET;
			initComplete();
		}
}
