package com.raltavel.slimeballLite;

import com.raltavel.RSL.RSLMainApp;

import org.junit.Test;

/**
 * The start command (see README): runs the app in Robolectric until the title screen shows,
 * writes its last frame to target/title.png and prints the current window.
 */
public class StartApp extends HostedTest {
	@Test
	public void run() throws Exception {
		host = AppHost.start();
		host.saveFrame("target/title.png");
		System.out.println("Current window: " + RSLMainApp.currentWindow.getClass().getSimpleName()
				+ "; its last frame is in target/title.png");
	}
}
