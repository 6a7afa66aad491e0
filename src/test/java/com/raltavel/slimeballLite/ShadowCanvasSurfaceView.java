package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's surface: Robolectric's own holder gives no canvas, so this one locks a canvas over a
 * bitmap of the screen's size and keeps a copy of each frame posted.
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
		Bitmap lastFrame;
		volatile int framesPosted;

		void setSize(int width, int height) {
			surface = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		}

		@Override
		public Canvas lockCanvas() {
			return surface == null ? null : new Canvas(surface);
		}

		@Override
		public synchronized void unlockCanvasAndPost(Canvas canvas) {
			lastFrame = surface.copy(Bitmap.Config.ARGB_8888, false);
			framesPosted++;
		}
	}
}
