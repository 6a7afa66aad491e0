package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's surface: Robolectric's own holder gives no canvas, so this one locks a canvas over a
 * bitmap of the screen's size and copies each frame posted into one kept bitmap, which readers
 * hold the holder's lock on.
 */
@Implements(SurfaceView.class)
public class ShadowCanvasSurfaceView extends ShadowSurfaceView {
	final CanvasHolder holder = new CanvasHolder();

	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	public static class CanvasHolder extends FakeSurfaceHolder {
		private Bitmap surface;
		private Canvas lastFrameCanvas;
		private final Paint copy = new Paint();
		Bitmap lastFrame;
		volatile int framesPosted;

		void setSize(int width, int height) {
			surface = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			lastFrame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			lastFrameCanvas = new Canvas(lastFrame);
			copy.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		}

		@Override
		public Canvas lockCanvas() {
			return surface == null ? null : new Canvas(surface);
		}

		@Override
		public synchronized void unlockCanvasAndPost(Canvas canvas) {
			lastFrameCanvas.drawBitmap(surface, 0, 0, copy);
			framesPosted++;
		}
	}
}
