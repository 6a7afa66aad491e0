/*
 * Entity type for a shopping cart: a collectable entity moving steadily at speed 500, with mass 50
 * and zOrder 1. It plays the metal sound when hit and has a speedOffsetOnHit of -2000, with
 * initComplete called after every field is set.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class ShoppingCart extends EntityType
{
	ShoppingCart(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
	{
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);
		type = EntityManager.SHOPPING_CART;
		name = "SHOPPING_CART";
		mass = 50;
		speed = 500;
		movement = EntityType.MOVEMENT_STEADY;
		zOrder = 1;
		collectable = true;
		hitEntitySound = SoundManager.METAL;
		bouncesPerRun = -1;
		coast = false;
		backForthPeriod = 70;
		randomMotionPeriod = 30;
		swervePeriod = 40;
		swerveOffsetAngle = 18;
		speedOffsetOnHit = -2000;
		downRightFootprint = ScreenConst.SHOPPING_CART_DOWN_RIGHT_FOOTPRINT;
		initComplete();
	}
}
