package com.raltavel.slimeballLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLIntroSequence;
import com.raltavel.RSL.RSLScreenConst;
import com.raltavel.RSL.RSLSplashWindow;

import org.junit.Test;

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
		// The title screen draws its menu over the background.
		synchronized (host.surface) {
			assertTrue(host.surface.lastFrame.getPixel(AppHost.WIDTH - 5, AppHost.HEIGHT / 2) != host.surface.lastFrame.getPixel(AppHost.WIDTH / 2, AppHost.HEIGHT / 2));
		}
	}

	@Test
	public void aTouchSkipsTheIntro() {
		RSLSplashWindow.introSequence = null; // a new process, before the splash's first frame
		assertTrue(new SplashWindow().onTouchEvent(null));
		host = new AppHost();
		host.waitFrames(5);
		host.tap(AppHost.WIDTH / 2, AppHost.HEIGHT / 2);
		assertEquals(RSLScreenConst.SPLASH_ORB_X_ARRAY.length - 1, ((RSLIntroSequence) RSLSplashWindow.introSequence).posIndex);
	}
}
