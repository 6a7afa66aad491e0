package com.raltavel.slimeballLite;

import java.util.Arrays;

/**
 * Level data: the scenes that courses are built from, the collision data of the tile sheet's
 * tiles, and the courses.
 */
public class Layout {
	private static final int SCENE_ROWS = 15;
	private static final int SCENE_COLUMNS = 25;
	private static final int START_SCENE = 9;
	private static final int FINISH_SCENE = 10;

	// Cell values: the tile sheet's tiles, numbered from 0 left to right.
	private static final int GRASS = 0;
	private static final int ROAD = 1;
	private static final int WALL = 2;

	/**
	 * Tile cells by scene id, each [row][column] until rotateArray turns it into [column][row]:
	 * a road with a wall along each edge, and in every scene but the start and the finish a patch
	 * of grass on the road.
	 */
	public static int[][][] SCENE_TILE_ARRAY = new int[12][][];

	static {
		for (int scene = 0; scene < SCENE_TILE_ARRAY.length; scene++) {
			int[][] tiles = new int[SCENE_ROWS][SCENE_COLUMNS];
			for (int row = 0; row < SCENE_ROWS; row++)
				Arrays.fill(tiles[row], row == 0 || row == SCENE_ROWS - 1 ? WALL : ROAD);
			if (scene != START_SCENE && scene != FINISH_SCENE) {
				int column = 3 + scene * 7 % 18;
				int row = 2 + scene * 5 % 10;
				tiles[row][column] = tiles[row][column + 1] = tiles[row + 1][column] = tiles[row + 1][column + 1] = GRASS;
			}
			SCENE_TILE_ARRAY[scene] = tiles;
		}
	}

	/**
	 * By tile type, which is a cell's value plus one: { unused, left, top, right, bottom,
	 * collides }, the box relative to the tile's top-left corner.
	 */
	public static final int[][] TILE_META_DATA = {
		{ 0, 0, 0, 0, 0, 0 },
		{ 0, 0, 0, 32, 32, 0 },	// grass
		{ 0, 0, 0, 32, 32, 0 },	// road
		{ 0, 0, 0, 32, 32, 1 },	// wall
	};

	public static final Course[] COURSE_ARRAY = { new Course1(), new Course4(), new Course9() };

	/**
	 * @return the array with rows and columns swapped
	 */
	public static int[][] rotateArray(int[][] inArray) {
		int[][] rotated = new int[inArray[0].length][inArray.length];
		for (int row = 0; row < inArray.length; row++)
			for (int column = 0; column < inArray[row].length; column++)
				rotated[column][row] = inArray[row][column];
		return rotated;
	}
}
