/*
 * Holds resource ids as mutable static ints, grouped into nested classes named like the platform's
 * generated R groups (string, id, layout, drawable, array), so callers write
 * RSLResources.layout.help much as they would with R. Nothing in this file assigns them. Every
 * field starts at 0 and keeps that value until other code sets it, so reading one earlier yields 0
 * rather than a real id.
 */
package com.raltavel.RSL;

public class RSLResources {

	/**
	 * Each nested class is only a namespace of static fields and is never instantiated here.
	 */
	public static class string {
		public static int app_name;
		public static int marketplace_url;
		public static int splash_window_loading;

		public static int credits_text;
		
		public static int oom_text;
		public static int oom_label;
		
		public static int lite_text;
	}
	
	public static class id {
		public static int help_content_scrollview;
		public static int help_content;
		public static int help_topic;
		public static int help_next_button;
		public static int help_prev_button;
		public static int help_menu;
		
		public static int report_bug_menu;
		public static int report_bug_yes_button;
		public static int report_bug_no_button;
		
		public static int credits_menu;
		public static int credits_content;

		public static int text_content;
		public static int ok_button;
		public static int yes_button;
		public static int no_button;
		
		public static int oom_ok_button;
		public static int oom_textview;
		
		public static int buy_button;
		
		public static int lite_text;
		public static int lite_imageview;
		
		public static int play_demo_button;
		
		public static int imei_textview;
		public static int imei_ok_button;
	}
	
	public static class layout {
		public static int help;
		public static int credits;
		
		public static int ok_alert;
		public static int question_alert;
		public static int low_memory;
		
		public static int lite_dialog;
		
		public static int imei;
		
		public static int reportbug;
		
	}
	
	public static class drawable {
		public static int splash_statue;
		public static int splash_statue_shadow;
		public static int splash_text;
		public static int splash_orb;
		
		public static int credits_statue;
	}
	
	public static class array {
		public static int HELP_CONTENTS;
		public static int HELP_TOPICS;
	}

}
