package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * The entity type for Bikers
 */
class Biker extends EntityType
{
	/**
	 * Create a Biker Entity type
	 * @param inBmp The bitmap associated with this entity type
	 * @param inClip The coordinates of the bitmap subregion for non-animation frames
	 * @param inNumFrames If an animation, the number of animation frames
	 * @param inFrameDelay If an animation, the delay to use between frames
	 * @param inAnimationSeq If an animation, the sequence of frames to use
	 * @param inFlipType The way the sprite can be flipped (horizontally, vertically, both or none)
	 * @param inNumPalettes The number variations of the bitmap that will be used to render the sprite
     */	
	Biker(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes)
	{
		// Initialize core components
		super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);

		// Init stuff
		type = EntityManager.BIKER;
		// Biker is a moving type at speed 1000 with mass 175 and hit sound 2. Its other settings
		// match the shared values.
		name = "BIKER";
		mass = 175;
		speed = 1000;
		movement = EntityType.MOVEMENT_STEADY;
		zOrder = 1;
		collectable = true;
		hitEntitySound = SoundManager.MALE;
		bouncesPerRun = -1;
		coast = false;
		backForthPeriod = 70;
		randomMotionPeriod = 30;
		swervePeriod = 40;
		swerveOffsetAngle = 18;
		speedOffsetOnHit = -2000;
		downRightFootprint = ScreenConst.BIKER_DOWN_RIGHT_FOOTPRINT;
		// Called last so initComplete works with the fully assigned fields above. New settings go
		// before this line.
		initComplete();
	}
}
