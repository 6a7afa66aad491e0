/*
 * Plays the app from its title screen through AppHost and checks the race's jobs. These cover
 * course selection, the pan and begin prompt, pickups and hits, steering and deaths, game over and
 * restart, ghosts, the pause menu and end dialog, scoring at the largest size, the level editor's
 * drag, and the tile map's edge cases. The tests read static game state shared with the app's draw
 * thread, so they wait frames or conditions before asserting. Changes made during play run on the
 * draw thread.
 */
package com.raltavel.slimeballLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.Menu;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;
import android.widget.TextView;

import com.raltavel.RSL.ClipManager;
import com.raltavel.RSL.QuestionAlert;
import com.raltavel.RSL.RSLLiteDialog;
import com.raltavel.RSL.RSLMainApp;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The race's jobs, each played from the title screen.
 */
public class RaceTest extends HostedTest {
	@Test
	public void playOpensCourseSelectionWithPreviewsLocksAndScores() {
		host = AppHost.start();
		ActivityController<CourseSelectionWindow> selection = host.openCourseSelection();
		CourseSelectionWindow window = selection.get();
		Gallery gallery = (Gallery) window.findViewById(R.id.course_gallery);
		TextView header = (TextView) window.findViewById(R.id.course_top_scores_title);
		TextView scores = (TextView) window.findViewById(R.id.course_top_scores);
		// There are three courses, and with no records each score line shows ---.
		assertEquals(3, gallery.getCount());
		assertEquals("Top Scores", header.getText().toString());
		assertTrue(scores.getText().toString().matches("Time: .* ---\nScore: .* ---\nSpeed: .* ---\nMass: .* ---"));

		// The locked courses' previews carry the lock icon.
		Bitmap[] previews = window.adapter.coursePreviewBmpArray;
		// Course 0 is unlocked, so its preview shows the same colour at both points. On locked
		// course 1 the lock icon makes them differ.
		assertEquals(previews[0].getPixel(5, 5), previews[0].getPixel(30, 50));
		assertNotEquals(previews[1].getPixel(5, 5), previews[1].getPixel(30, 50));

		// Earlier start requests are cleared, so the null check below sees only what picking a
		// locked course asks for.
		shadowOf(host.app).clearNextStartedActivities();
		host.pickCourse(selection, 1);
		// A locked course only changes the texts: no activity is started and the title window
		// stays current.
		assertEquals("*LOCKED*", header.getText().toString());
		assertEquals(window.getString(R.string.LOCKED_COURSE_STRING_NO_TIME), scores.getText().toString());
		assertNull(shadowOf(host.app).peekNextStartedActivity());
		assertTrue(RSLMainApp.currentWindow instanceof TitleWindow);

		host.pickCourse(selection, 2);
		// Course 2 in this lite build opens the lite note instead of a race.
		host.startNext(RSLLiteDialog.class);

		window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(window.isFinishing());
		assertTrue(RSLMainApp.currentWindow instanceof TitleWindow);
	}

