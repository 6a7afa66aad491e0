package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.raltavel.RSL.RSLDebug;
import com.raltavel.RSL.RSLGLBitmap;
import com.raltavel.RSL.RSLGLLoader;

/**
 * One tile's source bitmap, its clip and an int metaData array. metaData[0] is the blocked flag.
 */
public class RSLTileType
{
	public int type; // Tile type identifier
	public Bitmap tileBmp; // The tile stored as a bmp for rendering purposes
	public Rect clip; // The clip of the tile's bmp
	public int[] metaData; // Extra information about the tile meta data
	public RSLGLBitmap tileTexture; // The tile texture (for GL rendering)

	/**
	 * Construct a tile type with meta data
	 * 
	 * @param inType - the type of the tile.
	 * @param inBmp - the bmp this tile is rendered from.
	 * @param inClip - the clip for the rect on the bmp.
	 * @param inMetaData - meta data
	 */
	public RSLTileType(int inType, Bitmap inBmp, Rect inClip, int[] inMetaData)
	{
		type = inType;
		tileBmp = inBmp;
		// The clip is copied so that the caller can reuse and move its Rect, as createTileTypes
		// does, without shifting earlier types.
		clip = new Rect(inClip);
		metaData = inMetaData;
	}

	/**
	 * Construct a tile type that may be blocked
	 * 
	 * @param inType - the type of the tile.
	 * @param inBmp - the bmp this tile is rendered from.
	 * @param inClip - the clip for the rect on the bmp.
	 * @param blocked - is the tile is blocked
	 */
	public RSLTileType(int inType, Bitmap inBmp, Rect inClip, boolean blocked)
	{
		type = inType;
		tileBmp = inBmp;
		clip = new Rect(inClip);
		metaData = blocked ? new int[]
		{ 1 } : null;
	}

	/**
	 * Construct a tile type
	 * 
	 * @param inType - the type of the tile.
	 * @param inBmp - the bmp this tile is rendered from.
	 * @param inClip - the clip for the rect on the bmp.
	 */
	public RSLTileType(int inType, Bitmap inBmp, Rect inClip)
	{
		this(inType, inBmp, inClip, null);
	}

	/**
	 * Construct a GL tile type with meta data
	 * 
	 * @param inLoader - the GL loader to add the texture to
	 * @param inType - the type of the tile.
	 * @param inBmp - the bmp this tile is rendered from.
	 * @param inClip - the clip for the rect on the bmp.
	 * @param inMetaData - meta data
	 */
	public RSLTileType(RSLGLLoader inLoader, int inType, Bitmap inBmp, Rect inClip, int[] inMetaData)
	{
		type = inType;
		clip = new Rect(inClip);
		metaData = inMetaData;
		// These types get a texture and leave tileBmp null, so they serve only GL rendering and
		// not the Canvas drawing in RSLTileMap.
		tileTexture = new RSLGLBitmap(inBmp, inClip);
		inLoader.add(tileTexture);
	}

	/**
	 * Construct a GL tile type
	 * 
	 * @param inLoader - the GL loader to add the texture to
	 * @param inType - the type of the tile.
	 * @param inBmp - the bmp this tile is rendered from.
	 * @param inClip - the clip for the rect on the bmp.
	 */
	public RSLTileType(RSLGLLoader inLoader, int inType, Bitmap inBmp, Rect inClip)
	{
		this(inLoader, inType, inBmp, inClip, null);
	}

	/**
	 * Returns the width of the tile type's clip rect.
	 * 
	 * @return - pixels wide
	 */
	public final int getWidth()
	{
		return clip.width();
	}

	/**
	 * Returns the height of the tile type's clip rect.
	 * 
	 * @return - pixels high
	 */
	public final int getHeight()
	{
		return clip.height();
	}

	public final void setMetaData(int[] inMetaData)
	{
		metaData = inMetaData;
	}

	public final int getMetaData(int inIndex)
	{
		// With no metadata every index reads 0. With metadata, an index past its length throws.
		return metaData == null ? 0 : metaData[inIndex];
	}

	public final boolean isSet(int inIndex)
	{
		return metaData != null && metaData[inIndex] != 0;
	}

	// Meta data specific methods
	public boolean isBlocked()
	{
		return isSet(0);
	}

	// Meta data specific methods
	public void setBlocked()
	{
		if (metaData == null)
			metaData = new int[1];
		metaData[0] = 1;
	}

	public static RSLTileType[] createTileTypes(Bitmap inBmp, int inTileWidth, int inTileHeight)
	{
		// Integer division drops partial tiles at the right and bottom edges. For example, a 100px
		// wide sheet with 32px tiles gives 3 columns.
		final int numTilesWide = inBmp.getWidth() / inTileWidth;
		final int numTilesHigh = inBmp.getHeight() / inTileHeight;

		// Build the tile types
		RSLTileType[] tilesTypes = new RSLTileType[numTilesWide * numTilesHigh];
		Rect rect = new Rect(0, 0, inTileWidth, inTileHeight);

		int count = 0;
		for (int y = 0; y < numTilesHigh; y++)
		{
			for (int x = 0; x < numTilesWide; x++)
			{
				// The index is evaluated before ++count, so element i gets type i + 1 and tiles
				// are numbered row by row.
				tilesTypes[count] = new RSLTileType(++count, inBmp, rect);

				// Move to next tile on row
				rect.offsetTo(rect.left + inTileWidth, rect.top);
			}

			// Move to next line
			rect.offsetTo(0, rect.top + inTileHeight);
		}

		RSLDebug.println("Created " + count + " tile types");
		return tilesTypes;
	}

	public static RSLTileType[] createGLTileTypes(RSLGLLoader inLoader, Bitmap inBmp, int inTileWidth,
			int inTileHeight)
	{
		final int numTilesWide = inBmp.getWidth() / inTileWidth;
		final int numTilesHigh = inBmp.getHeight() / inTileHeight;

		// Build the tile types
		RSLTileType[] tilesTypes = new RSLTileType[numTilesWide * numTilesHigh];
		Rect rect = new Rect(0, 0, inTileWidth, inTileHeight);

		int count = 0;
		for (int y = 0; y < numTilesHigh; y++)
		{
			for (int x = 0; x < numTilesWide; x++)
			{
				tilesTypes[count] = new RSLTileType(inLoader, ++count, inBmp, rect);
				// Gives other threads a chance to run between texture creations.
				Thread.yield();

				// Move to next tile on row
				rect.offsetTo(rect.left + inTileWidth, rect.top);
			}

			// Move to next line
			rect.offsetTo(0, rect.top + inTileHeight);
		}

		RSLDebug.println("Created " + count + " tile types");
		return tilesTypes;
	}
}
