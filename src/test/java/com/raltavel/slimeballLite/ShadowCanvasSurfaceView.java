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
 * hold the holder's lock on. Robolectric's clock does not really sleep, so the draw thread would
 * run at any pace; like a display's refresh, a post waits until the host allows that frame.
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
		private int framesAllowed;
		private boolean freeRunning;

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

		/**
		 * Lets the draw thread post one more frame and waits a little for it.
		 */
		synchronized void allowFrame() throws InterruptedException {
			framesAllowed = framesPosted + 1;
			notifyAll();
			wait(5);
		}

		/**
		 * Frames no longer wait, so the draw thread can end while the app stops.
		 */
		synchronized void runFree() {
			freeRunning = true;
			notifyAll();
		}

		/**
		 * Waits for the host to allow this frame; a host that does not wait for frames, as while
		 * the app stops its draw thread, lets it pass after a second.
		 */
		@Override
		public synchronized void unlockCanvasAndPost(Canvas canvas) {
			long giveUp = System.currentTimeMillis() + 1000;
			long left;
			try {
				while (framesPosted >= framesAllowed && !freeRunning && (left = giveUp - System.currentTimeMillis()) > 0)
					wait(left);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			lastFrameCanvas.drawBitmap(surface, 0, 0, copy);
			framesPosted++;
			notifyAll();
		}
	}
}
