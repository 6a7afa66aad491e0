/*
 * Android activity that sets up a fullscreen landscape game, registers four screen windows and
 * starts on the splash window, which is given the title window as its target. While the game
 * window is current, opening the options menu or pausing the activity pauses GameEngine. The menu
 * leads to resume, end-game, preferences and debug screens. On destroy it recycles the shared
 * bitmaps in Globals and every entity type, all of which SplashWindow.launch loads.
 */
package com.raltavel.slimeballLite;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import com.raltavel.RSL.RSLDebug;
import com.raltavel.RSL.RSLLiteDialog;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLScreenWindow;
import com.raltavel.RSL.RSLSurfaceView;

public class SlimeballSpeedway extends RSLMainApp {

	/**
	 * Set in onCreate and compared with currentWindow to decide when GameEngine has to be paused.
	 */
	public static GameWindow mGameWindow;
	public static TitleWindow mTitleWindow;
	public static BlobSelectionWindow mBlobSelectionWindow;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Called ahead of super.onCreate, so it is set up before any base-class setup runs.
		Resources.init();
		super.onCreate(savedInstanceState);

		RSLDebug.println("***SlimeballSpeedway.onCreate()");

		// Android needs window features to be requested before content is added, so this stays
		// ahead of init and the first window switch.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		init(new RSLSurfaceView(RSLMainApp.app), new Settings(savedInstanceState),
				new SoundManager(), new ThemeManager(), 20,
				false);

		// Each window is assigned to its field inside the array literal, so the static fields and
		// windowArray refer to the same objects.
		windowArray = new RSLScreenWindow[]{
				mSplashWindow = new SplashWindow(),
				mGameWindow = new GameWindow(),
				mTitleWindow = new TitleWindow(),
				mBlobSelectionWindow = new BlobSelectionWindow() };
		// The target is set before the switch because the splash window is shown straight away.
		mSplashWindow.setTargetWindow(mTitleWindow);
		switchToWindow(mSplashWindow);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		RSLDebug.println("OnCreateOptionsMenuu");
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.options_menu, menu);

		// The debug entry comes from the inflated menu and is removed unless RSLDebug.debugging is
		// set.
		if (!RSLDebug.debugging) {
			menu.removeItem(R.id.debug_menu);
		}
		return true;
	}

	/* Handles item selections */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean consumed = true;
		switch (item.getItemId()) {
		case R.id.resume_menu:
			GameEngine.resume();
			break;
		case R.id.end_menu:
			startActivity(new Intent(this, EndGameDialog.class));
			break;
		case R.id.preferences_menu:
			startActivity(new Intent(this, Preferences.class));
			break;
		case R.id.debug_menu:
			startActivity(new Intent(this, DebugPreferences.class));
			break;
		// Items not handled here go to the base class, and its result is returned instead of true.
		default:
			consumed = super.onOptionsItemSelected(item);
		}
		return consumed;
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		// Opening the menu mid-race pauses the engine; choosing resume_menu restarts it through
		// GameEngine.resume.
		if (currentWindow == mGameWindow) {
			GameEngine.pause();
		}

		// There is no game to end or resume on the title window, so both items are disabled there,
		// and they are enabled again on every other window so a state set on an earlier opening
		// does not carry over.
		if (RSLMainApp.currentWindow instanceof TitleWindow) {
			menu.findItem(R.id.end_menu).setEnabled(false);
			menu.findItem(R.id.resume_menu).setEnabled(false);
		} else {
			menu.findItem(R.id.end_menu).setEnabled(true);
			menu.findItem(R.id.resume_menu).setEnabled(true);
		}

		return super.onMenuOpened(featureId, menu);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Only the game window needs pausing; the other windows leave GameEngine untouched.
		if (currentWindow == mGameWindow) {
			GameEngine.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Each bitmap is null-checked because they are loaded only in SplashWindow.launch, which
		// may not have run before the activity is destroyed.
		if (Globals.blobBodies != null) {
			Globals.blobBodies.recycle();
		}
		if (Globals.blobShadows != null) {
			Globals.blobShadows.recycle();
		}
		if (Globals.splashes != null) {
			Globals.splashes.recycle();
		}
		if (Globals.splatStrip != null) {
			Globals.splatStrip.recycle();
		}
		if (Globals.dashboardBackgroundBmp != null) {
			Globals.dashboardBackgroundBmp.recycle();
		}
		if (Globals.water != null) {
			Globals.water.recycle();
		}

		// allEntityTypes is filled by EntityManager.createEntityTypes during the splash launch;
		// recycle is called on each type in turn.
		if (EntityManager.allEntityTypes != null) {
			for (int i = 0; i < EntityManager.allEntityTypes.length; i++) {
				EntityManager.allEntityTypes[i].recycle();
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Static: it starts the lite dialog through the shared app instance, so callers need no
	 * activity reference.
	 */
	public static void showLiteDialog() {
		SlimeballSpeedway.app.startActivity(new Intent(SlimeballSpeedway.app,
				RSLLiteDialog.class));
	}

	@Override
	public void startHelp() {
		startActivity(new Intent(this, HelpDialog.class));
	}

}
