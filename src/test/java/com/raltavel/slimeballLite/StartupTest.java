/*
 * Checks start-up. AppHost.start runs the splash until the title window is current, and the test
 * then looks at what the splash loaded and at the title's last frame. Other tests skip the intro
 * by touch, create the surface a second time, and launch the splash on a 320×240 screen.
 */
package com.raltavel.slimeballLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLIntroSequence;
import com.raltavel.RSL.RSLScreenConst;
import com.raltavel.RSL.RSLSplashWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

public class StartupTest extends HostedTest {
	@Test
	public void splashLoadsEverythingThenTheTitleWindowBecomesCurrent() {
		host = AppHost.start();
		assertTrue(RSLMainApp.currentWindow == SlimeballSpeedway.mTitleWindow);
		assertEquals(79, RSLSplashWindow.introSequence.value);
		assertEquals(EntityManager.NUM_ENTITY_TYPES, EntityManager.allEntityTypes.length);
		assertEquals(9, Player.masterBodySprite.numAnimations());
		assertNotNull(Map.tileMap);
		assertEquals(480, Map.getHeight());
		Course course = Layout.COURSE_ARRAY[0];
		course.initialize();
		int width = 0;
		// Course 0's scenes, laid end to end, must span exactly its tile columns.
		for (int i = 0; i < course.SCENE_SEQUENCE_ARRAY.length; i++)
			width += course.getSceneWidth(i);
		assertEquals(course.courseTiles[0].length, width);
		// The title screen draws its menu over the background.
		synchronized (host.surface) {
			assertTrue(host.surface.lastFrame.getPixel(AppHost.WIDTH - 5, AppHost.HEIGHT / 2) != host.surface.lastFrame.getPixel(AppHost.WIDTH / 2, AppHost.HEIGHT / 2));
		}

		// The invalid-user text stands centred on the loading text's line.
		final ArrayList<float[]> texts = new ArrayList<float[]>();
		// Records the centre x (x plus half the text's width) and the baseline y of each drawText
		// call.
		Canvas recorder = new Canvas() {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				texts.add(new float[] { x + paint.measureText(text) / 2, y });
			}
		};
		RSLIntroSequence intro = (RSLIntroSequence) RSLSplashWindow.introSequence;
		intro.drawLoadingText(recorder, new Paint(), RSLScreenConst.SPLASH_TEXT_X, 123);
		intro.drawLockedText(recorder, new Paint(), RSLScreenConst.SPLASH_TEXT_X, 123);
		// The centres may differ by one pixel from rounding, but the baselines must match exactly.
		assertEquals(texts.get(0)[0], texts.get(1)[0], 1);
		assertEquals(texts.get(0)[1], texts.get(1)[1], 0);
	}

	@Test
	public void aTouchSkipsTheIntro() {
		RSLSplashWindow.introSequence = null; // a new process, before the splash's first frame
		// Before the splash's first frame there is no intro sequence, yet a touch must still
		// return true.
		assertTrue(new SplashWindow().onTouchEvent(null));
		// Unlike start, this does not wait for the title, so the tap arrives while the intro is
		// still playing and jumps it to the last orb position.
		host = new AppHost();
		host.waitFrames(5);
		host.tap(AppHost.WIDTH / 2, AppHost.HEIGHT / 2);
		assertEquals(RSLScreenConst.SPLASH_ORB_X_ARRAY.length - 1, ((RSLIntroSequence) RSLSplashWindow.introSequence).posIndex);
	}

	@Test
	public void aSurfaceCreatedAgainLeavesOneDrawThread() {
		host = AppHost.start();
		// As when a GL window hands the screen back to the canvas surface.
		host.app.surfaceCreated(host.surface);
		host.waitFrames(2);
		// Counts live draw threads by class name; the second surfaceCreated must not leave a
		// second one running.
		int drawThreads = 0;
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread.getClass().getName().endsWith("RSLMainAppThread") && thread.isAlive())
				drawThreads++;
		assertEquals(1, drawThreads);
	}

	@Test
	public void aScreenOfTheBackgroundsOwnSizeKeepsTheBackground() {
		// Built without AppHost. The screen is then set to 320×240, and launching the splash must
		// not recycle the background bitmap.
		ActivityController<SlimeballSpeedway> controller = Robolectric.buildActivity(SlimeballSpeedway.class).setup();
		RSLMainApp.SCREEN_WIDTH = 320;
		RSLMainApp.SCREEN_HEIGHT = 240;
		RSLSplashWindow.introSequence = new RSLIntroSequence();
		new SplashWindow().launch();
		assertFalse(Globals.backgroundBmp.isRecycled());
		// Paused before it had a surface: the draw thread built on resume never started.
		controller.pause().stop().destroy();
	}
}
