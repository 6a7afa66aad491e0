package com.raltavel.RSL;

/**
 * Visitor of the pixels that LinePerPixel walks.
 */
public interface PixelOnLineInterface
{
   /**
    * @return true to go on to the next pixel, false to stop the walk here
    */
   boolean handlePixel(int x, int y, Object extraData);
}
