package com.raltavel.slimeballLite;

import android.graphics.Canvas;
import android.graphics.Typeface;

import com.raltavel.RSL.ClipManager;
import com.raltavel.RSL.RSLDebug;
import com.raltavel.RSL.RSLMainApp;

import java.util.ArrayList;

/**
 * Static holder for the course being played. It builds every course entity at load and hands each
 * to the entity manager as the view scrolls right.
 */
public class Map
{
    //How far past the right edge of the view an entity gets created.
    public static final int CREATION_OFFSET = 30;


    private static ArrayList<GameObject> courseEntities = new ArrayList<GameObject>();

    //The current course that is being played.
    public static Course currentCourse;

    //The rightmost clip edge seen yet.
    public static int rightMostClipSeen = 0;

    //The next enemy to be created
    public static int enemyCreateIndex = 0;

    //The left side tile index
    public static int leftSideTileIndex = 0;




    public static RSLTileMap tileMap;

	// Tile type debug
	static final Typeface TILE_TYPE_TYPEFACE = Typeface.create("BortOutline7", 0);
	


	// Create the tile map
	public static void load(int inIndex)
	{
        // Counters reset first so update() starts again from the first enemy of the new course.
        rightMostClipSeen = 0;
        enemyCreateIndex = 0;
        leftSideTileIndex = 0;

		//Set the course Data
		currentCourse = Layout.COURSE_ARRAY[inIndex];
        currentCourse.initialize();

		//Create the tile map
		tileMap.loadMap(currentCourse.courseTiles, ScreenConst.SCREEN_BOUNDS, false);

        //If we are reusing the couurse, make sure to clear it first
        courseEntities.clear();

        for (int i = 0; i < currentCourse.courseEnemies.length; i++)
        {
            courseEntities.add(EntityManager.createGameObject(currentCourse.courseEnemies[i]));
        }

        RSLDebug.println("Created " + courseEntities.size() + " entities");
	}


    //Hand any entities that have come into range over to the entity manager
	protected static void update()
	{
        // Runs only when the view reaches further right than before, so scrolling back never hands
        // out an entity twice.
        if (ClipManager.currentRect.right > rightMostClipSeen)
        {
            rightMostClipSeen = ClipManager.currentRect.right;

            // Stops at the first enemy whose x is not below the edge plus CREATION_OFFSET,
            // so courseEnemies must be sorted on that column. With the right edge at 480, values
            // below 510 are released.
            while(enemyCreateIndex < currentCourse.courseEnemies.length
                    && currentCourse.courseEnemies[enemyCreateIndex][EntityManager.ENTITY_XPOS] < (rightMostClipSeen + CREATION_OFFSET))
            {
                GameObject go = courseEntities.get(enemyCreateIndex);
                // The slot is nulled so this list keeps no reference once the entity manager holds
                // the object.
                courseEntities.set(enemyCreateIndex, null);
                EntityManager.gameObjectVector.add(go);
                ++enemyCreateIndex;
            }
        }

        if (GameEngine.gameState == GameEngine.PRE_GAME_PAN)
        {
            // Moves from state 4 to 3 only once sliding has finished, and until then this check
            // repeats every update.
            if (!ClipManager.isSliding())
            {
                RSLDebug.println("GameEngine.currentPlayer.startClipping();");
                GameEngine.gameState = GameEngine.WAITING_TO_START;
                GameEngine.currentPlayer.startClipping();
            }
        }
	}
	
	// Draw the tile map
	protected static void draw(Canvas inCanvas)
	{
        if (ClipManager.currentRect != null)
        {
            tileMap.draw(inCanvas, ClipManager.currentRect.left, ClipManager.currentRect.top);
        }
	}

    public static int getHeight()
    {
        // Tiles are 32 pixels square, so 15 rows in the first scene's tile array give a height of
        // 480.
        return Layout.SCENE_TILE_ARRAY[0][0].length * ScreenConst.TILE_HEIGHT;
    }

    public static int getScreenWidth()
    {
        return RSLMainApp.SCREEN_WIDTH;
    }

	protected static boolean isCollisionTile(int inXPos, int inYPos)
	{
		RSLTileType type = tileMap.getTileType(getXIndexOfTile(inXPos), getYIndexOfTile(inYPos));
		return isCollisionTile(type);
	}

	protected static boolean isCollisionTile(RSLTileType inTileType)
	{
        return Layout.TILE_META_DATA[inTileType.type][5] != 0;
	}

	protected static int getTileType(int inX, int inY)
	{
		RSLTileType rsltype = tileMap.getTileType(inX, inY);
		// Returns -1 when the tile map has no tile at that index.
		return (rsltype == null)?-1:rsltype.type;
	}

	/**
	 * Integer division drops the remainder, so 70 gives index 2, and every position from -31 to 31
	 * gives 0.
	 */
	protected static int getXIndexOfTile(int inXPos)		{ return (inXPos / ScreenConst.TILE_WIDTH); }
	protected static int getYIndexOfTile(int inYPos)		{ return (inYPos / ScreenConst.TILE_HEIGHT); }
	protected static int getXPosOfTile(int inXIndex)		{ return inXIndex * ScreenConst.TILE_WIDTH; }
	protected static int getYPosOfTile(int inYIndex)		{ return inYIndex * ScreenConst.TILE_HEIGHT; }


    public static void recycle()
    {
        if (tileMap != null)
        {
            tileMap.recycle();
        }
    }
}
