package com.raltavel.slimeballLite;

import android.os.Environment;

import com.raltavel.RSL.IntegerTrig;
import com.raltavel.RSL.QuickSort;
import com.raltavel.RSL.RSLDebug;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

/**
 * Subclasses supply SCENE_SEQUENCE_ARRAY and ENEMY_LAYOUT_ARRAY. initialize turns them into a tile
 * grid and a sorted enemy list.
 */
public class Course
{
	protected boolean					loaded						= false;
	protected int						courseTiles[][];
	protected int						courseEnemies[][];
	protected int[]						SCENE_SEQUENCE_ARRAY;
	protected int[]						sceneXPos;
	protected int[][]					ENEMY_LAYOUT_ARRAY;
	
	//=============================================================================
	
	public void initialize()
	{
		// The loaded flag makes this a one-time operation. Later calls do nothing, so the position
		// shift below is never applied twice.
		if(!loaded)
		{
			loaded	= true;
			
			int numXTiles					= 0;
			
			int columnIndex = 0;
			//First compute the number of x tiles...
			for(int i = 0; i < SCENE_SEQUENCE_ARRAY.length; i++)
			{		
				numXTiles += Layout.SCENE_TILE_ARRAY[SCENE_SEQUENCE_ARRAY[i]].length;
			}
			
			// The grid is indexed [row][column]. The row count comes from the first column of
			// scene 0, so no scene column may be longer.
			courseTiles						= new int[Layout.SCENE_TILE_ARRAY[0][0].length][numXTiles];
					
			courseEnemies					= new int[ENEMY_LAYOUT_ARRAY.length][];
			
			//fill the courseEnemies array
			for(int i = 0; i < ENEMY_LAYOUT_ARRAY.length; i++)
			{
				// Each row is copied so the shift below changes courseEnemies and leaves
				// ENEMY_LAYOUT_ARRAY as it was.
				courseEnemies[i] = new int[ENEMY_LAYOUT_ARRAY[i].length];
				System.arraycopy(ENEMY_LAYOUT_ARRAY[i], 0, courseEnemies[i], 0, courseEnemies[i].length);
			}
			
			for(int i = 0; i < SCENE_SEQUENCE_ARRAY.length; i++)
			{		
				// Scenes are stored [column][row] and are transposed here. For example, widths of
				// 3 and 2 fill columns 0-2 and then 3-4.
				for(int j = 0; j < Layout.SCENE_TILE_ARRAY[SCENE_SEQUENCE_ARRAY[i]].length; j++)
				{		
					int rowIndex = 0;
					for(int l = 0; l < Layout.SCENE_TILE_ARRAY[SCENE_SEQUENCE_ARRAY[i]][j].length; l++)
					{					
						courseTiles[rowIndex++][columnIndex] = Layout.SCENE_TILE_ARRAY[SCENE_SEQUENCE_ARRAY[i]][j][l];
					}
						columnIndex++;
				}
			}
			
			//update entity positions
			for(int i = 0; i < courseEnemies.length; i++)
			{			
				// Adding 180 reverses the initial direction, so the shift runs backwards along the
				// path.
				int angle = courseEnemies[i][EntityManager.ENTITY_DIRECTION] + 180;
				//on a screen wider than the original, move each moving entity back along
				//its path by the distance it covers over the extra width
				if(Globals.X_DIFF_FROM_ORIG_SCREEN != 0 && (courseEnemies[i][EntityManager.ENTITY_MOVEMENT] != Entity.NOT_MOVING))
				{
					//[0] -- type
					//[1] -- movement
					//[2] -- initial direction
					//[3] -- xpos
					//[4] -- ypos				
					//[5] -- paletteindex
					//[6] -- speed
					
					int speed = EntityManager.allEntityTypes[courseEnemies[i][EntityManager.ENTITY_TYPE]].speed;
					
					//if it's got a custom speed, use that instead
					if(courseEnemies[i].length > EntityManager.ENTITY_SPEED_OVERRIDE)
					{
						// An optional seventh entry overrides the entity type's speed. Rows with
						// six entries use the type default.
						speed = courseEnemies[i][EntityManager.ENTITY_SPEED_OVERRIDE];
					}
					
					if(speed != 0)
					{
						// Each axis is rounded on its own. A speed of zero skips the shift
						// entirely.
						courseEnemies[i][EntityManager.ENTITY_XPOS] += Math.round(IntegerTrig.cos(angle) * ((speed * Globals.UPDATES_TO_XDIFF) / 1000000f)); 
						courseEnemies[i][EntityManager.ENTITY_YPOS] += Math.round(IntegerTrig.sin(angle) * ((speed * Globals.UPDATES_TO_XDIFF) / 1000000f)); 
					}
				}
			}
			
			// Sorting runs after the shift, so the order uses the adjusted positions.
			QuickSort.sort(courseEnemies, courseEnemies.length, new EntityInfoComparator());
		}
	}
	