	@Test
	public void aRaceRollsPicksUpAndTakesHits() throws Exception {
		host = AppHost.start();
		host.startRace(0);

		// A tap hurries the pan on to the begin prompt; a tap there starts the clock.
		int panFrames = host.surface.framesPosted;
		host.tap(400, 240);
		host.waitUntil(() -> GameEngine.gameState == GameEngine.WAITING_TO_START);
		assertTrue(host.surface.framesPosted - panFrames < 50);
		// The clock has not started at the begin prompt.
		assertEquals(0, GameEngine.stopWatch.getElapsedTime());
		host.tap(400, 240);
		assertEquals(GameEngine.PLAYING, GameEngine.gameState);
		host.waitFrames(5);
		assertTrue(GameEngine.stopWatch.getElapsedTime() > 0);

		// The course's first stretch, to x 1000, lies clear of its own entities along the blob's
		// line and below it.
		Player player = GameEngine.currentPlayer;
		// The value is recorded so the test can later show that moving on hands more of the
		// course's entities to the game.
		int handedOver = Map.enemyCreateIndex;
		host.sounds().clearPlayed();

		// Four birds of mass 7 make a small blob; a nerd of mass 50 is too big and takes 25.
		for (int i = 0; i < 4; i++)
			host.placeAhead(EntityManager.BIRD, 40 + 30 * i);
		// The blob starts a race with mass 1, so four birds of mass 7 bring it to 1 plus 28, which
		// is 29.
		host.waitUntil(() -> player.mass == 29);
		assertEquals(1, player.sizeIndex);
		assertTrue(player.spm.visible);
		assertEquals("Small", player.messageArray[0]);
		assertTrue(Dashboard.currentScore >= 4);
		assertTrue(host.sounds().wasResourcePlayed(R.raw.squish_grabguts2) || host.sounds().wasResourcePlayed(R.raw.squish_grabguts4));
		// A pickup vibrates the device for 50 ms.
		assertEquals(50, shadowOf((Vibrator) host.app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		host.placeAhead(EntityManager.NERD, 40);
		// The nerd takes 25 of the 29, leaving 4, and starts the damage flash.
		host.waitUntil(() -> player.mass == 4);
		assertTrue(player.damageFlash > 0);
		host.waitFrames(2);
		synchronized (host.surface) { // the draw thread's frame lock
			assertEquals("Mass: 4", Dashboard.massString.toString());
			assertTrue(Dashboard.timeString.toString().startsWith("Time: 0:0"));
			assertEquals("Score: " + Dashboard.currentScore, Dashboard.scoreString.toString());
			assertTrue(Dashboard.speedString.length() > 0);
		}

		int y = player.yPos;
		// The up key moves the blob up, so y falls.
		host.key(KeyEvent.KEYCODE_DPAD_UP);
		host.waitFrames(4);
		assertTrue(player.yPos < y);
		y = player.yPos;
		// Tilting to 30 steers the blob down, so y rises.
		host.tilt(30);
		host.waitFrames(4);
		assertTrue(player.yPos > y);
		assertTrue(Map.enemyCreateIndex > handedOver);

		// The wall along the bottom edge costs 200, more than the blob has.
		host.tilt(80);
		// Death leaves the mass at 0.
		host.waitUntil(() -> player.state == Player.DEAD);
		assertEquals(0, player.mass);
	}

	@Test
	public void gameOverBelowOneMassAndATapRestarts() {
		host = AppHost.start();
		host.startRace(0);
		host.beginRace();
		// Tilting to -80 drives the blob into the wall along the top edge, which brings game over.
		host.tilt(-80);
		host.waitUntil(() -> GameEngine.gameState == GameEngine.GAME_OVER);
		host.waitFrames(2);
		assertTrue(GameEngine.rslSE != null);
		Player dead = GameEngine.currentPlayer;
		host.tilt(0);
		// A tap restarts with a new player of mass 1, back at the pan with the clip near the map's
		// left edge.
		host.tap(400, 240);
		assertTrue(GameEngine.currentPlayer != dead);
		assertEquals(GameEngine.PRE_GAME_PAN, GameEngine.gameState);
		assertEquals(1, GameEngine.currentPlayer.mass);
		assertEquals(0, ClipManager.currentRect.left, 40);
	}

	@Test
	public void aSavedGhostIsOfferedAndRacedOnYes() {
		host = AppHost.start();
		PlayerRecording ghost = new PlayerRecording("ghost", 0);
		// The ghost holds positions along y 100 from x 600 to 2992 in steps of 8, saved locally
		// for course 0.
		for (int x = 600; x < 3000; x += 8)
			ghost.addPosRecord(x, 100);
		Settings.saveGhostRace(ghost, Settings.LOCAL, 0);

		host.pickCourse(host.openCourseSelection(), 0);
		host.startNext(QuestionAlert.class).get().findViewById(R.id.yes_button).performClick();
		// Yes races the saved recording as a real object in the game, not a FakeGhost.
		assertFalse(GameEngine.playback instanceof FakeGhost);
		assertTrue(EntityManager.gameObjectVector.contains(GameEngine.playback));
		host.beginRace();
		host.waitFrames(20);
		// Twenty frames into the race, the ghost keeps the recorded y and has moved past its first
		// x.
		assertEquals(100, GameEngine.playback.yPos);
		assertTrue(GameEngine.playback.xPos > 600);

		host.openMenu();
		shadowOf(host.app).clickMenuItem(R.id.end_menu);
		host.startNext(EndGameDialog.class).get().findViewById(R.id.end_game_yes_button).performClick();
		host.pickCourse(host.startNext(CourseSelectionWindow.class), 0);
		// After ending the race and picking again, No races against a FakeGhost.
		host.startNext(QuestionAlert.class).get().findViewById(R.id.no_button).performClick();
		assertTrue(GameEngine.playback instanceof FakeGhost);
	}

	@Test
	public void theMenuPausesAndBackOrEndAsksToEndTheRace() {
		host = AppHost.start();
		host.startRace(0);
		host.beginRace();
		Menu menu = host.openMenu();
		// Opening the menu pauses the game, and the clock stays still over the next five frames.
		assertEquals(GameEngine.PAUSED, GameEngine.gameState);
		assertTrue(menu.findItem(R.id.resume_menu).isEnabled());
		int time = GameEngine.stopWatch.getElapsedTime();
		host.waitFrames(5);
		assertEquals(time, GameEngine.stopWatch.getElapsedTime());
		shadowOf(host.app).clickMenuItem(R.id.resume_menu);
		assertEquals(GameEngine.PLAYING, GameEngine.gameState);

		// Back pauses and asks; No goes back to the paused race.
		host.key(KeyEvent.KEYCODE_BACK);
		assertEquals(GameEngine.PAUSED, GameEngine.gameState);
		EndGameDialog dialog = host.startNext(EndGameDialog.class).get();
		dialog.findViewById(R.id.end_game_no_button).performClick();
		assertTrue(dialog.isFinishing());
		assertTrue(RSLMainApp.currentWindow == SlimeballSpeedway.mGameWindow);
		// A tap on the paused race resumes it.
		host.tap(400, 240);
		assertEquals(GameEngine.PLAYING, GameEngine.gameState);

		Player racing = GameEngine.currentPlayer;
		host.openMenu();
		shadowOf(host.app).clickMenuItem(R.id.end_menu);
		// Restart makes a new player and returns to the pre-game pan.
		host.startNext(EndGameDialog.class).get().findViewById(R.id.end_game_restart_button).performClick();
		host.waitUntil(() -> GameEngine.currentPlayer != racing);
		assertEquals(GameEngine.PRE_GAME_PAN, GameEngine.gameState);

		host.beginRace();
		host.key(KeyEvent.KEYCODE_BACK);
		host.startNext(EndGameDialog.class).get().findViewById(R.id.end_game_yes_button).performClick();
		// Yes goes on to course selection while the title window stays current.
		host.startNext(CourseSelectionWindow.class);
		assertTrue(RSLMainApp.currentWindow instanceof TitleWindow);
	}

	@Test
	public void aBlobAtTheLargestSizeScoresByTheMassItPicksUp() {
		host = AppHost.start();
		host.startRace(0);
		host.beginRace();
		DebugPreferences.invincibility = true; // so big a blob rolls along the walls
		Player player = GameEngine.currentPlayer;
		// The mass is added on the draw thread, so the change happens where the game state is
		// updated.
		RSLMainApp.runOnDrawThread(() -> player.accumulate(5000));
		host.waitUntil(() -> player.sizeIndex == 8);
		int score = Dashboard.currentScore;
		host.placeAhead(EntityManager.CITY_MAILBOX, 0);
		host.waitUntil(() -> Dashboard.currentScore != score);
		// The expected gain is 400 times 100 divided by 2000, which is 20 points with integer
		// division.
		assertEquals(score + 400 * 100 / 2000, Dashboard.currentScore);
	}

	@Test
	public void theLevelEditorDragsAnEntityWithTheFinger() {
		host = AppHost.start();
		Entity cone = (Entity) EntityManager.createGameObject(EntityManager.CONE, 8, 0, 300, 200, 0, 0);
		GameEngine.entityLayout = new ArrayList<Entity>(Arrays.asList(cone));
		GameWindow window = SlimeballSpeedway.mGameWindow;
		window.layoutMode = GameWindow.MOVE_MODE;
		GameEngine.isLevelEditing = true;
		int startX = cone.xPos, startY = cone.yPos;
		try {
			// The touch lands on the centre of the cone's footprint, in screen coordinates.
			int x = ClipManager.getViewableX(cone.xPos) + cone.footprint.centerX();
			int y = ClipManager.getViewableY(cone.yPos) + cone.footprint.centerY();
			long now = SystemClock.uptimeMillis();
			window.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
			window.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x + 10, y, 0));
			window.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x + 30, y + 5, 0));
			// The cone follows the finger's total offset from the down point, 30 and 5, not the
			// sum of both moves.
			assertEquals(startX + 30, cone.xPos);
			assertEquals(startY + 5, cone.yPos);
		} finally {
			// The editing flag is static, so it is cleared even if an assertion fails.
			GameEngine.isLevelEditing = false;
		}
	}

	@Test
	public void emptyTileCellsHaveNoTypeAndDrawNothing() {
		RSLTileMap map = new RSLTileMap(32, 32);
		map.setTileTypes(new RSLTileType[] { new RSLTileType(1, null, new Rect(0, 0, 32, 32), true) });
		// Cell 0 takes the first tile type, which blocks. Cell -1 is empty, so it has no type and
		// does not block.
		map.loadMap(new int[][] { { 0, -1 } }, new Rect(0, 0, 64, 32), false);
		assertTrue(map.isBlocked(0, 0));
		assertNull(map.getTileType(1, 0));
		assertFalse(map.isBlocked(1, 0));
		map.setTile(1, 0, 1, 0);
		// Rendering a tile whose type has a null bitmap completes without throwing.
		map.renderTileTo(new Canvas(), 1, 0, 0);
	}

	@Test
	public void theTileMapDrawsScrolledPastItsCornerAndRendersAgainAfterRecycle() {
		RSLTileMap map = new RSLTileMap(32, 32);
		map.setTileTypes(new RSLTileType[] { new RSLTileType(1, Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888), new Rect(0, 0, 32, 32), true) });
		map.loadMap(new int[][] { { 0, 0 } }, new Rect(0, 0, 64, 32), true);
		map.recycle();
		// After recycle, renderMap builds the map image again: two tiles of 32 pixels give a width
		// of 64.
		map.renderMap();
		assertEquals(64, map.renderedMap.getWidth());
		map.recycle();
		// Drawing after recycle, scrolled 40 pixels past the top-left corner, still completes.
		map.draw(new Canvas(Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888)), -40, -40);
	}
}
