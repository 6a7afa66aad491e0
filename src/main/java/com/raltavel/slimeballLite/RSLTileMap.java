package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.raltavel.RSL.ClipManager;
import com.raltavel.RSL.RSLDebug;

/**
 * Grid of tile-type indexes drawn layer by layer over a fixed tile size. A cell value below zero
 * is an empty cell and is skipped. Any other value indexes tileTypes, so it must be less than
 * tileTypes.length.
 */
public class RSLTileMap
{

	// Static constants
	static final Typeface TILE_TYPE_TYPEFACE = Typeface.create("BortOutline7", Typeface.BOLD);

	// Tiles - [layer][y_position][x_position]
	public int[][][] tiles;

	// Tile types
	public RSLTileType[] tileTypes;

	// Screen bounds of the map
	public Rect mapScreenBounds;

	// Pixel bounds of the map
	public Rect mapBounds;

	// Render map to a bitmap ?
	public boolean renderToMap = false;
	/**
	 * Non-null only after loadMap with inRenderToBmp set, or after renderMap. While it is set,
	 * draw blits this bitmap and ignores the tile arrays. A setTile therefore shows up only after
	 * renderTile or renderMap.
	 */
	public Bitmap renderedMap;
	public Canvas renderedMapPen;

	public boolean showTileNumber;
	public boolean showTileBorders;
	public boolean showTileOrigin;

	// Since all tiles are same size and shape, pull these out
	private final int tileWidth;
	/**
	 * Fixed at construction. Every pixel/tile conversion below divides or multiplies by these
	 * values.
	 */
	private final int tileHeight;

	// Temp rects and paint
	public Rect textRect = new Rect();
	public Paint tilePaint = new Paint();
	public TextPaint textPaint = new TextPaint();
	public Rect destRect = new Rect();

	/**
	 * Construct a RSLTileMap and and custom size tiles. This is used when the
	 * tileTypes are built separately and later added thru setTileTypes.
	 * 
	 * @param inTileWidth
	 * @param inTileHeight
	 */
	public RSLTileMap(int inTileWidth, int inTileHeight)
	{
		// tileTypes stays null here, so setTileTypes must be called before any draw or lookup.
		tileWidth = inTileWidth;
		tileHeight = inTileHeight;
	}

	/**
	 * Construct the RSLTileMap and the tileTypes. This is used when building the
	 * tileTypes goes along with this tilemap.
	 * 
	 * @param inTileTypes
	 */
	public RSLTileMap(RSLTileType[] inTileTypes)
	{
		tileTypes = inTileTypes;
		// The tile size comes from the first type's clip, so the array must be non-empty and every
		// tile must share that size.
		tileWidth = tileTypes[0].getWidth();
		tileHeight = tileTypes[0].getHeight();
	}
	
	/**
	 * Set the tile types needed for this map
	 * @param inTileTypes - the tileTypes
	 */
	public void setTileTypes(RSLTileType[] inTileTypes){
		tileTypes = inTileTypes;
	}

	/**
	 * Load tiles into a tilemap and define the map's screen bounds
	 * 
	 * @param inTiles - tiles
	 * @param inMapScreenBounds - screen bounds for the map
	 * @param inRenderToBmp - render the map to a bmp (for speed benefits)
	 */
	public void loadMap(int[][][] inTiles, Rect inMapScreenBounds, boolean inRenderToBmp)
	{
		tiles = inTiles;
		renderedMap = null;
		mapScreenBounds = inMapScreenBounds;
		if (mapScreenBounds == null)
			mapScreenBounds = ScreenConst.SCREEN_BOUNDS;
		// Pixel size comes from layer 0, so all layers must have the same dimensions. For example,
		// 20 columns by 15 rows of 32px tiles gives 640x480.
		mapBounds = new Rect(0, 0, tiles[0][0].length * tileWidth, tiles[0].length * tileHeight);
		ClipManager.setMapBounds(mapBounds);
		renderToMap = inRenderToBmp;
		if (inRenderToBmp)
		{
			// Built after tiles and mapBounds are assigned, because the bitmap size and
			// renderMapTo both read them.
			renderedMap = Bitmap.createBitmap(mapBounds.width(), mapBounds.height(), Bitmap.Config.ARGB_8888);
			renderedMapPen = new Canvas(renderedMap);
			renderMapTo(renderedMapPen);
		}
	}

