/*
 * Pins down the behaviour of the shared library classes, each test feeding fixed inputs and
 * checking exact outputs. The covered areas are integer trigonometry, partial sorting, frame
 * animations, stopwatch timing and time strings, object pools, range mapping, pixel line walks,
 * the clip viewport, format filling, screen effects, sprites and queued key events. Robolectric
 * supplies the Android classes: SystemClock sleeps advance its fake clock, so elapsed times come
 * out exact. ClipManager and RSLMainApp hold static state, so the clip test sets the screen size
 * itself before ClipManager.init.
 */
package com.raltavel.RSL;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The rules of the library classes that the game's movement, drawing and records rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryRulesTest
{
   @Test
   public void integerTrigScalesByAThousandForAnyAngle()
   {
      // Angles are whole degrees and results are scaled by 1000. For example, cos 60 is 0.5 and
      // comes back as 500.
      assertEquals(1000, IntegerTrig.cos(0));
      assertEquals(500, IntegerTrig.cos(60));
      assertEquals(1000, IntegerTrig.sin(90));
      assertEquals(-1000, IntegerTrig.sin(270));
      // Negative angles wrap into 0 to 359, so -80 gives the same value as 280.
      assertEquals(IntegerTrig.sin(280), IntegerTrig.sin(-80));
      // Angles past 360 wrap too: 370 acts as 10, and 540 as 180.
      assertEquals(IntegerTrig.cos(10), IntegerTrig.cos(370));
      assertEquals(-1000, IntegerTrig.cos(180 + 360));
      // atan2 takes y first, then x, and answers in 0 to 359 degrees. For example, y -5 and x 5 is
      // -45 degrees, which comes back as 315.
      assertEquals(90, IntegerTrig.atan2(5, 0));
      assertEquals(180, IntegerTrig.atan2(0, -5));
      assertEquals(315, IntegerTrig.atan2(-5, 5));
   }

   @Test
   public void quickSortSortsOnlyTheFirstNElements()
   {
      Comparator<Integer> ascending = new Comparator<Integer>()
      {
         public int compare(Integer a, Integer b)
         {
            return a.compareTo(b);
         }
      };
      ArrayList<Integer> list = new ArrayList<Integer>(Arrays.asList(5, 3, 9, 3, 1, 0, -4));
      // Only the first five entries, 5 3 9 3 1, are sorted, and the duplicate 3s both stay; 0 and
      // -4 keep their places.
      QuickSort.sort(list, 5, ascending);
      assertEquals(Arrays.asList(1, 3, 3, 5, 9, 0, -4), list);

      // Whole rows move under a comparator on column 3; column 0 tags each row so the order can be
      // checked.
      int[][] rows = { { 7, 0, 0, 300 }, { 1, 0, 0, 100 }, { 4, 0, 0, 200 } };
      QuickSort.sort(rows, rows.length, new Comparator<int[]>()
      {
         public int compare(int[] a, int[] b)
         {
            return a[3] - b[3];
         }
      });
      assertEquals(1, rows[0][0]);
      assertEquals(4, rows[1][0]);
      assertEquals(7, rows[2][0]);
   }

   @Test
   public void animationFollowsItsSequenceDelayAndLooping()
   {
      // The sequence 0 1 2 1 plays with each entry held for two updates, then loops back to frame
      // 0. The bitmap can be null because nothing is drawn.
      SpriteAnimation looping = new SpriteAnimation(null, 10, 10, 0, 0, 3, new int[] { 0, 1, 2, 1 }, 2, true);
      int[] frames = new int[8];
      for (int i = 0; i < frames.length; i++)
      {
         frames[i] = looping.getAnimationFrame();
         // A looping animation keeps reporting true from update.
         assertTrue(looping.update());
      }
      assertArrayEquals(new int[] { 0, 0, 1, 1, 2, 2, 1, 1 }, frames);
      assertEquals(0, looping.getAnimationFrame());

      // This one has no sequence and does not loop. The first update reaches the final frame 1,
      // and later updates return false while the frame stays.
      SpriteAnimation once = new SpriteAnimation(null, 10, 10, 0, 0, 2, 0, false);
      assertTrue(once.update());
      assertTrue(once.isFinalFrame());
      assertFalse(once.update());
      assertTrue(once.animateThisUpdate());
      assertEquals(1, once.getAnimationFrame());
      // Moving back to the first sequence entry lets update advance again.
      once.setAnimationSequenceIndexFirst();
      assertEquals(0, once.getAnimationFrame());
      assertTrue(once.update());

      Animation copy = once.cloneAnimation();
      // A paused clone does not advance on update, so its frame stays 0 even though the animation
      // it came from moved on.
      copy.pause();
      copy.update();
      assertEquals(0, copy.getAnimationFrame());

      // With a delay of -1, update leaves the frame alone. Setting the delay to 1 makes one update
      // step to frame 1.
      SpriteAnimation unset = new SpriteAnimation(null, 10, 10, 0, 0, 2, -1, true);
      unset.update();
      assertEquals(0, unset.getAnimationFrame());
      unset.setAnimationDelay(1);
      unset.update();
      assertEquals(1, unset.getAnimationFrame());
   }

   @Test
   public void timesFormatAsMinutesSecondsAndHundredths()
   {
      // Times are given in milliseconds and shown as m:ss.hh, truncated. For example, 83450 is 1
      // minute, 23 seconds and 450 ms, shown as 1:23.45; 9 ms shows as .00.
      assertEquals("1:23.45", StopWatch.getTimeString(83450));
      assertEquals("0:00.00", StopWatch.getTimeString(9));
      // Minutes take as many digits as they need, while hundredths keep two: 70 ms shows as 07.
      assertEquals("12:01.07", StopWatch.getTimeString(721070));
      RSLStringBuilder builder = new RSLStringBuilder(2);
      builder.append(-305).append(' ');
      // The builder overload appends after what the builder already holds, here -305 and a space.
      StopWatch.getTimeString(builder, 61000);
      assertEquals("-305 1:01.00", builder.toString());

      StopWatch watch = new StopWatch();
      watch.start();
      SystemClock.sleep(1000);
      watch.pause();
      SystemClock.sleep(5000);
      watch.resume();
      SystemClock.sleep(500);
      watch.stop();
      SystemClock.sleep(700);
      // Only running time counts: 1000 ms before the pause plus 500 after the resume. The 5000 ms
      // paused and the 700 ms after stop are left out.
      assertEquals(1500, watch.getElapsedTime());
   }

   static class Item implements RSLPoolObject
   {
      public boolean update()
      {
         return false;
      }

      /**
       * The pool calls alloc on its template to make new objects, so each Item made here is fresh.
       */
      public RSLPoolObject alloc()
      {
         return new Item();
      }
   }

   @Test
   public void poolGrowsByItsStepWhenFull()
   {
      // activateOrGrow keeps handing out active objects past the pool's starting room. Each is a
      // distinct object, found at the index it was activated in.
      RSLPool<Item> pool = new RSLPool<Item>(new Item(), 2, 3);
      Item first = pool.activateOrGrow();
      pool.activateOrGrow();
      Item third = pool.activateOrGrow();
      assertEquals(3, pool.getNumActive());
      assertNotSame(first, third);
      assertTrue(pool.get(2) == third);
      pool.activateOrGrow();
      pool.activateOrGrow();
      assertEquals(5, pool.getNumActive());

      // A pool built from an array starts with nothing active. activateNextObject returns null
      // once every object is active, but activateOrGrow still grows the pool.
      RSLPool<Item> loaded = new RSLPool<Item>(new Item[] { new Item() });
      assertEquals(0, loaded.getNumActive());
      pool.activateNextObject();
      loaded.activateNextObject();
      assertNull(loaded.activateNextObject());
      assertEquals(1, loaded.getNumActive());
      loaded.activateOrGrow();
      assertEquals(2, loaded.getNumActive());
   }

   @Test
   public void rangesMapCycleAndClamp()
   {
      // Values map linearly between ranges: 5 of 0 to 10 becomes 50 of 0 to 100.
      assertEquals(50, RSLUtilities.convertRanges(5, 0, 10, 0, 100));
      // A reversed target range also works: the low end 0 maps to 100.
      assertEquals(100, RSLUtilities.convertRanges(0, 0, 20, 100, 0));
      assertEquals(1.75, RSLUtilities.convertRanges(50.0, 0.0, 100.0, 0.0, 3.5), 1e-9);
      // The range's ends map to the last value and its midpoint to the first, linearly on each
      // side. For example, 15 lies halfway from the midpoint 10 to the end 20, so it gives 250.
      assertEquals(0, RSLUtilities.convertRangesWithMidpoint(0, 0, 20, 500, 0));
      assertEquals(500, RSLUtilities.convertRangesWithMidpoint(10, 0, 20, 500, 0));
      assertEquals(250, RSLUtilities.convertRangesWithMidpoint(15, 0, 20, 500, 0));
      // An odd range: both ends, as the lite dialog's fade reaches them.
      assertEquals(0, RSLUtilities.convertRangesWithMidpoint(25, 0, 25, 500, 0));
      // Stepping past either bound wraps to the other: 68 plus 1 gives 0, and 0 minus 1 gives 68.
      assertEquals(0, RSLUtilities.cycle(68, 0, 68, 1));
      assertEquals(68, RSLUtilities.cycle(0, 0, 68, -1));
      assertEquals(5, RSLUtilities.constrain(5, 2, 9));
      // When the lower bound lies above the upper one, the upper wins: 5 with bounds 12 and 9
      // yields 9.
      assertEquals(9, RSLUtilities.constrain(5, 12, 9));
   }

   @Test
   public void lineWalkVisitsEachPixelUntilTheHandlerReportsClear()
   {
      // As an entity walking back from what it hit: clear from the clearAt'th pixel on.
      final ArrayList<String> visited = new ArrayList<String>();
      PixelOnLineInterface recorder = new PixelOnLineInterface()
      {
         public boolean handlePixel(int x, int y, Object clearAt)
         {
            visited.add(x + "," + y);
            // Returning true ends the walk; the last drawLine argument reaches the handler as
            // clearAt.
            return visited.size() >= (Integer)clearAt;
         }
      };
      // From (0,0) to (-4,2), each of the five x steps visits one pixel, and y rounds along the
      // slope. The limit of 100 is never reached, so the walk runs to the end point.
      LinePerPixel.drawLine(recorder, 0, 0, -4, 2, 100);
      assertEquals(Arrays.asList("0,0", "-1,1", "-2,1", "-3,2", "-4,2"), visited);
      visited.clear();
      // A vertical line stops after the handler reports clear on its second pixel.
      LinePerPixel.drawLine(recorder, 3, 3, 3, 9, 2);
      assertEquals(Arrays.asList("3,3", "3,4"), visited);
   }

   @Test
   public void clipStaysInsideTheMapAndSlidesToItsTarget()
   {
      RSLMainApp.SCREEN_WIDTH = 100;
      RSLMainApp.SCREEN_HEIGHT = 50;
      ClipManager.init();
      ClipManager.setMapSize(1000, 50);
      // The clip is centred on the point: 500 minus half of 100 gives left 450.
      ClipManager.setClip(500, 25);
      assertEquals(450, ClipManager.currentRect.left);
      // Map x 920 is 470 on screen when the clip's left is 450.
      assertEquals(470, ClipManager.getViewableX(920));
      // The clip clamps to the map: left cannot go below 0. The map is as tall as the screen, so
      // top stays 0.
      ClipManager.setClip(10, 40);
      assertEquals(0, ClipManager.currentRect.left);
      assertEquals(0, ClipManager.currentRect.top);
      // The right edge clamps to the map width 1000, which leaves left at 900.
      ClipManager.moveClip(2000, 0);
      assertEquals(900, ClipManager.currentRect.right - 100);

      ClipManager.setClip(0, 25);
      // The target centre 270 means left 220. The first update moves 5 pixels at the starting
      // slide speed.
      ClipManager.slideClip(270, 25);
      ClipManager.update();
      assertTrue(ClipManager.isSliding());
      assertEquals(5, ClipManager.currentRect.left);
      ClipManager.updateSlideSpeed(100);
      // At speed 100 the left edge goes 105, then 205, and the next update stops at the target 220
      // and ends the slide.
      ClipManager.update();
      ClipManager.update();
      assertTrue(ClipManager.isSliding());
      ClipManager.update();
      assertFalse(ClipManager.isSliding());
      assertEquals(220, ClipManager.currentRect.left);

      // During the shake, top swings 2, then -1, then back to 0, passing above the map edge.
      ClipManager.shakeY(2);
      int[] tops = new int[3];
      for (int i = 0; i < tops.length; i++)
      {
         ClipManager.update();
         tops[i] = ClipManager.currentRect.top;
      }
      assertArrayEquals(new int[] { 2, -1, 0 }, tops);
      // With left at 220 the view spans 220 to 320. A box from 215 to 235 overlaps it, while one
      // from 200 to 220 only touches its edge and is not visible.
      assertTrue(ClipManager.isVisible(215, 25, 20, 20));
      assertFalse(ClipManager.isVisible(200, 25, 20, 20));
   }

   @Test
   public void withFormatFillsTheSamePlaceholdersAsStringFormat()
   {
      RSLStringBuilder[] args = { new RSLStringBuilder(), new RSLStringBuilder() };
      args[0].append(12);
      args[1].append('x');
      String[] formats = { "Time: %1$s", "%2$s and %1$s: 100%%", "%s, %s" };
      for (String format : formats)
      {
         RSLStringBuilder out = new RSLStringBuilder(4);
         // Positional %1$s and %2$s, sequential %s and the literal %% must match String.format
         // given the same texts.
         EasyRsrc.withFormat(out, format, args);
         assertEquals(String.format(format, "12", "x"), out.toString());
      }
   }

   @Test
   public void screenEffectTurnsItsTextAndPlaysItsPhasesToTheEnd()
   {
      RSLFont font = new RSLFont(android.graphics.Typeface.SANS_SERIF, 129, 18);
      // Text turned 270 degrees makes the effect's bitmap taller than it is wide.
      RSLScreenEffect effect = new RSLScreenEffect(0, 0, new String[] { "Colossal", "Blob" },
               new RSLFont[] { font, font }, null, 270);
      assertTrue(effect.bmp.getHeight() > effect.bmp.getWidth());
      // Without phase data, update reports false.
      assertFalse(effect.update());
      effect.setData(new RSLScreenEffectData[] { new RSLScreenEffectData(2, 0, 10, 2.0, 1.0, 255, 255),
               new RSLScreenEffectData(1) });
      // update reports true while the phases play and false once they are played out.
      assertTrue(effect.update());
      assertTrue(effect.update());
      assertFalse(effect.update());
      // A phase of -1 never ends: a hundred updates all report true.
      effect.setData(new RSLScreenEffectData[] { new RSLScreenEffectData(-1) });
      for (int i = 0; i < 100; i++)
         assertTrue(effect.update());
   }

   @Test
   public void spriteStacksItsAnimationsAndItsClonesPlayApart()
   {
      RSLSprite sprite = new RSLSprite(null, null, 12, 12);
      Animation first = sprite.addAnimation(0, 0, 12, 12, 3, 0, null, true);
      // The new animation is placed under the given one at its left edge, so startY is 0 plus its
      // height 12.
      Animation second = sprite.addAnimationUnderLeft(first, 20, 20, 3, 0, null, true);
      assertEquals(0, second.startX);
      assertEquals(12, second.startY);
      // The sprite's width is that of its current animation: 12 before the index moves and 20
      // after.
      assertEquals(12, sprite.getWidth());
      sprite.setCurrentIndex(1);
      RSLSprite copy = sprite.cloneSprite();
      assertEquals(20, copy.getWidth());
      // The clone's animations play apart: updating the copy moves its frame to 1 while the
      // original stays at 0.
      copy.update();
      assertEquals(1, copy.get(1).getAnimationFrame());
      assertEquals(0, sprite.get(1).getAnimationFrame());
   }

   @Test
   public void queuedKeysAreHandledInTheOrderTheyCame()
   {
      final ArrayList<String> handled = new ArrayList<String>();
      RSLScreenWindow window = new RSLScreenWindow(0)
      {
         public boolean onKeyDown(int keyCode, KeyEvent event)
         {
            return handled.add("down " + keyCode);
         }

         public boolean onKeyUp(int keyCode, KeyEvent event)
         {
            return handled.add("up " + keyCode);
         }
      };
      // While queueing, the process calls report the event as taken but reach no handler until
      // processEventQueue runs.
      window.startQueueingKeyEvents();
      window.startQueueingTouchEvents();
      assertTrue(window.processKeyDown(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)));
      assertTrue(window.processKeyUp(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP)));
      window.processKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
      assertTrue(handled.isEmpty());
      window.processEventQueue();
      // The events are handled in arrival order; 19 and 20 are the key codes of DPAD_UP and
      // DPAD_DOWN.
      assertEquals(Arrays.asList("down 19", "up 19", "down 20"), handled);
   }
}
