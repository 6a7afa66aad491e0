package com.raltavel.slimeballLite;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.QuestionAlert;

/**
 * An item that allows one to clear all high scores with confirmation
 */
public class ClearHighScoresPreference extends Preference
{
	/**
	 * The instance of the High Scores preference object we can use to reset the list
	 */
	public static ClearHighScoresPreference instance;

	/**
	 * Create a preference item that clears the high scores list
	 * @param context The context the preference is created in
	 * @param attrs The attributes of the preference
	 */
	public ClearHighScoresPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// Each new construction replaces instance, so it always refers to the most recently
		// created preference.
		instance = this;
    }

	@Override
	protected void onBindView(View view)
	{
		// Verify that the preference is enabled
        checkEnabled();
        // checkEnabled runs before binding, so the bound view shows the current enabled state.
        super.onBindView(view);
    }

	@Override
	protected void onClick()
	{
		// Activate a confirmation dialog box asking if the user wants to clear the high scores
		QuestionAlert.ask(
				new GameAnswer(GameAnswer.DELETE_ALL_RECORDS),
				EasyRsrc.getString(R.string.CLEAR_ALL_RECORDS_TITLE),
				EasyRsrc.getString(R.string.CLEAR_ALL_RECORDS_STRING));
	}

	/**
	 * Enable or disable the clear top scores item
	 */
	public void checkEnabled()
	{
		// The item stays disabled unless some course has a ghost for first argument 0. If
		// NUM_COURSES is 0 or no ghost exists, it remains disabled.
		boolean shouldDisable = true;
		// Do we have any ghosts to clear?
		for(int i = 0; i < Settings.NUM_COURSES; i++)
		{
			if(Settings.hasGhost(Settings.LOCAL, i))
			{
				shouldDisable = false;
				break;
			}
		}
		setEnabled(!shouldDisable);
	}
}