	/**
	 * Load tiles into a tilemap and define the map's screen bounds
	 * 
	 * @param inTiles - tiles
	 * @param inMapScreenBounds - screen bounds for the map
	 * @param inRenderToBmp - render the map to a bmp (for speed benefits)
	 */
	public void loadMap(int inTiles[][], Rect inMapScreenBounds, boolean inRenderToBmp)
	{
		// Wraps a single grid as a one-layer map.
		int[][][] tempTiles =
		{ inTiles };
		loadMap(tempTiles, inMapScreenBounds, inRenderToBmp);
	}

	/**
	 * Coordinates are in tiles. The array is indexed [layer][y][x], but the parameters come as x,
	 * y. inLayer may equal the current layer count to add exactly one new layer.
	 */
	public void setTile(int inLayer, int inTileType, int inTileX, int inTileY)
	{
		// Adding a layer
		if (inLayer >= tiles.length)
		{
			// Adding multiple > 1 layers not allowed
			if (inLayer > tiles.length)
			{
				RSLDebug.println("ERROR: Cannot add to a layer higher than one more the current number of layers");
				return;
			}

			// Create a new bigger tiles array with an empty top layer
			int[][][] tempTiles = new int[tiles.length + 1][][];
			for (int i = 0; i < tiles.length; i++)
			{
				tempTiles[i] = tiles[i];
			}
			// The new layer copies layer 0's row and column counts. Existing layers are reused by
			// reference, not copied.
			tempTiles[tiles.length] = new int[tiles[0].length][tiles[0][0].length];
			for (int y = 0; y < tempTiles[tempTiles.length - 1].length; y++)
			{
				for (int x = 0; x < tempTiles[tempTiles.length - 1][y].length; x++)
				{
					// Fill with -1 so every cell except the one set below stays empty.
					tempTiles[tempTiles.length - 1][y][x] = -1;
				}
			}

			// Set the tile
			tiles = tempTiles;
			tiles[inLayer][inTileY][inTileX] = inTileType;
		}

		// Set the tile
		else
		{
			tiles[inLayer][inTileY][inTileX] = inTileType;
		}
	}

	/**
	 * Draw the map to the desired canvas - draw all layers.
	 * 
	 * @param inCanvas - the canvas to draw to (should be screenPen)
	 */
	public final void draw(Canvas inCanvas)
	{
		// Scrolls by the current clip rect's top-left corner.
		draw(inCanvas, ClipManager.currentRect.left, ClipManager.currentRect.top);
	}

