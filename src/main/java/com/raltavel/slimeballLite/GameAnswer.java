/*
 * Carries out the player's yes or no reply to one of the game's confirmation questions, with the
 * question chosen by the type field inherited from AnswerInterface. The extra constructors add the
 * course index, or a recording and its course index, that some answers need. onYes acts on every
 * listed type, while onNo acts only on the ghost-blob request and the save-recording question.
 */
package com.raltavel.slimeballLite;

import android.content.Intent;

import com.raltavel.RSL.AnswerInterface;
import com.raltavel.RSL.RSLMainApp;

//answers to the game's yes/no questions
public class GameAnswer extends AnswerInterface {
	public static final int SAVE_GHOST_RECORDING = 0;
	public static final int DELETE_RECORD = 1;
	public static final int DELETE_ALL_RECORDS = 2;
	public static final int OVERWRITE_NETWORK_GHOST = 3;
	public static final int END_RACE = 4;
	public static final int RESTART_RACE = 5;
	public static final int USE_GHOST_BLOB_REQUEST = 6;
	
	int courseIndex = 0;
	PlayerRecording recording = null;
	
	public GameAnswer(int answerType) {
		super(answerType);
	}
	
	/**
	 * Used for DELETE_RECORD, which clears the high scores of this course index.
	 */
	public GameAnswer(int answerType, int inIndex) {
		this(answerType);
		courseIndex = inIndex;
	}
	
	/**
	 * Used for OVERWRITE_NETWORK_GHOST; the recording must not be null, because its course index
	 * is read here.
	 */
	public GameAnswer(int answerType, PlayerRecording inRecording) {
		this(answerType);
		courseIndex = inRecording.courseIndex;
		recording = inRecording;
	}
	
	public void onYes() {
		switch(type) {
			case DELETE_RECORD:
				Settings.clearHighScores(courseIndex);
				RSLMainApp.settings.saveSettings();
				break;
				
			case DELETE_ALL_RECORDS:
				Settings.clearAllHighScores();
				RSLMainApp.settings.saveSettings();
				ClearHighScoresPreference.instance.checkEnabled();
				break;
			
			case END_RACE:
				GameEngine.endGame();
				RSLMainApp.switchToWindow(SlimeballSpeedway.mTitleWindow);
				RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, CourseSelectionWindow.class));
				break;
				
			case RESTART_RACE:
				// The restart is posted to the draw thread instead of running on the calling
				// thread.
				RSLMainApp.runOnDrawThread(new Runnable(){
					public void run() { 
						GameEngine.restartGame();
					}
				});
				break;
				
			case SAVE_GHOST_RECORDING:
				Settings.saveGhostRace(GameEngine.currentPlayer.recording, Settings.LOCAL, GameEngine.courseIndex);
				GameEngine.checkCourseUnlock();
				SlimeballSpeedway.settings.saveSettings();
				RSLMainApp.switchToWindow(SlimeballSpeedway.mTitleWindow);
				RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, CourseSelectionWindow.class));
				
				// Tests the engine's current course index, not the courseIndex field.
				if (GameEngine.courseIndex==1) SlimeballSpeedway.showLiteDialog();
				break;
				
			case OVERWRITE_NETWORK_GHOST:
				Settings.saveGhostRace(recording, Settings.NETWORK, recording.courseIndex);
				break;
				
			case USE_GHOST_BLOB_REQUEST:
				// Both answers start the last selected course and close the selection screen; they
				// differ only in the two flags passed to newGame.
				GameEngine.newGame(CourseSelectionWindow.lastItemSelected, true, false);
				RSLMainApp.switchToWindow(SlimeballSpeedway.mGameWindow);
				CourseSelectionWindow.instance.finish();
				
				break;
				
		}
	}
	
	public void onNo() {
		switch(type) {
			case GameAnswer.USE_GHOST_BLOB_REQUEST:
				GameEngine.newGame(CourseSelectionWindow.lastItemSelected, false, true);
				RSLMainApp.switchToWindow(SlimeballSpeedway.mGameWindow);
				CourseSelectionWindow.instance.finish();
				break;
				
			// Declining still saves settings and checks course unlocks, but stores no ghost race.
			case GameAnswer.SAVE_GHOST_RECORDING:
				RSLMainApp.settings.saveSettings();
				GameEngine.checkCourseUnlock();
				RSLMainApp.switchToWindow(SlimeballSpeedway.mTitleWindow);
				RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, CourseSelectionWindow.class));
				
				if (GameEngine.courseIndex==1) SlimeballSpeedway.showLiteDialog();
				break;
		}
	}
}
