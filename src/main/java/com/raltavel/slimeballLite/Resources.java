/*
 * Copies the integer resource ids of this app's generated R class into the matching static fields
 * of RSLResources. Shared library screens such as the menu, help, credits, splash, alert and
 * low-memory dialogs can then find the app's layouts, views, drawables, strings and arrays without
 * depending on this package. Because of this, init has to run before any of that code looks the
 * fields up.
 */
package com.raltavel.slimeballLite;

import com.raltavel.RSL.RSLResources;

/** 
 * This class maps R.java to the var names in RSLResources (in RSL).
 * 
 * This allows the slimeball-specific R.java resource names to be referenced
 * by common utility functions in the RSL (such as MainMenu).
 *
 */
public class Resources 
{
	/**
	 * Each line is an independent assignment, so their order does not matter. A library field with
	 * no line here keeps whatever value RSLResources gave it.
	 */
	public static void init()
	{
		// A layout's id is copied together with the ids of the views inside it, as here the IMEI
		// layout with its OK button and text view.
		RSLResources.layout.imei = R.layout.imei;
		RSLResources.id.imei_ok_button = R.id.imei_ok_button;
		RSLResources.id.imei_textview = R.id.imei_textview;
		
		RSLResources.drawable.splash_orb = R.drawable.splash_orb;
		RSLResources.drawable.splash_statue = R.drawable.splash_statue;
		RSLResources.drawable.splash_statue_shadow = R.drawable.splash_statue_shadow;
		RSLResources.drawable.splash_text = R.drawable.splash_text;
		
		RSLResources.string.splash_window_loading = R.string.splash_window_loading;
		
		RSLResources.drawable.credits_statue = R.drawable.credits_statue;
		
		RSLResources.layout.credits = R.layout.credits;
		
		RSLResources.string.credits_text = R.string.credits_text;
		
		RSLResources.id.credits_content = R.id.credits_content;
		RSLResources.string.app_name = R.string.app_name;
		
		RSLResources.id.help_menu = R.id.help_menu;
		RSLResources.id.report_bug_menu = R.id.report_bug_menu;
		RSLResources.id.credits_menu = R.id.credits_menu;
		
		RSLResources.layout.help = R.layout.help;
		
		RSLResources.id.help_prev_button = R.id.help_prev_button;
		RSLResources.id.help_next_button = R.id.help_next_button;
		RSLResources.id.help_topic = R.id.help_topic;
		RSLResources.id.help_content = R.id.help_content;
		RSLResources.id.help_content_scrollview = R.id.help_content_scrollview;
		
		RSLResources.array.HELP_TOPICS = R.array.HELP_TOPICS;
		RSLResources.array.HELP_CONTENTS = R.array.HELP_CONTENTS; 
		
		RSLResources.layout.reportbug = R.layout.reportbug;
		RSLResources.id.report_bug_yes_button = R.id.report_bug_yes_button;
		RSLResources.id.report_bug_no_button = R.id.report_bug_no_button;
		
		RSLResources.layout.ok_alert = R.layout.ok_alert;
		RSLResources.id.ok_button = R.id.ok_button;
		RSLResources.id.text_content = R.id.text_content;
		
		RSLResources.layout.question_alert = R.layout.question_alert;
		RSLResources.id.yes_button = R.id.yes_button;
		RSLResources.id.no_button = R.id.no_button;
		
		RSLResources.layout.low_memory = R.layout.low_memory;
		RSLResources.id.oom_ok_button = R.id.oom_ok_button;
		RSLResources.string.oom_text = R.string.oom_text;
		RSLResources.id.oom_textview = R.id.oom_textview;
		RSLResources.string.oom_label = R.string.oom_label;
		
		RSLResources.layout.lite_dialog = R.layout.lite_dialog;
		RSLResources.id.lite_text = R.id.lite_text;
		RSLResources.string.lite_text = R.string.lite_text;
		RSLResources.id.buy_button = R.id.buy_button;
		RSLResources.id.play_demo_button = R.id.play_demo_button;
		RSLResources.id.lite_imageview = R.id.lite_imageview;
		// Only the int id of the URL string is copied, not its text.
		RSLResources.string.marketplace_url = R.string.marketplace_url;
	}
}