	/**
	 * Draw the map to the desired canvas - draw all layers.
	 * 
	 * @param inCanvas - the canvas to draw to (should be screenPen)
	 * @param inX - the x displacement from the origin
	 * @param inY - the y displacement from the origin
	 */
	public void draw(Canvas inCanvas, int inX, int inY)
	{
		// Use the map bitmap
		if (renderedMap != null)
		{
			// The whole map bitmap is shifted by the scroll offset. For example, inX = 100 draws
			// it starting 100px left of the canvas origin.
			inCanvas.drawBitmap(renderedMap, -inX, -inY, tilePaint);
		}

		// Draw the tiles
		else
		{
			// Two extra rows and columns cover the partial tiles at each edge when the scroll is
			// not tile-aligned.
			final int tilesOnscreenHigh = getScreenTilesHigh() + 2;
			final int tilesOnscreenWide = getScreenTilesWide() + 2;
			final int tempTileWidth = tileWidth;
			final int tempTileHeight = tileHeight;
			final boolean debugging = RSLDebug.debugging;
			RSLTileType tileType;
			int[] tileDataLine;
			int yTile, xIndex, x, y;
			int layer;
			int drawY, drawX, xTileStart;

			// Layers draw in array order, so higher layers paint over lower ones.
			for (layer = 0; layer < tiles.length; layer++)
			{
				int[][] tileLayer = tiles[layer];

				// Java's % keeps the dividend's sign, so a positive scroll gives a zero or
				// negative offset. For example, inX = 70 with 32px tiles gives -6, and the first
				// tile starts 6px left of the screen bounds.
				drawY = mapScreenBounds.top + (-inY) % tempTileHeight;
				xTileStart = mapScreenBounds.left + (-inX) % tempTileWidth;

				// Integer division truncates toward zero. For example, inY = 70 with 32px tiles
				// starts at row 2.
				yTile = getYTileIndex(inY);

				// Draw the visible tiles
				for (y = 0; y < tilesOnscreenHigh && yTile < tileLayer.length; y++)
				{
					// No tile here skip to next line
					if (yTile < 0)
					{
						// Rows above the map still advance drawY so later rows land in the right
						// place.
						drawY += tempTileHeight;
						yTile++;
						continue;
					}

					tileDataLine = tileLayer[yTile];
					xIndex = getXTileIndex(inX);
					drawX = xTileStart;

					for (x = 0; x < tilesOnscreenWide && xIndex < tileLayer[yTile].length; x++)
					{
						if (xIndex < 0 || tileDataLine[xIndex] < 0)
						{
							xIndex++;
							drawX += tempTileWidth;
							continue;
						}
						tileType = tileTypes[tileDataLine[xIndex]];
						if (tileType != null)
						{
							destRect.left = drawX;
							destRect.top = drawY;
							destRect.right = drawX + tempTileWidth;
							destRect.bottom = drawY + tempTileHeight;
							inCanvas.drawBitmap(tileType.tileBmp, tileType.clip, destRect, null);
						}

						// Display tile borders/numbers
						if (debugging)
						{
							if (DebugPreferences.showTileBorders)
							{
								tilePaint.setColor(Color.RED);
								tilePaint.setStyle(Paint.Style.STROKE);
								inCanvas.drawRect(drawX, drawY, drawX + tempTileWidth + 1, drawY + tempTileHeight + 1, tilePaint);
							}
							if (DebugPreferences.showTileNumber)
							{
								textPaint.setColor(Color.WHITE);

								textPaint.getTextBounds("" + (tileDataLine[xIndex] - 1), 0, ("" + (tileDataLine[xIndex] - 1)).length(), textRect);

								inCanvas.drawText("" + (tileDataLine[xIndex] - 1), drawX, drawY + textRect.height() / 2, textPaint);
							}
							if (DebugPreferences.showTileOrigin)
							{
								textPaint.setColor(Color.WHITE);

								textPaint.getTextBounds("" + getLeftOfTile(x), 0, ("" + getLeftOfTile(x)).length(), textRect);

								inCanvas.drawText("" + getLeftOfTile(x), drawX, drawY + textRect.height() / 2, textPaint);

								int dY = drawY + textRect.height() / 2;

								inCanvas.drawText("" + getTopOfTile(y), drawX, dY + textRect.height() / 2, textPaint);
							}
						}

						// Go next
						xIndex++;
						drawX += tempTileWidth;
					}
					drawY += tempTileHeight;
					yTile++;
				}
			}
		}
	}

	/**
	 * Render the entire map to a bitmap that can be used to in place of all the
	 * tiles when drawing.
	 * 
	 * @param inCanvas
	 */
	public void renderMapTo(Canvas inCanvas)
	{
		RSLTileType tileType;
		int drawX, drawY;
		int layer, x, y;

		for (layer = 0; layer < tiles.length; layer++)
		{
			drawY = 0;
			for (y = 0; y < getMapTilesHigh(); y++)
			{
				drawX = 0;
				for (x = 0; x < getMapTilesWide(); x++)
				{
					if (tiles[layer][y][x] < 0)
					{
						drawX += tileWidth;
						continue;
					}
					tileType = tileTypes[tiles[layer][y][x]];
					if (tileType != null)
					{
						inCanvas.drawBitmap(tileType.tileBmp, drawX, drawY, tilePaint);
					}
					drawX += tileWidth;
				}
				drawY += tileHeight;
			}
		}
	}

	public void renderMap()
	{
		// The bitmap and canvas are made again when there is no rendered bitmap, after recycle or
		// a load without rendering. Otherwise later calls redraw over the existing bitmap.
		if (renderedMap == null)
		{
			renderedMap = Bitmap.createBitmap(mapBounds.width(), mapBounds.height(), Bitmap.Config.ARGB_8888);
			renderedMapPen = new Canvas(renderedMap);
		}
		renderMapTo(renderedMapPen);
	}

	/**
	 * Render an individual tile to the tiles renderedMap
	 * 
	 * @param inTileX - the x coordinate of the tile to render
	 * @param inTileY - the y coordinate of the tile to render
	 */
	public void renderTile(int inTileX, int inTileY)
	{
		int layer;

		for (layer = 0; layer < tiles.length; layer++)
		{
			renderTile(layer, inTileX, inTileY);
		}
	}

