/*
 * Defines integer event codes for debug, help, settings, record and race actions. They form one
 * contiguous block from 0x8000 to 0x801a, so each code is distinct, and as interface fields they
 * are implicitly public, static and final.
 */
package com.raltavel.slimeballLite;

public interface Commands
{
	static final int EVENT_REPORT_A_BUG						= 0x8000;
	static final int EVENT_SHOW_SYSLOG 						= 0x8001;
	static final int EVENT_TEST_SOUNDS						= 0x8002;
	static final int EVENT_TEST_THEMES						= 0x8003;
	static final int EVENT_INVINCIBILITY 					= 0x8004;
	static final int EVENT_SHOW_TILE_BORDERS				= 0x8005;
	static final int EVENT_SHOW_TILE_NUMBER					= 0x8006;
	static final int EVENT_SHOW_BLOB_TILE					= 0x8007;
	static final int EVENT_SHOW_TILE_ORIGIN					= 0x8008;	
	static final int EVENT_SHOW_COLLISION_TILES				= 0x8009;
	static final int EVENT_SHOW_FOOTPRINTS					= 0x800a;
	static final int EVENT_SHOW_MOVEMENT_VECTORS			= 0x800b;
	static final int EVENT_SHOW_ENTITY_VECTORS				= 0x800c;
	
	/**
	 * The three help codes are declared in reverse numeric order, running from 0x800f down to
	 * 0x800d.
	 */
	static final int EVENT_HELP_ONLINE_SUPPORT				= 0x800f;
	static final int EVENT_HELP_ON_DEVICE					= 0x800e;
	// This should exit the "help" window
	static final int EVENT_HELP_WINDOW_EXIT_HELP			= 0x800d;
	
	static final int EVENT_TOGGLE_SOUND						= 0x8010;
	static final int EVENT_TOGGLE_VIBRATION					= 0x8011;
	static final int EVENT_TOGGLE_SHAKE_SCREEN				= 0x8012;
	static final int EVENT_CLEAR_SELECTED_RECORD			= 0x8013;
	static final int EVENT_CLEAR_ALL_RECORDS				= 0x8014;
	
	/**
	 * EVENT_RESUME takes 0x8015 below, which fills the gap between 0x8014 and 0x8016.
	 */
	static final int EVENT_END_RACE							= 0x8016;
	static final int EVENT_RESTART_RACE						= 0x8017;
	static final int EVENT_RESUME							= 0x8015;
	static final int EVENT_SEND_RECORDS						= 0x8018;
	static final int EVENT_SETTINGS							= 0x8019;
	static final int EVENT_CREDITS							= 0x801a;
}
