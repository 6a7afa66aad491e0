package com.raltavel.slimeballLite;

import com.raltavel.RSL.RSLMainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the app in Robolectric until the title screen shows,
 * writes its last frame to target/title.png and prints the current window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCanvasSurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void run() throws Exception {
		AppHost host = AppHost.start();
		host.saveFrame("target/title.png");
		System.out.println("Current window: " + RSLMainApp.currentWindow.getClass().getSimpleName()
				+ "; its last frame is in target/title.png");
		host.stop();
	}
}
