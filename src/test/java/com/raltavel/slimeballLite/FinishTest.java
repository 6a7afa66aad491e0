/*
 * Plays whole courses to the river in a debug build and checks the initials dialog, the records,
 * ghosts and unlocks it stores, and that these outlast a restart. Each test turns on the debug
 * switch and the stored invincibility preference before AppHost.start, and AppHost.stop clears the
 * in-memory switches afterwards.
 */
package com.raltavel.slimeballLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.raltavel.RSL.QuestionAlert;
import com.raltavel.RSL.RSLDebug;
import com.raltavel.RSL.RSLLiteDialog;
import com.raltavel.RSL.StopWatch;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Finishing courses, in a debug build whose invincibility lets the blob roll straight to the
 * river.
 */
public class FinishTest extends HostedTest {
	private AppHost startInvincible() {
		// Both switches are set before the app starts, so the started app sees them from its first
		// frame.
		RSLDebug.debugging = true;
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("invincibility", true).commit();
		return AppHost.start();
	}

	@Test
	public void theRiverEndsTheRaceAndOkStoresInitialsGhostAndUnlock() {
		host = startInvincible();
		host.startRace(0);
		ActivityController<InitialsInputDialog> initials = host.finishRace();
		assertEquals(GameEngine.END_COURSE, GameEngine.gameState);
		assertEquals(Player.SHOWING_FACE, GameEngine.currentPlayer.state);
		TextView time = (TextView) initials.get().findViewById(R.id.initials_time_record);
		// The first finish on a course is always a record.
		assertTrue(time.getText().toString().startsWith("NEW RECORD! Time: "));
		assertTrue(((TextView) initials.get().findViewById(R.id.initials_weight_record)).getText().toString()
				.contains("Mass: " + GameEngine.currentPlayer.mostMass));

		EditText box = (EditText) initials.get().findViewById(R.id.initials_entry_box);
		// Four letters are typed, but only three are stored.
		box.setText("abcd");
		initials.get().findViewById(R.id.initials_ok_button).performClick();
		assertTrue(initials.get().isFinishing());
		assertEquals("abc", Settings.bestTimeInitials[0]);
		assertEquals("abc", Settings.mostWeightInitials[0]);
		// OK stores the ghost for course 0 and unlocks course 1.
		assertTrue(Settings.hasGhost(0, 0));
		assertTrue(Settings.courseUnlocked[1]);
		ActivityController<CourseSelectionWindow> selection = host.startNext(CourseSelectionWindow.class);
		TextView scores = (TextView) selection.get().findViewById(R.id.course_top_scores);
		assertTrue(scores.getText().toString().contains("abc"));

		// Again on the same course, without the ghost: OK asks before replacing the saved one.
		host.pickCourse(selection, 0);
		// With a ghost now saved, picking the course asks about it first; No races without it.
		host.startNext(QuestionAlert.class).get().findViewById(R.id.no_button).performClick();
		initials = host.finishRace();
		initials.get().findViewById(R.id.initials_ok_button).performClick();
		// Finishing again asks before the saved ghost is replaced.
		ActivityController<QuestionAlert> replace = host.startNext(QuestionAlert.class);
		assertEquals(initials.get().getString(R.string.SAVE_GHOST_TITLE), replace.get().getTitle().toString());
		replace.get().findViewById(R.id.yes_button).performClick();
		assertTrue(Settings.hasGhost(0, 0));

		// The unlocked course; the lite note follows its finish. Blank initials give ---.
		selection = host.startNext(CourseSelectionWindow.class);
		host.pickCourse(selection, 1);
		initials = host.finishRace();
		((EditText) initials.get().findViewById(R.id.initials_entry_box)).setText(" ");
		initials.get().findViewById(R.id.initials_ok_button).performClick();
		assertEquals("---", Settings.topSpeedInitials[1]);
		// In the lite build, finishing course 1 leaves course 2 locked and brings up the lite
		// note.
		assertFalse(Settings.courseUnlocked[2]);
		host.startNext(RSLLiteDialog.class);
	}

	@Test
	public void recordsInitialsUnlocksAndGhostsLastIntoTheNextStart() throws Exception {
		host = startInvincible();
		host.startRace(0);
		ActivityController<InitialsInputDialog> initials = host.finishRace();
		((EditText) initials.get().findViewById(R.id.initials_entry_box)).setText("xyz");
		initials.get().findViewById(R.id.initials_ok_button).performClick();
		int time = Settings.bestResult[0].time;
		// stop drops the records held in memory, so the values checked next must come back from
		// storage on the new start.
		host.stop();
		host = AppHost.start();
		assertEquals(time, Settings.bestResult[0].time);
		assertEquals("xyz", Settings.mostPointsInitials[0]);
		assertTrue(Settings.courseUnlocked[1]);
		ActivityController<CourseSelectionWindow> selection = host.openCourseSelection();
		assertTrue(((TextView) selection.get().findViewById(R.id.course_top_scores)).getText().toString()
				.startsWith("Time: " + StopWatch.getTimeString(time) + " xyz"));
		host.pickCourse(selection, 0);
		// The ghost saved before the restart still makes the course ask about racing it.
		host.startNext(QuestionAlert.class);
	}
}
