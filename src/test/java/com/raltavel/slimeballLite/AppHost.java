package com.raltavel.slimeballLite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.raltavel.RSL.RSLMainApp;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Robolectric as the app's host: starts the main activity, gives it an 854x480 surface, and lets
 * the app's own draw thread run while the main looper is idled.
 */
public class AppHost {
	public static final int WIDTH = 854;
	public static final int HEIGHT = 480;
	private static final long TIMEOUT_MILLIS = 60000;

	public final ActivityController<SlimeballSpeedway> controller;
	public final SlimeballSpeedway app;
	public final ShadowCanvasSurfaceView.CanvasHolder surface;

	public AppHost() {
		controller = Robolectric.buildActivity(SlimeballSpeedway.class).setup();
		app = controller.get();
		surface = ((ShadowCanvasSurfaceView) Shadow.extract(app.surfaceView)).holder;
		surface.setSize(WIDTH, HEIGHT);
		for (SurfaceHolder.Callback callback : surface.getCallbacks()) {
			callback.surfaceCreated(surface);
			callback.surfaceChanged(surface, 0, WIDTH, HEIGHT);
		}
	}

	/**
	 * Starts the app and waits until the title window is current and has been drawn.
	 */
	public static AppHost start() {
		AppHost host = new AppHost();
		host.waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return RSLMainApp.currentWindow instanceof TitleWindow && RSLMainApp.currentWindow.isVisible()
						&& TitleWindow.MENU_BUTTON_SA != null;
			}
		});
		host.waitFrames(2);
		return host;
	}

	/**
	 * Idles the main looper until the condition holds.
	 */
	public void waitUntil(Callable<Boolean> condition) {
		long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
		try {
			while (!condition.call()) {
				if (System.currentTimeMillis() > deadline)
					throw new AssertionError("timed out waiting, current window " + RSLMainApp.currentWindow);
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(2);
			}
		} catch (AssertionError e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Waits until the draw thread has posted count more frames.
	 */
	public void waitFrames(int count) {
		final int target = surface.framesPosted + count;
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return surface.framesPosted >= target;
			}
		});
	}

	/**
	 * Starts the activity that the app asked for last, as the system would.
	 */
	public <T extends Activity> ActivityController<T> startNext(Class<T> activityClass) {
		Intent intent = shadowOf(app).getNextStartedActivity();
		if (intent == null || !activityClass.getName().equals(intent.getComponent().getClassName()))
			throw new AssertionError("the app did not start " + activityClass.getSimpleName() + ": " + intent);
		return Robolectric.buildActivity(activityClass, intent).setup();
	}

	public synchronized void saveFrame(String path) throws IOException {
		FileOutputStream out = new FileOutputStream(path);
		try {
			surface.lastFrame.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
		}
	}

	/**
	 * Pauses and destroys the app, which stops its draw thread.
	 */
	public void stop() {
		controller.pause().stop().destroy();
	}
}