	//=============================================================================
	
	/**
	 * Prints the given entities as an enemy layout array and writes it to a text file
	 * on external storage.
	 * @param inEntityLayout
	 * @param filename
	 */
	public void printEnemyInfo(ArrayList<Entity> inEntityLayout, String filename)
	{				
		// Output is Java source in the same row format that ENEMY_LAYOUT_ARRAY uses.
		String print = "\t\tENEMY_LAYOUT_ARRAY = new int[][]\n\t\t{\n";
		String output = print;
		
		RSLDebug.println(print);
		
		for(Entity entity : inEntityLayout)
		{
			String move = Entity.moveTypeToString(entity.moveType);
			// Subtracts half the animation size and the offset to get back to the layout
			// coordinate.
			int xPos = entity.xPos - (entity.animation.getWidth() / 2) - entity.xOffset;
			int yPos = entity.yPos - (entity.animation.getHeight() / 2) - entity.yOffset;
			
			//[0] -- type
			//[1] -- movement
			//[2] -- initial direction
			//[3] -- xpos
			//[4] -- ypos
			//[5] -- paletteindex
			//[6] -- speed

			if(entity.defaultSpeed != 0 && entity.moveType != Entity.NOT_MOVING)
			{
				// This moves forward along initialDirection, the reverse of the backward shift in
				// initialize, under the same speed and NOT_MOVING conditions.
				xPos += Math.round(IntegerTrig.cos(entity.initialDirection) * ((entity.defaultSpeed * Globals.UPDATES_TO_XDIFF) / 1000000f)); 
				yPos += Math.round(IntegerTrig.sin(entity.initialDirection) * ((entity.defaultSpeed * Globals.UPDATES_TO_XDIFF) / 1000000f)); 
			}
			// A move type with no name is written as its plain number.
			print =	"\t\t\t{EntityManager." + entity.entityType.name + ", " + (move == null? "" + entity.moveType : "Entity." + move) + ", " + entity.initialDirection + ", " + xPos + ", " + yPos + ", " + entity.defaultPaletteIndex;
			
			// Speed is written only when it differs from the type default, which matches the
			// optional seventh entry that initialize reads.
			if(entity.defaultSpeed != entity.entityType.speed)
			{
				print += ", " + entity.defaultSpeed;
			}
			
			print += "},\n";
			RSLDebug.println(print);		
			output += print;
		}
		
		print = "\t\t};\n";
		output += print;
		
		RSLDebug.println(print);
		
		print = "\n\nWriting " + filename;
		
		RSLDebug.println(print);		

		try
		{
			File sdcard = Environment.getExternalStorageDirectory();
			
			// The file is written to the external storage directory as filename plus ".txt".
			BufferedWriter bw = new BufferedWriter(new FileWriter(new File(sdcard, ("/" + filename + ".txt"))));
			
			try
			{
				bw.write(output);
				bw.flush();
			}
			finally
			{
				bw.close();
			}
		}
		catch (Exception e)
		{
			// Any failure is logged and not thrown back to the caller.
			RSLDebug.println("Could not write file!");
			RSLDebug.printStackTrace(e);
		}
	}
	
	//=============================================================================
	
	public int getSceneWidth(int sceneIndex)
	{
		// sceneIndex is a position in SCENE_SEQUENCE_ARRAY, not a scene id. The width is that
		// scene's column count.
		return Layout.SCENE_TILE_ARRAY[SCENE_SEQUENCE_ARRAY[sceneIndex]].length;
	}
}
