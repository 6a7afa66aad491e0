/*
 * Holds the game's persistent state in static fields: per-course initials for four record
 * categories, best race records, course unlock flags and the last initials, plus ghost recordings
 * stored per type and course. The constructor builds the defaults, init loads every value through
 * the RSLSettings getters after syncing Preferences and DebugPreferences, and saveSettings writes
 * them back under the same keys. Because the defaults are built in the constructor, an instance
 * must exist before init, loadAllBestGameStats or clearHighScores use them.
 */
package com.raltavel.slimeballLite;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.RSLDebug;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLSettings;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class Settings extends RSLSettings
{	
	// number of courses, taken from the course name resources
	public static final int NUM_COURSES = EasyRsrc.getStringArray(R.array.courseNameArray).length;	
	
	// this serializes all RaceRecord objects into an array
	public static RaceRecord[] bestResult = new RaceRecord[NUM_COURSES];   	
	/**
	 * Ghost types, used as indexes into ghostRecordsName: type NETWORK for course 2 gives the key
	 * netGhostRecord2.
	 */
	final static public int LOCAL = 0, NETWORK = 1;	
	protected static final boolean DEFAULT_USE_SAVED_GHOST_BLOB = true;
	protected static final boolean DEFAULT_USE_RECEIVED_GHOST_BLOB = true;
	// controls whether to use a ghost-blob for races
	public static boolean useSavedGhostBlob, useReceivedGhostBlob;

	public static String lastInitialsString;
	public static String[] bestTimeInitials = new String[NUM_COURSES], mostPointsInitials = new String[NUM_COURSES], mostWeightInitials = new String[NUM_COURSES], topSpeedInitials = new String[NUM_COURSES];  // optionally use this for initials
	
	// control default initials -- the defaults are '---'
	public static String[] DEFAULT_INITIALS_STRING;	
	
	// remember initials from last saved high-score
	public static String lastInitials;
	
	// control per-course unlock  status
	protected static boolean[] DEFAULT_COURSE_UNLOCKED;
	public static boolean[] courseUnlocked = new boolean[Layout.COURSE_ARRAY.length];

	public Settings(Bundle inBundle)
	{
		super(inBundle, "slimeBallSpeedwaySettings");
		
		DEFAULT_INITIALS_STRING = new String[bestTimeInitials.length];
		for (int i = 0; i < DEFAULT_INITIALS_STRING.length; i++)
			DEFAULT_INITIALS_STRING[i] = "---";
		
		DEFAULT_COURSE_UNLOCKED = new boolean[courseUnlocked.length];
		// The other entries stay false, Java's default for a new boolean array.
		DEFAULT_COURSE_UNLOCKED[0] = true; // first course is unlocked by default
	}
	
	public void init()
	{
		super.init();
		
		Preferences.syncPreferences();
		DebugPreferences.syncPreferences();
		
		lastInitialsString = getStringEntry("lastInitialsString", DEFAULT_INITIALS_STRING[0]);
		
		courseUnlocked = (boolean[])getObject("courseUnlocked", DEFAULT_COURSE_UNLOCKED);
		
		loadAllBestGameStats();
	}
	
	public void saveSettings(SharedPreferences.Editor editor)
	{
		super.saveSettings(editor);
				
		setStringEntry(editor, "lastInitialsString", lastInitialsString, DEFAULT_INITIALS_STRING[0]);		
		
		setObject("courseUnlocked", courseUnlocked);
		
		saveAllBestGameStats();
	}
	
	// final ghost recording names
	private static final String[] ghostRecordsName = 
	{
		"localGhostRecord",
		"netGhostRecord",
	};
		
	/**
	 * The keys must match the ones written in saveAllBestGameStats, or saved records will not
	 * load. Each array of initials starts as its own copy of the defaults.
	 */
	public void loadAllBestGameStats()
	{			
		// Without clone, all four arrays would be the default array itself, so setting initials
		// for one category would change the others and the defaults too.
		bestTimeInitials = (String[])getObject("bestTimeInitials", DEFAULT_INITIALS_STRING.clone());
		mostPointsInitials = (String[])getObject("mostPointsInitials", DEFAULT_INITIALS_STRING.clone());
		mostWeightInitials = (String[])getObject("mostWeightInitials", DEFAULT_INITIALS_STRING.clone());
		topSpeedInitials = (String[])getObject("topSpeedInitials", DEFAULT_INITIALS_STRING.clone());
		
		// The current array, all nulls on a first run, is passed as the fallback.
		bestResult = (RaceRecord[])getObject("raceRecords", bestResult);
	}

	public static PlayerRecording loadGhostRecording(int inType, int inCourseIndex)
	{
		return (PlayerRecording)RSLMainApp.settings.getObject(ghostRecordsName[inType] + inCourseIndex, null);
	}
	
	// does ghost-recording of type inType exist?
	public static boolean hasGhost(int inType, int inCourseIndex)
	{								
		FileInputStream fis = null;
		
		try
		{			
			// Existence is tested by opening an app file with the ghost key's name. The stream is
			// never read, only closed in finally.
			fis = RSLMainApp.app.openFileInput(ghostRecordsName[inType] + inCourseIndex);			
			return true;			
		}
		catch (FileNotFoundException fnfException)
		{
			return false;			
		}
		catch (IOException ioException)
		{
			return false;			
		}
		finally	
		{
			if (fis != null)
			{
				try { fis.close(); } catch (IOException e) { }
			}
		}		
	}
	
	public void saveAllBestGameStats()
	{		
		setObject("bestTimeInitials", bestTimeInitials);
		setObject("mostPointsInitials", mostPointsInitials);
		setObject("mostWeightInitials", mostWeightInitials);
		setObject("topSpeedInitials", topSpeedInitials);
		
		setObject("raceRecords", bestResult);
	}
	
	public static void saveGhostRace(PlayerRecording inRecording, int inType, int inIndex)
	{
		RSLDebug.println("Saving Race...");
		SlimeballSpeedway.settings.setObject(ghostRecordsName[inType] + inIndex, inRecording);
	}
	
	public static void clearAllHighScores()
	{
		for (int i = 0; i < Settings.NUM_COURSES; i++)
		{
			// Every course is locked first and course 0 is unlocked again after the loop, so after
			// a reset only the first course is open.
			Settings.courseUnlocked[i] = false;
			clearHighScores(i);					
		}
		
		Settings.courseUnlocked[0] = true; // re-unlock first course
	}
	
	public static void clearHighScores(int inCourseIndex)
	{		
		Settings.bestTimeInitials[inCourseIndex] = DEFAULT_INITIALS_STRING[inCourseIndex];
		Settings.mostPointsInitials[inCourseIndex] = DEFAULT_INITIALS_STRING[inCourseIndex];
		Settings.mostWeightInitials[inCourseIndex] = DEFAULT_INITIALS_STRING[inCourseIndex];
		Settings.topSpeedInitials[inCourseIndex] = DEFAULT_INITIALS_STRING[inCourseIndex];
		
		Settings.bestResult[inCourseIndex] = null;
		
		// Covers both ghost types, LOCAL and NETWORK. A ghost is overwritten with null only if
		// hasGhost finds its file.
		for (int j = 0; j <= NETWORK; j++)	
		{
			if (Settings.hasGhost(j, inCourseIndex))
				RSLMainApp.settings.setObject(ghostRecordsName[j] + inCourseIndex, null);
		}
	}
}
