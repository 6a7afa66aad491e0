package com.raltavel.slimeballLite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.raltavel.RSL.ClipManager;
import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.IntegerTrig;
import com.raltavel.RSL.RSLDebug;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLScreenEffect;
import com.raltavel.RSL.RSLUtilities;
import com.raltavel.RSL.StopWatch;

import java.util.ArrayList;

//GameEngine is the core class that runs the game.  It holds the game state and
//has control over the player object, the ghosts and the EntityManager, which manages
//all other objects within the game
public class GameEngine
{
	//game state constants
	public static final int PLAYING = 0;
	public static final int PAUSED = 1;
	public static final int GAME_OVER = 2;
	public static final int WAITING_TO_START = 3;
	public static final int PRE_GAME_PAN = 4;
	public static final int END_COURSE = 5;
	public static final int INITIALIZING = 6;
	
	//last recording data for future display in the LevelEnd screen.  Index corresponds to
	//index into COURSE_NAME_ARRAY.
	public static PlayerRecording[] lastRecording = new PlayerRecording[Globals.COURSE_NAME_ARRAY.length];
	
	//used for screen shaking
	public static int shakeAmount;
	
	//visual effect for the game
	public static RSLScreenEffect rslSE;

	public static StopWatch stopWatch;
		
	public static Player currentPlayer;
	
	public static boolean isLevelEditing = false;	//is the level editor active?
	
	public static GhostPlayer playback;
	public static GhostPlayer networkPlayback;
	public static boolean drawPlaybackUnder = false;
	public static boolean drawNetworkPlaybackUnder = false;
	
	//used for the level editor.  entityLayout contains all the enemies that
	//were loaded for the current level and which the level editor is currently manipulating.
	public static ArrayList<Entity> entityLayout;

	//the current course index
	public static int courseIndex;
			
	//stores the state of the game, for use in correctly displaying the screen and updating the objects
	public static int gameState = INITIALIZING;
	
	//stores the state before the game was paused
	public static int gameStateBeforePause = INITIALIZING;
	
	//this array controls whether the full update code will be run on various items
	public static boolean[] updateAllInState =
		{
			true,	//PLAYING = 0
			false,	//PAUSED = 1
			true,	//GAME_OVER = 2
			false,	//WAITING_TO_START = 3
			true,	//PRE_GAME_PAN = 4
			true,	//END_COURSE = 5
			false,	//INITIALIZING = 6
		};

