package com.raltavel.slimeballLite;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.QuestionAlert;
import com.raltavel.RSL.RSLDialog;
import com.raltavel.RSL.RSLMainApp;

/**
 * setup() must run before this dialog is created, because onCreate reads the static record strings
 * and flags it fills in.
 */
public class InitialsInputDialog extends RSLDialog {
	
	static boolean bestTime = false;
	static boolean mostPoints = false;
	static boolean topSpeed = false;
	static boolean mostWeight = false;
	
	private EditText 	mInitialsBox;
	private Button 		okButton;
	
    private static String timeRecord;
    private static String pointsRecord;
    private static String speedRecord;
    private static String weightRecord;
    
    private static boolean recordsUpdated = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	setContentView(R.layout.initials);
    
        mInitialsBox = (EditText)findViewById(R.id.initials_entry_box);
        // Initials are limited to 3 characters.
        mInitialsBox.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

        mInitialsBox.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		mInitialsBox.selectAll( );
        	}
        });
        
        TextView mTimeRecordText			= (TextView)findViewById(R.id.initials_time_record);
        TextView mPointsRecordText			= (TextView)findViewById(R.id.initials_points_record);
        TextView mSpeedRecordText			= (TextView)findViewById(R.id.initials_speed_record);
        TextView mWeightRecordText			= (TextView)findViewById(R.id.initials_weight_record);
        
        mTimeRecordText.setText(timeRecord);
        mPointsRecordText.setText(pointsRecord);
        mSpeedRecordText.setText(speedRecord);
        mWeightRecordText.setText(weightRecord);
        
        okButton = (Button)findViewById(R.id.initials_ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
        	public void onClick(View v) {
        		
        		if (validate( )) {
        			    			 
        			// If slot 0 already holds a ghost for this course, the player is asked before
        			// it is overwritten. Otherwise the ghost is saved, unlocks are checked and
        			// settings are saved directly.
        			if(Settings.hasGhost(Settings.LOCAL, GameEngine.courseIndex)) {
        				QuestionAlert.ask(new GameAnswer(GameAnswer.SAVE_GHOST_RECORDING), 
        						EasyRsrc.getString(R.string.SAVE_GHOST_TITLE), 
        						EasyRsrc.getString(R.string.SAVE_GHOST_STRING));
        			}
        			else {
        				
        				Settings.saveGhostRace(GameEngine.currentPlayer.recording, 
        						Settings.LOCAL,
        						GameEngine.courseIndex);
        				
        				// Update which levels we have unlocked
        				GameEngine.checkCourseUnlock( );
        				
        				// Save settings
        				SlimeballSpeedway.settings.saveSettings( );
        				
        				// Return to the course selection window
        				RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, CourseSelectionWindow.class));
        				
        				// Only course index 1 shows the lite dialog after returning to course
        				// selection.
        				if(GameEngine.courseIndex == 1) {
            				SlimeballSpeedway.showLiteDialog( );
            			}
        			}
        			
        		}
        		
        		// validate() always returns true, so the save branch always runs before the dialog
        		// finishes.
        		finish( );
        	}
        	
        });
        
        okButton.setFocusable(true);
        
        // Prefill with the last entered initials
        mInitialsBox.setText(Settings.lastInitialsString);
        
        // If no records were broken disable new initials
        if(!recordsUpdated) {
			mInitialsBox.setEnabled(false);
		}
		else {
			mInitialsBox.setEnabled(true);
			mInitialsBox.requestFocus( );
		}
        
	}
	
	/**
	 * This compares the finished race against the stored best for the current course. It updates
	 * Settings.bestResult in place and builds the four display strings. A missing best record is
	 * created empty first.
	 */
	public static void setup( ) {
		
		recordsUpdated = false;
		
		// Set race record for game engine player
        GameEngine.currentPlayer.recording.setRaceRecord(
        		GameEngine.stopWatch.getElapsedTime(), 
        		Dashboard.currentScore, 
        		GameEngine.currentPlayer.mostMass,
        		GameEngine.currentPlayer.topSpeed);
        
        RaceRecord  statsRecord	= GameEngine.currentPlayer.recording.raceRecord;
        
		bestTime		= false;
		mostPoints		= false;
		topSpeed		= false;
		mostWeight		= false;
		
		if (Settings.bestResult[GameEngine.courseIndex] == null) {
			Settings.bestResult[GameEngine.courseIndex] = new RaceRecord("");
		}
		
		RaceRecord 	bestResults	= Settings.bestResult[GameEngine.courseIndex];
		
		timeRecord = "";

		// If either the old time is zero (meaning there was no record)
		// or the user beat the other time set the new best time
		if (bestResults.time <= 0 || statsRecord.time < bestResults.time) {
				
			// Set the new record
			bestResults.time = statsRecord.time;
			
			// Keep track that we broke a record
			recordsUpdated	= true;
			bestTime		= true;
			
			timeRecord += EasyRsrc.getString(R.string.NEW_RECORD_STRING);						
		}
		
		// Set the time record string
		timeRecord += EasyRsrc.getString(R.string.TIME_RECORD_STRING, 
				statsRecord.timeAsString( ), 
				bestResults.timeAsString( ));
		
		pointsRecord = "";

		// Now lets check if the user earned more points than the
		// previous best score, if so set the best score
		if (bestResults.points <= 0 || statsRecord.points > bestResults.points) {
			// Set the new record
	    	bestResults.points = statsRecord.points;
	    	
			// Keep track that we broke a record
			recordsUpdated 	= true;
			mostPoints 		= true;
			
			pointsRecord += "\n" + EasyRsrc.getString(R.string.NEW_RECORD_STRING);
		}
		else {
			// We didn't break this record so 
			// only add the line break
			pointsRecord += "\n";
		}
		
    	// Set the points record string
		pointsRecord += EasyRsrc.getString(R.string.POINTS_RECORD_STRING, 
				statsRecord.pointsAsString( ), 
				bestResults.pointsAsString( ));
		
		speedRecord = "";

		// Now lets check if the user went faster than the
		// previous top speed, if so set the top speed
		if (bestResults.topSpeed <= 0 || statsRecord.topSpeed > bestResults.topSpeed) {
			// Set the new record
			bestResults.topSpeed = statsRecord.topSpeed;
	    	
			// Keep track that we broke a record
			recordsUpdated 	= true;
			topSpeed 		= true;
					
			speedRecord += "\n" + EasyRsrc.getString(R.string.NEW_RECORD_STRING);
		}
		else {
			speedRecord += "\n";
		}
		
    	// Set the top speed string
		speedRecord += EasyRsrc.getString(R.string.SPEED_RECORD_STRING, 
				statsRecord.topSpeedAsString( ),
				bestResults.topSpeedAsString( ));
		
		weightRecord = "";

		// Last but not least lets check if the user got more mass
		// than any previous player did
		if (bestResults.weight <= 0 || statsRecord.weight > bestResults.weight) {
			// Set the new record
			bestResults.weight = statsRecord.weight;
	    	
			// Keep track that we broke a record
			recordsUpdated = true;
			mostWeight = true;
			
			weightRecord += "\n" + EasyRsrc.getString(R.string.NEW_RECORD_STRING);
		}
		else {
			weightRecord += "\n";
		}
		
    	// Set the weight record string
		weightRecord += EasyRsrc.getString(R.string.WEIGHT_RECORD_STRING, 
				statsRecord.weightAsString( ),
				bestResults.weightAsString( ));
		
		// Since we modified results, reset course records
		// on top menu
		CourseSelectionWindow.setRecords(GameEngine.courseIndex);
	}
	
	public boolean validate( ) {
        
		// Whitespace is trimmed. An empty entry falls back to the first default initials.
		String initials = mInitialsBox.getText( ).toString( ).trim( );
		mInitialsBox.setText(initials);
		
		// Don't allow user to simply delete default initials
        if(initials.equals("")) {
        	initials = Settings.DEFAULT_INITIALS_STRING[0];
        	mInitialsBox.setText(initials);
        }
		
		if(bestTime) {
			Settings.bestTimeInitials[GameEngine.courseIndex] 		= initials;	
		}
		if(mostPoints) {
			Settings.mostPointsInitials[GameEngine.courseIndex] 	= initials;
		}
		if(topSpeed) {
			Settings.topSpeedInitials[GameEngine.courseIndex] 		= initials;
		}
		if(mostWeight) {
			Settings.mostWeightInitials[GameEngine.courseIndex] 	= initials;
		}
		
		// Return to the main menu state
		GameEngine.gameState 	= GameEngine.GAME_OVER;
		
		// Save as last initials string
		Settings.lastInitialsString	= initials;
		
		return true;
	}
	
	/**
	 * Returning true marks every key as handled, so none, including Back, reaches default
	 * handling. The OK button is the only way out.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		
		return true;
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent msg) {
		
		return true;
	}
}
