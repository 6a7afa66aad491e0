/*
 * Describes one kind of game entity: its sprite-sheet animation, per-palette clip rectangles, an
 * optional flipped up-left animation, collision footprints and tuning values such as mass, speed
 * and movement periods. The constructor stores the sheet parameters and calls loadGraphics, which
 * builds the down-right animation and palette clips and, when flipping is on, the flipped bitmap.
 * A subclass then sets its tuning fields and downRightFootprint and must call initComplete last,
 * because createFlippedAnimation derives the up-left animation, clips and footprint from them.
 * Entities get their own animations from getUpAnimationCopy and getDownAnimationCopy, which clone
 * the shared ones and can switch palette.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.raltavel.RSL.Animation;
import com.raltavel.RSL.RSLUtilities;
import com.raltavel.RSL.SpriteAnimation;

public class EntityType {
	
	public final static int FLIP_NONE = 0;
	public final static int VERTICAL = 1;
	public final static int HORIZONTAL = 2;
	
	public final static int ANIMATION_NONE = 0;
	public final static int ANIMATION_INX = 1;
	public final static int ANIMATION_INY = 2;
	public final static int ANIMATION_BOTH = 3;
	
	public final static int MOVEMENT_NONE = 0;
	public final static int MOVEMENT_BOUNCE = 1;
	public final static int MOVEMENT_STEADY = 2;
	
	public final static int MOVE_TYPE_UPDOWNSTREAM = 0;
	public final static int MOVE_TYPE_SWERVE = 1;
	public final static int MOVE_TYPE_BACKFORTH = 2;
	public final static int MOVE_TYPE_RANDOM = 3;
	public final static int NUM_MOVE_TYPES = 4;
	
	public final static int FLYING = 2;
	public final static int LAYING_ON_GROUND = 0;
	public final static int UPRIGHT_ON_GROUND = 1;
	
	public int type;
	public String name;
	public Bitmap bmp;
	public Bitmap flippedBmp;
	public Rect clip;
	public int numFrames;
	/**
	 * Source rectangles for each palette of the up-left frames, index 0 being the base; built only
	 * when flipping is on and downRightClip exists.
	 */
	Rect[] upLeftClip;
	/**
	 * Source rectangles for each palette of the down-right frames, built by loadGraphics only when
	 * numPalettes is above 1.
	 */
	Rect[] downRightClip;
	public int frameDelay;
	public int flipType;
	public int alpha;
	public int movement;
	public int animationDir;
	public boolean coast;
	public int mass;
	public int speed;
	public int zOrder;
	public int[] animationSeq;
	public int numPalettes;
	
	public int speedOffsetOnHit = 0;
	public int xOffset = 0;
	public int yOffset = 0;
	
	public Animation upLeftAnimation;
	public Animation downRightAnimation;
	public boolean collectable;
	public Rect upLeftFootprint;
	public Rect downRightFootprint;
	
	
	
	public int hitEntitySound;
	public int bouncesPerRun;
	
	public int backForthPeriod;
	public int randomMotionPeriod;
	
	public int swervePeriod;
	public int swerveOffsetAngle;
	
	
	EntityType(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int inFlipType, int[] inAnimationSeq, int inNumPalettes) {
		alpha = 255;
		upLeftFootprint = new Rect();
		downRightFootprint = new Rect();
		
		//Bitmap of graphics
		bmp = inBmp;
		clip = new Rect(inClip);
		numFrames = inNumFrames;
		frameDelay = inFrameDelay;
		flipType = inFlipType;
		animationSeq = inAnimationSeq;
		numPalettes = inNumPalettes;
		loadGraphics();
		
		// Advances the splash intro sequence once for each entity type constructed.
		SplashWindow.introSequence.advanceState();
	}
	
	//After initialization another property still needs to be set 
	public void initComplete() {
		createFlippedAnimation();
	}
	
	/**
	 * Picks a random move type allowed by animationDir: ANIMATION_BOTH allows UPDOWNSTREAM through
	 * RANDOM, INX allows UPDOWNSTREAM through SWERVE, and any other value, INY or NONE, allows
	 * SWERVE through BACKFORTH.
	 */
	public int getValidMoveType() {
		int minType = 0;
		int maxType = 0;
		
		if (animationDir == EntityType.ANIMATION_BOTH) {
			minType = 0;
			maxType = 3;
		}
		else if (animationDir == EntityType.ANIMATION_INX) {
			minType = EntityType.MOVE_TYPE_UPDOWNSTREAM;
			maxType = EntityType.MOVE_TYPE_SWERVE;
		}
		else {
			minType = EntityType.MOVE_TYPE_SWERVE;
			maxType = EntityType.MOVE_TYPE_BACKFORTH;
		}
		
		int num = Utilities.getRand(minType, maxType);
		return num;
	}
	
	
	
	/**
	 * Runs at most once because of the null check on upLeftAnimation, and needs
	 * downRightAnimation, flippedBmp and downRightFootprint already set.
	 */
	public void createFlippedAnimation() {
		//Create up-left animation if needed
		if (flipType != EntityType.FLIP_NONE && upLeftAnimation == null) {
			if (flipType == EntityType.VERTICAL) {
				upLeftAnimation = downRightAnimation.cloneAnimationFlippedVertical(flippedBmp);
				// The flipped bitmap holds only the copied region, so the clip is reset to its
				// origin.
				upLeftAnimation.changeClipRect(0, 0, downRightAnimation.getWidth(), downRightAnimation.getHeight());
				
				int offset = 0;
				if (downRightAnimation.getHeight()%2 == 1) offset = 1;
				
				// Mirrors the footprint across y = 0, adding 1 for an odd frame height: with an
				// even height, top -10 and bottom -2 become top 2 and bottom 10.
				int offsetBottom = -downRightFootprint.top + offset;
				upLeftFootprint = new Rect(downRightFootprint.left, offsetBottom-downRightFootprint.height(), downRightFootprint.right, offsetBottom);  
				
				//create up-left clip for different palettes
				if (downRightClip != null) {
					upLeftClip = new Rect[downRightClip.length];
					upLeftClip[0] = RSLUtilities.newXYWH(upLeftAnimation.startX, upLeftAnimation.startY, upLeftAnimation.frameWidth, upLeftAnimation.frameHeight);
					for (int i = 1; i < upLeftClip.length; i++) {
						upLeftClip[i] = RSLUtilities.newXYWH(upLeftClip[i-1].left + upLeftAnimation.frameWidth*upLeftAnimation.numFrames, upLeftAnimation.startY, upLeftAnimation.frameWidth , upLeftAnimation.frameHeight);
					}
				}
			}
			else {
				//create up-left clip for different palettes
				if (downRightClip != null) {
					upLeftClip = new Rect[downRightClip.length];
					// Up-left frames sit in the same sheet right after every down-right palette
					// strip: with frame width 32, 4 frames and 2 palettes at x 0, the down-right
					// strips start at 0 and 128 and the up-left ones at 256 and 384.
					upLeftClip[0] = RSLUtilities.newXYWH(downRightClip[downRightClip.length-1].left + downRightAnimation.frameWidth*downRightAnimation.numFrames, downRightAnimation.startY, downRightAnimation.frameWidth, downRightAnimation.frameHeight);
					upLeftAnimation = new SpriteAnimation(downRightAnimation.bmp, upLeftClip[0], downRightAnimation.numFrames, downRightAnimation.animationSequence, downRightAnimation.animationDelay, downRightAnimation.looping);
					for (int i = 1; i < upLeftClip.length; i++) {
						upLeftClip[i] = RSLUtilities.newXYWH(upLeftClip[i-1].left + downRightAnimation.frameWidth*downRightAnimation.numFrames, upLeftClip[i-1].top, downRightAnimation.frameWidth, downRightAnimation.frameHeight);
					}
				}
				else {
					upLeftAnimation = new SpriteAnimation(downRightAnimation.bmp, downRightAnimation.frameWidth,downRightAnimation.frameHeight, downRightAnimation.startX + downRightAnimation.frameWidth*downRightAnimation.numFrames, downRightAnimation.startY, downRightAnimation.numFrames, downRightAnimation.animationSequence, downRightAnimation.animationDelay, downRightAnimation.looping);
				}
				upLeftFootprint = new Rect(downRightFootprint);
				
			}
		}
	}

	/**
	 * Returns a separate clone of the up-left animation, or null when the type has none; index 0
	 * keeps the clone's clip, and a higher index reads upLeftClip, which must exist.
	 */
	public Animation getUpAnimationCopy(int inShiftIndex) {
		Animation newAnimation = null;
		if (upLeftAnimation != null) {
			newAnimation = upLeftAnimation.cloneAnimation();
			if (inShiftIndex > 0) newAnimation.changeClipRect(upLeftClip[inShiftIndex]);
		}
		return newAnimation;
	}
	
	/**
	 * Same as getUpAnimationCopy, for the down-right animation and downRightClip.
	 */
	public Animation getDownAnimationCopy(int inShiftIndex) {
		Animation newAnimation = null;
		if (downRightAnimation != null) {
			newAnimation = downRightAnimation.cloneAnimation();
			if (inShiftIndex > 0) newAnimation.changeClipRect(downRightClip[inShiftIndex]);
		}
		return newAnimation;
	}
	
	public void loadGraphics() {
		//create animation
		downRightAnimation = new SpriteAnimation(bmp, clip.width(), clip.height(), clip.left, clip.top, numFrames, animationSeq, frameDelay, true);
		
		//create clips for different palettes
		if (numPalettes > 1) {
			downRightClip = new Rect[numPalettes]; 
			downRightClip[0] = new Rect(clip);
			for (int i = 1; i < downRightClip.length; i++) {
				// Each palette is a full copy of the frame strip placed directly to the right of
				// the previous one: clip width 32 and 4 frames put palette 1 at left plus 128.
				downRightClip[i] = RSLUtilities.newXYWH(downRightClip[i-1].left + (downRightAnimation.frameWidth*downRightAnimation.numFrames), downRightClip[i-1].top, downRightAnimation.frameWidth, downRightAnimation.frameHeight);
			}
		}
		
		
		//load flip graphics if needed
		if (flipType != EntityType.FLIP_NONE) {
			// Spans every frame of every palette; HORIZONTAL doubles it to take in the up-left
			// strips that follow.
			int width = clip.width()*numFrames*numPalettes;
			if (flipType == HORIZONTAL) width *= 2;

			System.gc();
			flippedBmp = RSLUtilities.flipBitmapVertical(
					bmp, 
					RSLUtilities.newXYWH(clip.left, clip.top, width, clip.height()));
		}
	}
	
	/**
	 * Animations cloned from this type draw from these bitmaps, so call this only once they are no
	 * longer drawn.
	 */
	public void recycle() {
		if (bmp != null) bmp.recycle();
		
		if (flippedBmp != null) {
			flippedBmp.recycle();
			flippedBmp = null;
		}
	}
	
	
}