	//set up a brand new game
	protected static void newGame(
      int inIndex,
      boolean inUseLocalGhost,
      boolean inUseNetGhost)
	{			
		RSLDebug.println("***newGame()");
		// The horizontal offset is the screen width minus 240, and a quarter of it goes to
		// UPDATES_TO_XDIFF. For example, a 320-wide screen gives 80 and 20.
		Globals.X_DIFF_FROM_ORIG_SCREEN = RSLMainApp.SCREEN_WIDTH - 240;
		Globals.UPDATES_TO_XDIFF = (float)Globals.X_DIFF_FROM_ORIG_SCREEN / 4;
		// The ghost choices are kept so that restartGame() can call newGame with the same flags.
		Settings.useSavedGhostBlob = inUseLocalGhost;
		Settings.useReceivedGhostBlob = inUseNetGhost;
		ClipManager.init();
		// The state is set before the update() call below, so shouldUpdateAll() is true during
		// that first pass.
		gameState = PRE_GAME_PAN;

		//set the course data
		courseIndex = inIndex;

		//set up the player
		currentPlayer = new Player();
				
		//set up the local ghost data (ghost id 0)
		if (inUseLocalGhost && Settings.hasGhost(Settings.LOCAL, courseIndex))
		{
			PlayerRecording pr = Settings.loadGhostRecording(Settings.LOCAL, courseIndex);
			playback = new GhostPlayer(0, pr);
			drawPlaybackUnder = false;
			RSLDebug.println("Playing local");
		}
		else
		{
			// When there is no recording, a FakeGhost is used so that playback is never null.
			// drawPlaybackUnder is set true only on this branch, and draw() depends on it.
			playback = new FakeGhost(0);
			drawPlaybackUnder = true;
		}
		
		//set up the network ghost data (ghost id 1)
		if (inUseNetGhost && Settings.hasGhost(Settings.NETWORK, courseIndex))
		{
			PlayerRecording pr = Settings.loadGhostRecording(Settings.NETWORK, courseIndex);
			networkPlayback = new GhostPlayer(1, pr);
			RSLDebug.println("Playing network " + pr.getOwner());
			drawNetworkPlaybackUnder = false;
		}
		else
		{
			networkPlayback = new FakeGhost(1);
			drawNetworkPlaybackUnder = true;
		}

		//reset the clip and the entities for the new game
		ClipManager.reset();
		EntityManager.newGame();
		
		//load the tile map data for the selected course
		Map.load(courseIndex);
		
		//find the x location of the end of the course (where the river is)
		int xPosOfRiver = 0;
		// The first river row supplies its x. If no row matches,
		// xPosOfRiver stays 0 and the map is only RIVER_CLIP wide.
		for (int i = 0; i < Map.currentCourse.courseEnemies.length; ++i)
		{
			if (Map.currentCourse.courseEnemies[i][EntityManager.ENTITY_TYPE] == EntityManager.RIVER)
			{
				xPosOfRiver = Map.currentCourse.courseEnemies[i][EntityManager.ENTITY_XPOS];
				break;
			}
		}
		
		//set the map size for the ClipManager.
		ClipManager.setMapSize(xPosOfRiver + ScreenConst.RIVER_CLIP.width(), Map.tileMap.getMapHeight());
		
		//for the level editor, widen the map bounds to add room for editing
		if (isLevelEditing)
		{
			xPosOfRiver += ScreenConst.RIVER_CLIP.width() ; 
			// The editor allows the view to go 1000 above and below the map vertically.
			ClipManager.setMapBounds(0, -1000, xPosOfRiver , 1000);
		}
		
		//initialize the dashboard to correctly show what was saved for each course
		Dashboard.init();
			
		//initialize the stopwatch
		stopWatch = new StopWatch();

		//no RSLScreenEffect should be showing initially
		rslSE = null;
		
		//position the clip
		ClipManager.setClip(0, Map.getHeight() / 2);
		ClipManager.update();
				
		//position the clip based on the player position
		ClipManager.slideClip(Player.PAN_X_POSITION - Player.centerXOffset, Map.getHeight() / 2);
					
		// One update runs so objects are placed before the first draw.
		update();

		if (isLevelEditing)
		{
			entityLayout = new ArrayList<Entity>(Map.currentCourse.ENEMY_LAYOUT_ARRAY.length);
			
			//for level editing, we use a predetermined position of the enemies in the objects
			//loaded for the editing level
			for (int i = 0; i < Map.currentCourse.ENEMY_LAYOUT_ARRAY.length; ++i)
			{
				int layout[] = Map.currentCourse.ENEMY_LAYOUT_ARRAY[i];
				
				//find the reverse angle to apply... we want it to have already started moving from 
				//this initial position
				int reverse = layout[EntityManager.ENTITY_DIRECTION] + 180;
				
				//some enemies don't have a speed specified; we'll use their default
				int speed = EntityManager.allEntityTypes[layout[EntityManager.ENTITY_TYPE]].speed;
				
				//but those that do, we will use their specified speed
				if (layout.length > EntityManager.ENTITY_SPEED_OVERRIDE)
				{
					// Value 6 of the layout holds an explicit speed when the row has more than six
					// values.
					speed = layout[EntityManager.ENTITY_SPEED_OVERRIDE];
				}
				
				//create and add the new enemy
				Entity e = (Entity)EntityManager.createGameObject(layout);
				// No offset is applied when the speed is 0 or when the entity is not moving.
				if ((speed != 0) &&  (layout[EntityManager.ENTITY_MOVEMENT] != Entity.NOT_MOVING))
				{
					//update the position of the enemy to advance it in the opposite
					//direction of motion so that it fits
					e.xPos += Math.round(
						(IntegerTrig.cos(reverse) * (speed * Globals.UPDATES_TO_XDIFF/ 1000000.0f))); 
					e.yPos += Math.round(IntegerTrig.sin(reverse) * (speed * Globals.UPDATES_TO_XDIFF / 1000000.0f));
					// The large coordinates must be rebuilt from the new position. move()
					// recomputes xPos from xPosLarge, so without this the offset would be lost on
					// the first move.
					e.xPosLarge = e.xPos * 1000;
					e.yPosLarge = e.yPos * 1000;
				}
		
				//level editor-loaded levels always have an alpha below full
				e.alpha = (int)(255 * .5f);
				entityLayout.add(e);
			}
		}
		else
		{
			//no entities are loaded for the level editor
			entityLayout = null;
		}
							
		//free memory before the game starts
		System.runFinalization();
		System.gc();
	}
	
	//reset the current game
	public static void restartGame()
	{
		// This restarts the same course with the ghost flags that newGame stored.
		newGame(courseIndex, Settings.useSavedGhostBlob, Settings.useReceivedGhostBlob);
	}
		
	//close up the game
	protected static void endGame()
	{
		Map.recycle();
		rslSE = null;
	}

	//resume the game if it is paused
	public static void resume()
	{
		// Only PLAYING and PAUSED toggle, so calls in other states leave the stopwatch alone.
		if (gameState == PAUSED) 
		{
			gameState = PLAYING;
			stopWatch.resume();
		}
	}
	
	//pause the game if it is playing
	public static void pause()
	{
		if (gameState == PLAYING)
		{
			stopWatch.pause();
			gameState = PAUSED;
		}
	}
	
	//shake the screen given a shake amount in pixels
	public static void shake(int inShakeAmount)
	{
		if (Preferences.useShaking) ClipManager.shakeY(inShakeAmount);
	}
	
