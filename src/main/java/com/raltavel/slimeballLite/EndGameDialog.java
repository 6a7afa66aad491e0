/*
 * Confirms ending the race with three buttons. Yes posts a sound pause to the draw thread, starts
 * the course selection activity from the application context and closes the dialog. No only closes
 * it. Restart posts GameEngine.restartGame to the draw thread and closes. The game calls go
 * through RSLMainApp.runOnDrawThread instead of running directly in the click handler.
 */
package com.raltavel.slimeballLite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.raltavel.RSL.RSLDialog;
import com.raltavel.RSL.RSLMainApp;

public class EndGameDialog extends RSLDialog
{
	private Button yesButton;
	private Button noButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.end_game);
		
		yesButton = (Button) findViewById(R.id.end_game_yes_button);
		yesButton.setOnClickListener(
			new View.OnClickListener() {
				public void onClick(View v) {
					RSLMainApp.runOnDrawThread(
							new Runnable() {
								public void run() {
									RSLMainApp.soundManager.pauseSounds();
								}
							});
					RSLMainApp.app.startActivity
						(new Intent(RSLMainApp.app, CourseSelectionWindow.class));
					finish();
				}
		});
				
		noButton = (Button) findViewById(R.id.end_game_no_button);
		noButton.setOnClickListener(
			new View.OnClickListener() {
				public void onClick(View v) {
					finish();
				}
			});
		
		Button restartButton = (Button) findViewById(R.id.end_game_restart_button);
		restartButton.setOnClickListener(
			new View.OnClickListener(){
				public void onClick(View v) {
					RSLMainApp.runOnDrawThread(
						new Runnable() {
							public void run() {
								GameEngine.restartGame();
							}
						});
					finish();
				}
			});
	}
}
