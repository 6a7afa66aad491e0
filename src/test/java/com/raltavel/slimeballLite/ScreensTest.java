/*
 * Drives the game's screens as a player would, by key presses, taps, option-menu items, preference
 * rows and dialog buttons. It then checks the intents, activities, static settings and in-race
 * effects that follow. Each test keeps its app in the inherited host field. Each screen the app
 * opens is taken up with host.startNext before the next input, so the steps must stay in this
 * order. Static flags such as TitleWindow.firstRun and RSLDebug.debugging are set before
 * AppHost.start, so the app already sees them while it starts.
 */
package com.raltavel.slimeballLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceScreen;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.raltavel.RSL.QuestionAlert;
import com.raltavel.RSL.RSLCreditsDialog;
import com.raltavel.RSL.RSLDebug;
import com.raltavel.RSL.RSLExceptionHandler;
import com.raltavel.RSL.RSLLiteDialog;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLPreferences;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/**
 * The menus, the settings and the other screens, each used as a player does.
 */
public class ScreensTest extends HostedTest {
	@Test
	public void titleMenuLaunchesByKeyAndTouchAndBackAsksToQuit() {
		// Set before the app starts, since the test expects the lite dialog to be the first screen
		// to come up.
		TitleWindow.firstRun = true; // as in a new process
		host = AppHost.start();
		ActivityController<RSLLiteDialog> lite = host.startNext(RSLLiteDialog.class);
		// Its picture fades in inside the view, which leaves the buttons their words.
		View picture = lite.get().findViewById(R.id.lite_imageview);
		// An off-screen bitmap of the picture's own size, so drawing the view shows what it paints
		// inside its bounds.
		Bitmap shot = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
		// The counter starts at MAX_COUNTER and the view is drawn MAX_COUNTER / 2 + 1 times; a
		// centre pixel other than 0 (transparent) shows the picture has begun to appear.
		LiteImageView.counter = LiteImageView.MAX_COUNTER;
		for (int i = 0; i <= LiteImageView.MAX_COUNTER / 2; i++)
			picture.draw(new Canvas(shot));
		assertNotEquals(0, shot.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
		// A single line means the picture left the button room for its label.
		assertEquals(1, ((TextView) lite.get().findViewById(R.id.play_demo_button)).getLineCount());
		lite.get().findViewById(R.id.buy_button).performClick();
		// The buy button leaves the app: it asks for a VIEW of the marketplace_url string rather
		// than opening a screen of its own.
		Intent store = shadowOf(host.app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(host.app.getString(R.string.marketplace_url), store.getDataString());
		// Play demo finishes the dialog, which leaves the title window to take the keys that
		// follow.
		lite.get().findViewById(R.id.play_demo_button).performClick();
		assertTrue(lite.get().isFinishing());

		TitleWindow title = SlimeballSpeedway.mTitleWindow;
		// One DOWN from the menu's starting item selects settings.
		host.key(KeyEvent.KEYCODE_DPAD_DOWN);
		assertEquals(TitleWindow.MENU_ITEM_SETTINGS, title.currentMenuItem);
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);
		host.startNext(Preferences.class);
		// Two UPs from settings select credits; nothing is launched until a centre press or a tap.
		host.key(KeyEvent.KEYCODE_DPAD_UP);
		host.key(KeyEvent.KEYCODE_DPAD_UP);
		assertEquals(TitleWindow.MENU_ITEM_CREDITS, title.currentMenuItem);
		// Each menu item has a touch rect, and a tap at its centre launches that item just as the
		// centre key does.
		Rect help = title.menuTouchRects[TitleWindow.MENU_ITEM_HELP];
		host.tap(help.centerX(), help.centerY());
		host.startNext(HelpDialog.class);
		Rect play = title.menuTouchRects[TitleWindow.MENU_ITEM_PLAY];
		host.tap(play.centerX(), play.centerY());
		host.startNext(CourseSelectionWindow.class);

		// BACK on the title asks before quitting; answering No must leave both the process and the
		// app's thread running.
		host.key(KeyEvent.KEYCODE_BACK);
		ActivityController<QuitGameDialog> quit = host.startNext(QuitGameDialog.class);
		quit.get().findViewById(R.id.quit_game_no_button).performClick();
		host.returnResult(quit);
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertTrue(host.app.isThreadAlive());

		host.key(KeyEvent.KEYCODE_BACK);
		quit = host.startNext(QuitGameDialog.class);
		quit.get().findViewById(R.id.quit_game_yes_button).performClick();
		host.returnResult(quit);
		// Robolectric's ShadowProcess records the kill instead of ending the test run, so the Yes
		// answer can be checked.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void optionsMenuOnTheTitleScreen() {
		host = AppHost.start();
		Menu menu = host.openMenu();
		// With no race under way, resume and end are shown but disabled, and the debug item is
		// absent because RSLDebug.debugging is left off here.
		assertFalse(menu.findItem(R.id.resume_menu).isEnabled());
		assertFalse(menu.findItem(R.id.end_menu).isEnabled());
		assertNull(menu.findItem(R.id.debug_menu));
		shadowOf(host.app).clickMenuItem(R.id.preferences_menu);
		host.startNext(Preferences.class);
		shadowOf(host.app).clickMenuItem(R.id.help_menu);
		host.startNext(HelpDialog.class);
		shadowOf(host.app).clickMenuItem(R.id.credits_menu);
		host.startNext(RSLCreditsDialog.class);
		shadowOf(host.app).clickMenuItem(R.id.report_bug_menu);
		// Report bug wraps a mail intent in a chooser; its subject begins with the package name
		// and version.
		Intent chooser = shadowOf(host.app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("com.raltavel.slimeballLite v1.0, OS v"));
	}

	/**
	 * Depth-first search that returns the view itself or its first descendant of the given type,
	 * or null if none is found. It reaches the sensitivity dialog's SeekBar without knowing its
	 * id.
	 */
	private static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view))
			return type.cast(view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null)
					return found;
			}
		return null;
	}

	@Test
	public void settingsTakeEffectInARaceAndClearingRecordsAsksFirst() throws Exception {
		host = AppHost.start();
		host.key(KeyEvent.KEYCODE_DPAD_DOWN);
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);
		// Cleared before the race, so the sound check below sees only sounds played in the race.
		host.sounds().clearPlayed();
		ActivityController<Preferences> preferences = host.startNext(Preferences.class);
		PreferenceScreen screen = preferences.get().getPreferenceScreen();
		// One click on each of rows 0 to 2 toggles it; the race below expects sound, vibration and
		// shake all off afterward.
		for (int row = 0; row < 3; row++) // sounds, vibrations, screen shake
			screen.onItemClick(null, null, row, row);
		// Row 3 opens a dialog with a SeekBar. Setting it to 100 and pressing OK stores the
		// sensitivity.
		screen.onItemClick(null, null, 3, 3); // accelerometer sensitivity
		AlertDialog sensitivity = (AlertDialog) ShadowDialog.getLatestDialog();
		find(sensitivity.getWindow().getDecorView(), SeekBar.class).setProgress(100);
		sensitivity.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the handlers the dialog posted to the main looper, so the setting is saved before
		// the screen is destroyed.
		shadowOf(Looper.getMainLooper()).idle();
		preferences.pause().stop().destroy();

		// UP moves the title menu from settings back to play before course 0 starts.
		host.key(KeyEvent.KEYCODE_DPAD_UP);
		host.startRace(0);
		host.beginRace();
		Player player = GameEngine.currentPlayer;
		// Both expected weights fit 0.75 + 0.0275 × sensitivity: 0.75 + 2.75 = 3.5 at 100, and
		// 0.75 + 1.265 = 2.015 at the default 46.
		assertEquals(3.5f, player.orientationWeight, 0.001f);
		host.placeAhead(EntityManager.BIRD, 40);
		// Mass 8 shows the bird was swallowed. Even so, neither squish sound played and the
		// vibrator ran for 0 ms, because both were turned off.
		host.waitUntil(() -> player.mass == 8);
		assertFalse(host.sounds().wasResourcePlayed(R.raw.squish_grabguts2) || host.sounds().wasResourcePlayed(R.raw.squish_grabguts4));
		assertEquals(0, shadowOf((Vibrator) host.app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		host.placeAhead(EntityManager.BABY, 40);
		// The baby hurts the player. For the next six frames the clip rect's top stays 0, so the
		// screen does not shake.
		host.waitUntil(() -> player.damageFlash > 0);
		for (int i = 0; i < 6; i++) {
			host.waitFrames(1);
			assertEquals(0, com.raltavel.RSL.ClipManager.currentRect.top);
		}

		// The Default button of the sensitivity; Clear all records once a ghost is saved.
		Settings.saveGhostRace(player.recording, Settings.LOCAL, 0);
		Settings.courseUnlocked[1] = true;
		Settings.bestTimeInitials[0] = "abc";
		Settings.bestResult[0] = new RaceRecord("me", 1000, 5, 5, 5);
		RSLMainApp.settings.saveSettings();
		shadowOf(host.app).clickMenuItem(R.id.preferences_menu);
		preferences = host.startNext(Preferences.class);
		screen = preferences.get().getPreferenceScreen();
		screen.onItemClick(null, null, 3, 3);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(46, Preferences.accelerometerSensitivity);
		assertTrue(screen.getPreference(4).isEnabled());
		screen.onItemClick(null, null, 4, 4);
		// Clearing asks first through a QuestionAlert; only Yes goes on to clear.
		host.startNext(QuestionAlert.class).get().findViewById(R.id.yes_button).performClick();
		assertFalse(Settings.courseUnlocked[1]);
		// Course 0 stays unlocked while the others lock again, and the initials return to "---"
		// instead of null.
		assertTrue(Settings.courseUnlocked[0]);
		assertEquals("---", Settings.bestTimeInitials[0]);
		assertNull(Settings.bestResult[0]);
		assertFalse(Settings.hasGhost(Settings.LOCAL, 0));
		// With no ghost left, the clear row disables itself.
		assertFalse(screen.getPreference(4).isEnabled());
		preferences.pause().stop().destroy();
		// The race still running picks up the default sensitivity once the preferences close.
		assertEquals(2.015f, player.orientationWeight, 0.001f);
	}

	@Test
	public void helpPagesThroughItsTopicsAndCreditsShowFromTitleAndMenu() {
		host = AppHost.start();
		// From the starting item, two UPs and a centre press open help.
		host.key(KeyEvent.KEYCODE_DPAD_UP);
		host.key(KeyEvent.KEYCODE_DPAD_UP);
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);
		HelpDialog help = host.startNext(HelpDialog.class).get();
		String[] topics = help.getResources().getStringArray(R.array.HELP_TOPICS);
		TextView topic = (TextView) help.findViewById(R.id.help_topic);
		TextView content = (TextView) help.findViewById(R.id.help_content);
		View previous = help.findViewById(R.id.help_prev_button);
		View next = help.findViewById(R.id.help_next_button);
		assertEquals(topics[0], topic.getText().toString());
		assertFalse(previous.isEnabled());
		ImageSpan[] images = ((Spanned) content.getText()).getSpans(0, content.getText().length(), ImageSpan.class);
		assertEquals(1, images.length);
		// The first topic's text embeds one image, sized to the width of frame 1 of the player's
		// shadow sprite.
		assertEquals(Player.masterShadowSprite.get(1).getWidth(), images[0].getDrawable().getBounds().width());
		// topics.length − 1 clicks reach the last topic, where next is disabled; previous then
		// steps back one topic.
		for (int page = 1; page < topics.length; page++)
			next.performClick();
		assertEquals(topics[topics.length - 1], topic.getText().toString());
		assertFalse(next.isEnabled());
		previous.performClick();
		assertEquals(topics[topics.length - 2], topic.getText().toString());

		// The title menu is still on help, so DOWN selects credits. That opens the game's Credits
		// screen, whose text has a drawable on its left (index 0).
		host.key(KeyEvent.KEYCODE_DPAD_DOWN);
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);
		Credits credits = host.startNext(Credits.class).get();
		TextView text = (TextView) credits.findViewById(R.id.credits_content);
		assertEquals(credits.getString(R.string.credits_text), text.getText().toString());
		assertNotNull(text.getCompoundDrawables()[0]);
		// The options menu's credits item opens a different dialog, the library's
		// RSLCreditsDialog.
		shadowOf(host.app).clickMenuItem(R.id.credits_menu);
		host.startNext(RSLCreditsDialog.class);
	}

	@Test
	public void aCrashOffersABugReportAndRunningOutOfMemoryShowsANote() throws Exception {
		host = AppHost.start();
		// An exception thrown on the draw thread brings up RSLExceptionHandler, which offers a bug
		// report.
		RSLMainApp.runOnDrawThread(() -> {
			throw new IllegalStateException("trouble on the draw thread");
		});
		ActivityController<RSLExceptionHandler> report = host.startNext(RSLExceptionHandler.class);
		report.get().findViewById(R.id.report_bug_yes_button).performClick();
		host.returnResult(report);
		Intent chooser = shadowOf(host.app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The mail body carries the exception's class and message, and the subject ends in "Force
		// Close Bug".
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("IllegalStateException: trouble on the draw thread"));
		assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("Force Close Bug"));
		// A fresh app is started so the out-of-memory case does not find the first crash's screen.
		host.stop();

		host = AppHost.start();
		RSLMainApp.runOnDrawThread(() -> {
			throw new OutOfMemoryError();
		});
		// An OutOfMemoryError shows the oom_text note instead of a report offer; its OK button
		// finishes the note.
		ActivityController<RSLExceptionHandler> note = host.startNext(RSLExceptionHandler.class);
		TextView text = (TextView) note.get().findViewById(R.id.oom_textview);
		assertEquals(note.get().getString(R.string.oom_text), text.getText().toString());
		note.get().findViewById(R.id.oom_ok_button).performClick();
		assertTrue(note.get().isFinishing());
	}

	@Test
	public void aDebugBuildHasDebugSettingsAndTheLevelBuildersPicker() {
		// Set before start, so the options menu includes the debug item.
		RSLDebug.debugging = true;
		host = AppHost.start();
		assertNotNull(host.openMenu().findItem(R.id.debug_menu));
		shadowOf(host.app).clickMenuItem(R.id.debug_menu);
		ActivityController<DebugPreferences> debug = host.startNext(DebugPreferences.class);
		// Row 0 of the debug preferences toggles invincibility.
		debug.get().getPreferenceScreen().onItemClick(null, null, 0, 0); // invincibility
		debug.pause().stop().destroy();

		host.startRace(0);
		host.beginRace();
		Player player = GameEngine.currentPlayer;
		int nerdX = player.xPos + 40;
		host.placeAhead(EntityManager.NERD, 40);
		// The player runs 40 past the nerd yet keeps mass 1 and stays PLAYING, as invincibility
		// lets it through.
		host.waitUntil(() -> player.xPos > nerdX + 40);
		assertEquals(1, player.mass);
		assertEquals(GameEngine.PLAYING, GameEngine.gameState);

		// The A key opens the level builder's picker, which offers one cell per entity type.
		host.key(KeyEvent.KEYCODE_A);
		LevelBuilderGrid picker = host.startNext(LevelBuilderGrid.class).get();
		GridView grid = (GridView) picker.findViewById(R.id.levelBuilderGrid);
		assertEquals(EntityManager.NUM_ENTITY_TYPES, grid.getCount());
		// Picking PUNK's cell makes it the type to add and closes the picker.
		grid.performItemClick(null, EntityManager.PUNK, EntityManager.PUNK);
		assertEquals(EntityManager.PUNK, GameWindow.addType);
		assertTrue(picker.isFinishing());
	}
}