	//update the game systems
	public static void update()
	{				
		//update the playback object
		if (playback != null) playback.update();

		//update the player object
		currentPlayer.update();
		
		//update the clip
		ClipManager.update();
		
		//update the map
		Map.update();

		//update all entities
		EntityManager.update();
		
		//update any active RSLScreenEffect
		if (rslSE != null) rslSE.update();
	}
	
	//draw the game system
	public static void draw(Canvas inCanvas, Paint inPaint)
	{
		//save the canvas as-is so it can easily be restored afterwards
		inCanvas.save();

		// The ghost is drawn before the map so the map covers it, and it uses untranslated canvas
		// coordinates.
		if (drawPlaybackUnder) playback.draw(inCanvas, inPaint);

		if (isLevelEditing)
		{
			//draw blackness above and below if the level is moving past the minimum or maximum
			//bounds
			inPaint.setColor(Color.BLACK);
			
			// The band height is -top + 32. For example, a top of -50 fills rows 0 to 82.
			if (ClipManager.currentRect.top < 0)
			{
				inPaint.setStyle(Paint.Style.FILL);
				inCanvas.drawRect(
					0, 
					0, 
					RSLMainApp.SCREEN_WIDTH, 
					-ClipManager.currentRect.top + 32, 
					inPaint);
			}
			
			// The band covers the last rows of the screen, equal to how far the clip passes the
			// map bottom. For example, an overrun of 40 fills the last 40 rows.
			if (ClipManager.currentRect.bottom > Map.tileMap.getMapHeight())
			{
				inPaint.setStyle(Paint.Style.FILL);
				inCanvas.drawRect(
					0, 
					RSLMainApp.SCREEN_HEIGHT - (ClipManager.currentRect.bottom - Map.tileMap.getMapHeight()), 
					RSLMainApp.SCREEN_WIDTH,
					RSLMainApp.SCREEN_HEIGHT,
					inPaint);
			}
		}
		Map.draw(inCanvas);
		
		//draw all active game objects in the EntityManager
		inCanvas.save();
		// This maps world coordinates to screen coordinates. An object at the clip's left edge
		// draws at GAME_BOUNDS.left.
		inCanvas.translate(
			ScreenConst.GAME_BOUNDS.left - ClipManager.currentRect.left, 
			ScreenConst.GAME_BOUNDS.top - ClipManager.currentRect.top);

		//draw any entityLayout items before anything else so that the actual entities
		//will show up above them
		if (isLevelEditing)
		{
			inPaint.setAlpha(127);
			for (int i = entityLayout.size() - 1; i >= 0; --i)
			{
				//only draw if visible
				Entity currentEnemy = entityLayout.get(i);
				if (ClipManager.isVisible(currentEnemy.xPos, currentEnemy.yPos, currentEnemy.getWidth(), currentEnemy.getHeight()))
				{
					currentEnemy.draw(inCanvas, inPaint);
				}
			}
		}

		EntityManager.draw(inCanvas, inPaint);
		// This undoes only the translate, so the screen effect below draws in screen coordinates.
		inCanvas.restore();
		
		//draw any active RSLScreenEffect
		if (rslSE != null) rslSE.draw(inCanvas);

		//restore the canvas
		inCanvas.restore();		
	}
	
	//returns true if everything in the game should be updated, false if only
	//minimal updating should be performed
	public static boolean shouldUpdateAll()
	{
		// gameState indexes this array directly. A new state constant needs a matching entry, or
		// this throws ArrayIndexOutOfBoundsException.
		return updateAllInState[gameState];
	}
	
	public static void gameOver()
	{		
		gameState = GAME_OVER;
		// The stopwatch is stopped so the recorded time freezes at game over.
		stopWatch.stop();
		rslSE = new RSLScreenEffect(
			RSLMainApp.SCREEN_WIDTH / 2, 
			RSLMainApp.SCREEN_HEIGHT / 2, 
			EasyRsrc.getString(R.string.GAME_OVER_STRING), 
			ScreenConst.GAME_OVER_FONT, 
			EntityManager.PICKUP_COLOR_ARRAY[RSLUtilities.getRand(0, EntityManager.PICKUP_COLOR_ARRAY.length - 1)],
			0);
		rslSE.setData(Globals.SCREEN_MESSAGE_DATA);
	}
	
	public static void checkCourseUnlock()
	{
		// The last course has no next course to unlock, but the settings are still saved.
		if (courseIndex < (Layout.COURSE_ARRAY.length - 1))
		{
			//only the first course unlocks the next one; others return without saving
			if (courseIndex >= 1)
			{
				return;
			}
			if (!Settings.courseUnlocked[courseIndex + 1])
			{
				RSLDebug.println("Unlocked course " + Globals.COURSE_NAME_ARRAY[courseIndex + 1]);
				Settings.courseUnlocked[courseIndex + 1] = true;
				RSLMainApp.settings.saveSettings();
			}
		}

		//save the data
		SlimeballSpeedway.settings.saveSettings();
	}
}
