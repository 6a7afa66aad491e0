package com.raltavel.slimeballLite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.Window;
import android.widget.Gallery;

import com.raltavel.RSL.RSLDebug;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLSoundManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * Robolectric as the app's host: starts the main activity, gives it an 854x480 surface, and lets
 * the app's own draw thread post a frame at a time while the main looper is idled.
 */
public class AppHost {
	public static final int WIDTH = 854;
	public static final int HEIGHT = 480;
	private static final long TIMEOUT_MILLIS = 60000;

	public final ActivityController<SlimeballSpeedway> controller;
	public final SlimeballSpeedway app;
	public final ShadowCanvasSurfaceView.CanvasHolder surface;

	private static final Sensor orientationSensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);

	public AppHost() {
		// The device's orientation sensor, which the game steers by.
		shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(
				Context.SENSOR_SERVICE)).addSensor(orientationSensor);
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
		host.waitUntil(() -> RSLMainApp.currentWindow instanceof TitleWindow && RSLMainApp.currentWindow.isVisible()
				&& TitleWindow.MENU_BUTTON_SA != null);
		host.waitFrames(2);
		return host;
	}

	/**
	 * Idles the main looper and lets one frame pass at a time until the condition holds.
	 */
	public void waitUntil(Callable<Boolean> condition) {
		long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
		try {
			while (!condition.call()) {
				if (System.currentTimeMillis() > deadline)
					throw new AssertionError("timed out waiting, current window " + RSLMainApp.currentWindow);
				shadowOf(Looper.getMainLooper()).idle();
				surface.allowFrame();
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
		waitUntil(() -> surface.framesPosted >= target);
	}

	/**
	 * Waits for the app to ask for an activity of that class and starts it, as the system would;
	 * what it asked for before is dropped.
	 */
	public <T extends Activity> ActivityController<T> startNext(Class<T> activityClass) {
		Intent[] found = new Intent[1];
		waitUntil(() -> {
			Intent intent;
			while (found[0] == null && (intent = shadowOf(app).getNextStartedActivity()) != null)
				if (activityClass.getName().equals(intent.getComponent().getClassName()))
					found[0] = intent;
			return found[0] != null;
		});
		return Robolectric.buildActivity(activityClass, found[0]).setup();
	}

	/**
	 * Presses and releases a key on the game's activity.
	 */
	public void key(int keyCode) {
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		waitFrames(1);
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		waitFrames(2);
	}

	/**
	 * Touches the screen at (x, y) and lifts the finger.
	 */
	public void tap(int x, int y) {
		long now = SystemClock.uptimeMillis();
		app.surfaceView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		waitFrames(1);
		app.surfaceView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		waitFrames(2);
	}

	/**
	 * Tilts the device and holds it: the orientation sensor reports roll z a few times.
	 */
	public void tilt(float z) {
		SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		for (int i = 0; i < 5; i++)
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientationSensor)
					.setValues(new float[] { 0, 0, z }).build());
	}

	/**
	 * From the title screen: Play, then a click on the course at that index in course selection.
	 */
	public ActivityController<CourseSelectionWindow> openCourseSelection() {
		key(KeyEvent.KEYCODE_DPAD_CENTER);
		return startNext(CourseSelectionWindow.class);
	}

	public void pickCourse(ActivityController<CourseSelectionWindow> selection, int index) {
		Gallery gallery = (Gallery) selection.get().findViewById(R.id.course_gallery);
		gallery.setSelection(index);
		shadowOf(Looper.getMainLooper()).idle();
		gallery.performItemClick(gallery.getSelectedView(), index, index);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Hands the result of a finished activity back to the app, as the system does.
	 */
	public void returnResult(ActivityController<? extends Activity> finished) {
		shadowOf(app).receiveResult(finished.getIntent(), shadowOf(finished.get()).getResultCode(),
				shadowOf(finished.get()).getResultIntent());
	}

	/**
	 * From the title screen to a race on that course, at its pre-game pan.
	 */
	public void startRace(int course) {
		pickCourse(openCourseSelection(), course);
		waitUntil(() -> RSLMainApp.currentWindow == SlimeballSpeedway.mGameWindow
				&& GameEngine.gameState == GameEngine.PRE_GAME_PAN);
	}

	/**
	 * Taps through the pan and the begin prompt until the race is on.
	 */
	public void beginRace() {
		while (GameEngine.gameState != GameEngine.PLAYING)
			tap(WIDTH / 2, HEIGHT / 2);
	}

	/**
	 * Plays the race on to the river, through the splash and the laughing face, until the app
	 * asks for the initials dialog, and starts it.
	 */
	public ActivityController<InitialsInputDialog> finishRace() {
		beginRace();
		return startNext(InitialsInputDialog.class);
	}

	/**
	 * Opens the options menu as the system does: the app builds it and hears it open.
	 */
	public Menu openMenu() {
		Menu menu = new RoboMenu(app);
		app.onCreateOptionsMenu(menu);
		app.onMenuOpened(Window.FEATURE_OPTIONS_PANEL, menu);
		return menu;
	}

	/**
	 * Places a still entity of that type on the blob's line, dx pixels ahead of it.
	 */
	public void placeAhead(int type, int dx) {
		RSLMainApp.runOnDrawThread(() -> {
			Player player = GameEngine.currentPlayer;
			EntityType entityType = EntityManager.allEntityTypes[type];
			EntityManager.gameObjectVector.add(EntityManager.createGameObject(type, Entity.NOT_MOVING, 0,
					player.xPos + dx - entityType.clip.width() / 2 - entityType.xOffset,
					player.yPos - entityType.clip.height() / 2 - entityType.yOffset, 0, -1));
		});
	}

	/**
	 * The pool that the game plays its sounds from.
	 */
	public ShadowSoundPool sounds() throws Exception {
		Field pool = RSLSoundManager.class.getDeclaredField("soundPool");
		pool.setAccessible(true);
		return shadowOf((SoundPool) pool.get(RSLMainApp.soundManager));
	}

	public void saveFrame(String path) throws IOException {
		FileOutputStream out = new FileOutputStream(path);
		try {
			synchronized (surface) {
				surface.lastFrame.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		} finally {
			out.close();
		}
	}

	/**
	 * Pauses and destroys the app, which stops its draw thread, and waits for the splash's loader.
	 * Its process ends with it, and so do the records it kept in memory, which the next start reads
	 * from storage, and a debug build's switches.
	 */
	public void stop() throws InterruptedException {
		surface.runFree();
		controller.pause().stop().destroy();
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread.getName().equals("launch"))
				thread.join();
		Settings.bestResult = new RaceRecord[Settings.NUM_COURSES];
		RSLDebug.debugging = false;
		DebugPreferences.invincibility = false;
	}
}