	/**
	 * Render an individual tile to the tiles renderedMap
	 * 
	 * @param inLayer - the layer of the tile to render
	 * @param inTileX - the x coordinate of the tile to render
	 * @param inTileY - the y coordinate of the tile to render
	 */
	public final void renderTile(int inLayer, int inTileX, int inTileY)
	{
		// Needs renderedMapPen, so loadMap with rendering on, or renderMap, must have run first.
		renderTileTo(renderedMapPen, inLayer, inTileX, inTileY);
	}

	public void renderTileTo(Canvas inCanvas, int inLayer, int inTileX, int inTileY)
	{
		// An empty cell has no type and draws nothing.
		RSLTileType tileType = tiles[inLayer][inTileY][inTileX] < 0 ? null : tileTypes[tiles[inLayer][inTileY][inTileX]];

		if (tileType != null)
		{
			// Target position is in map pixels: tile (3,2) with 32px tiles lands at (96,64).
			destRect.set(getLeftOfTile(inTileX), getTopOfTile(inTileY), getLeftOfTile(inTileX) + tileWidth,
					getTopOfTile(inTileY) + tileHeight);
			inCanvas.drawBitmap(tileType.tileBmp, destRect.left, destRect.top, tilePaint);
		}
	}

	public final RSLTileType getTileType(int inXIndex, int inYIndex)
	{
		return getTileType(0, inXIndex, inYIndex);
	}

	public final RSLTileType getTileType(int inLayer, int inXIndex, int inYIndex)
	{
		// Tiles outside the map have no type
		if (inXIndex >= 0 && inXIndex < getMapTilesWide() && inYIndex >= 0 && inYIndex < getMapTilesHigh())
		{
			// Only x and y are range-checked, and inLayer must be a valid layer. An empty cell has
			// no type.
			return tiles[inLayer][inYIndex][inXIndex] < 0 ? null : tileTypes[tiles[inLayer][inYIndex][inXIndex]];
		}
		return null;
	}

	public final int getTile(int inXTile, int inYTile)
	{
		return tiles[0][inYTile][inXTile];
	}

	public final int getTile(int inLayer, int inXTile, int inYTile)
	{
		return tiles[inLayer][inYTile][inXTile];
	}

	public final Rect getMapBounds()
	{
		return mapBounds;
	}

	public final int getMapWidth()
	{
		return mapBounds.width();
	}

	public final int getMapHeight()
	{
		return mapBounds.height();
	}

	/**
	 * Truncates toward zero, so positions -31..31 with 32px tiles all map to tile 0.
	 */
	public final int getXTileIndex(int inXPosition)
	{
		return inXPosition / tileWidth;
	}

	public final int getYTileIndex(int inYPosition)
	{
		return inYPosition / tileHeight;
	}

	public final int getLeftOfTile(int inXTile)
	{
		return inXTile * tileWidth;
	}

	public final int getTopOfTile(int inYTile)
	{
		return inYTile * tileHeight;
	}

	public final int getXCenterOfTile(int inXTile)
	{
		return getLeftOfTile(inXTile) + tileWidth / 2;
	}

	public final int getYCenterOfTile(int inYTile)
	{
		return getTopOfTile(inYTile) + tileHeight / 2;
	}

	public final int getScreenTilesWide()
	{
		// Only whole tiles are counted. For example, 480px over 32px tiles gives 15.
		return mapScreenBounds.width() / tileWidth;
	}

	public final int getScreenTilesHigh()
	{
		return mapScreenBounds.height() / tileHeight;
	}

	public final int getMapTilesWide()
	{
		return tiles[0][0].length;
	}

	public final int getMapTilesHigh()
	{
		return tiles[0].length;
	}

	public final int getNumLayers()
	{
		return tiles.length;
	}

	public final int getTileWidth()
	{
		return tileWidth;
	}

	public final int getTileHeight()
	{
		return tileHeight;
	}

	public final boolean isBlocked(int inXTile, int inYTile)
	{
		RSLTileType tile = getTileType(inXTile, inYTile);
		// Cells outside the map and empty cells have a null type, so they count as not blocked.
		return tile != null && tile.isBlocked();
	}

	public void recycle()
	{
		// Once the bitmap is released, draw falls back to drawing tiles one by one.
		if (renderedMap != null)
		{
			renderedMap.recycle();
			renderedMap = null;
		}
	}
}
