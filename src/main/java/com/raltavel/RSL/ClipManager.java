package com.raltavel.RSL;

import android.graphics.Rect;

/**
 * The view over the map: currentRect is the part of the map on screen, the size of the screen and
 * kept inside mapBounds. It can be placed at once, slid to a target, scrolled and shaken.
 */
public class ClipManager
{
   /**
    * Pixels the view slides per update until updateSlideSpeed changes it.
    */
   private static final int DEFAULT_SLIDE_SPEED = 5;
   
   public static Rect currentRect = new Rect();
   public static Rect mapBounds = new Rect();
   
   // The view's left and top before shaking.
   private static int clipLeft;
   private static int clipTop;
   
   private static boolean sliding;
   private static int slideTargetLeft;
   private static int slideTargetTop;
   private static int slideSpeed;
   
   private static int shakeAmount;
   private static int shakeOffset;
   
   public static void init()
   {
      currentRect = new Rect();
      mapBounds = new Rect();
      reset();
   }
   
   /**
    * Stops any slide or shake and puts the view at the map's origin.
    */
   public static void reset()
   {
      sliding = false;
      slideSpeed = DEFAULT_SLIDE_SPEED;
      shakeAmount = 0;
      shakeOffset = 0;
      clipLeft = 0;
      clipTop = 0;
      applyClip();
   }
   
   public static void setMapSize(int width, int height)
   {
      setMapBounds(0, 0, width, height);
   }
   
   public static void setMapBounds(int left, int top, int right, int bottom)
   {
      mapBounds.set(left, top, right, bottom);
   }
   
   public static void setMapBounds(Rect bounds)
   {
      mapBounds.set(bounds);
   }
   
   /**
    * Centres the view on (centerX, centerY) at once, as far as the map bounds allow.
    */
   public static void setClip(int centerX, int centerY)
   {
      sliding = false;
      clipLeft = constrainLeft(centerX - RSLMainApp.SCREEN_WIDTH / 2);
      clipTop = constrainTop(centerY - RSLMainApp.SCREEN_HEIGHT / 2);
      applyClip();
   }
   
   /**
    * Starts sliding the view until it is centred on (centerX, centerY), as far as the map bounds
    * allow; update() moves it.
    */
   public static void slideClip(int centerX, int centerY)
   {
      slideTargetLeft = constrainLeft(centerX - RSLMainApp.SCREEN_WIDTH / 2);
      slideTargetTop = constrainTop(centerY - RSLMainApp.SCREEN_HEIGHT / 2);
      sliding = true;
   }
   
   public static boolean isSliding()
   {
      return sliding;
   }
   
   public static void updateSlideSpeed(int pixelsPerUpdate)
   {
      slideSpeed = pixelsPerUpdate;
   }
   
   /**
    * Scrolls the view by (dx, dy) within the map bounds.
    */
   public static void moveClip(int dx, int dy)
   {
      setClip(clipLeft + dx + RSLMainApp.SCREEN_WIDTH / 2, clipTop + dy + RSLMainApp.SCREEN_HEIGHT / 2);
   }
   
   /**
    * Shakes the view up and down, starting amount pixels off and settling one pixel per update.
    */
   public static void shakeY(int amount)
   {
      shakeAmount = amount;
   }
   
   /**
    * Moves a slide and a shake on by one step.
    */
   public static void update()
   {
      if (sliding)
      {
         clipLeft = stepTowards(clipLeft, slideTargetLeft);
         clipTop = stepTowards(clipTop, slideTargetTop);
         sliding = clipLeft != slideTargetLeft || clipTop != slideTargetTop;
      }
      
      if (shakeAmount > 0)
      {
         shakeOffset = shakeOffset > 0 ? -shakeAmount : shakeAmount;
         shakeAmount--;
      }
      else
         shakeOffset = 0;
      
      applyClip();
   }
   
   /**
    * Whether a thing centred on (centerX, centerY), width by height, shows in the view.
    */
   public static boolean isVisible(int centerX, int centerY, int width, int height)
   {
      return currentRect.intersects(centerX - width / 2, centerY - height / 2, centerX + width / 2,
               centerY + height / 2);
   }
   
   /**
    * @return the screen x of map x
    */
   public static int getViewableX(int mapX)
   {
      return mapX - currentRect.left;
   }
   
   public static int getViewableY(int mapY)
   {
      return mapY - currentRect.top;
   }
   
   private static int stepTowards(int from, int to)
   {
      if (from < to)
         return Math.min(to, from + slideSpeed);
      return Math.max(to, from - slideSpeed);
   }
   
   // A map narrower or lower than the screen keeps the view at its left or top edge.
   private static int constrainLeft(int left)
   {
      return Math.max(mapBounds.left, Math.min(left, mapBounds.right - RSLMainApp.SCREEN_WIDTH));
   }
   
   private static int constrainTop(int top)
   {
      return Math.max(mapBounds.top, Math.min(top, mapBounds.bottom - RSLMainApp.SCREEN_HEIGHT));
   }
   
   private static void applyClip()
   {
      currentRect.set(clipLeft, clipTop + shakeOffset, clipLeft + RSLMainApp.SCREEN_WIDTH,
               clipTop + shakeOffset + RSLMainApp.SCREEN_HEIGHT);
   }
}
