package com.raltavel.RSL;

/**
 * Visitor of the pixels that LinePerPixel walks.
 */
public interface PixelOnLineInterface
{
   /**
    * @return true to stop the walk here, false to go on to the next pixel
    */
   boolean handlePixel(int x, int y, Object extraData);
}
