package com.raltavel.slimeballLite;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A test that plays the app in its host, which it stops afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCanvasSurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class HostedTest {
	protected AppHost host;

	@After
	public void stopApp() throws InterruptedException {
		if (host != null)
			host.stop();
	}
}
