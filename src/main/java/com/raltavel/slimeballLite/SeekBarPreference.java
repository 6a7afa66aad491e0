/*
 * Preference dialog that edits accelerometer sensitivity with a seek bar, keeping the static
 * Preferences.accelerometerSensitivity and the value persisted under the accelerometer_sensitivity
 * key in step. The bar is rebuilt from the static value each time the dialog is prepared. A chosen
 * value is written back to both places only when the dialog closes with a positive result.
 */
package com.raltavel.slimeballLite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.raltavel.RSL.RSLDebug;

public class SeekBarPreference extends DialogPreference
{
	private Context context;
	private SeekBar seekBar;
	
	public SeekBarPreference(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		this.context = context;
	}
	
	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder)
	{
		RSLDebug.println("onPrepareDialogBuilder");			
		// The neutral button restores the default and persists it at once, without waiting for the
		// dialog to close.
		builder.setNeutralButton(R.string.default_setting, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialogInterface, int i)
			{
				Preferences.accelerometerSensitivity = Preferences.OPT_ACCELEROMETER_SENSITIVITY_DEF;				
				persistInt(Preferences.accelerometerSensitivity);
			}								
		});		
		
		LinearLayout layout = new LinearLayout(context);
		layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		layout.setMinimumWidth(400);
		layout.setPadding(20, 20, 20, 20);		
		// must match key for shared preference, 
		// not actual id of preference used in resources\xml\preferences.xml
		setKey("accelerometer_sensitivity");
		
		seekBar = new SeekBar(context);
		// The range is 0 to 100, so a value saved through OK always lies in that range.
		seekBar.setMax(100);
		seekBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		seekBar.setProgress(Preferences.accelerometerSensitivity);		
		layout.addView(seekBar);
		
		builder.setView(layout);				
		super.onPrepareDialogBuilder(builder);
	}
	
	@Override
	protected void onDialogClosed(boolean positiveResult)
	{
		// Cancel stores nothing. The neutral button also ends here with a false result, so the
		// default it already persisted is not overwritten by the bar's position.
		if (positiveResult)
		{
			Preferences.accelerometerSensitivity = seekBar.getProgress();			
			persistInt(Preferences.accelerometerSensitivity);
		}
		
		super.onDialogClosed(positiveResult);		
	}
}
