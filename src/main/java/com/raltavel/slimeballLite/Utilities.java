/*
 * Static helpers added to RSLUtilities: one composes a course preview image, the others copy
 * sprite arrays.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.raltavel.RSL.RSLGLBitmap;
import com.raltavel.RSL.RSLGLSpriteAnimation;
import com.raltavel.RSL.RSLPen;
import com.raltavel.RSL.RSLUtilities;

class Utilities extends RSLUtilities
{
	
	 /**
	  * Cuts slice inCourseIndex of width COURSE_PREVIEW_WIDTH from the strip into a new ARGB_8888
	  * bitmap; index 2 reads x from 2W to 3W. Courses not unlocked in Settings get the lock icon
	  * at (20, 32).
	  */
	 public static Bitmap renderCoursePreview(Bitmap inCoursePreviewStripBmp, Bitmap inLockIconBmp, int inCourseIndex)
	 {
		 Bitmap coursePreviewBmp = Bitmap.createBitmap(ScreenConst.COURSE_PREVIEW_WIDTH, ScreenConst.COURSE_PREVIEW_HEIGHT, Bitmap.Config.ARGB_8888);
		 Canvas coursePreviewCanvas = new Canvas(coursePreviewBmp);
		 Paint p = new Paint();
		 RSLPen.drawBitmap(coursePreviewCanvas, p, 0, 0, inCoursePreviewStripBmp, new Rect(inCourseIndex * ScreenConst.COURSE_PREVIEW_WIDTH, 0, (inCourseIndex+1) * ScreenConst.COURSE_PREVIEW_WIDTH, ScreenConst.COURSE_PREVIEW_HEIGHT));
		 if (!Settings.courseUnlocked[inCourseIndex])
			 coursePreviewCanvas.drawBitmap(inLockIconBmp, 20.0F, 32.0F, p);
		 return coursePreviewBmp;
	 }
	 /**
	  * Returns a new array the same length, with each entry cloned against inBmp.
	  */
	 public static RSLGLSpriteAnimation[] cloneSprites(RSLGLSpriteAnimation[] inSprites, RSLGLBitmap[] inBmp) {
			RSLGLSpriteAnimation[] clones = new RSLGLSpriteAnimation[inSprites.length];
			for (int i = 0;i < clones.length;i++) {
				clones[i] = inSprites[i].cloneAnimation(inBmp);
			}
			return clones;
	 }	 	 
	 /**
	  * Reuses the first sprite's textures, so an empty array throws
	  * ArrayIndexOutOfBoundsException.
	  */
	 public static RSLGLSpriteAnimation[] cloneSprites(RSLGLSpriteAnimation[] inSprites) {
			return cloneSprites(inSprites, inSprites[0].textures);	
	 }

}
