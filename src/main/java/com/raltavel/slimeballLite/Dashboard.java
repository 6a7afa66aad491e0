/*
 * Draws the in-race dashboard from static state: a translucent background at the right screen
 * edge, a speedometer needle, and four rotated text readouts for speed, time, mass and score. init
 * must run before draw; it resets the score, places each readout, sets up the text paint and
 * creates the builder shared as the single format argument. draw reuses preallocated builders on
 * every call. The score readout lags behind added points and catches up over several frames.
 */
package com.raltavel.slimeballLite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.IntegerTrig;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLStringBuilder;
import com.raltavel.RSL.StopWatch;

class Dashboard {
   /**
    * Fetched while the class initializes, so EasyRsrc must already reach the resources when
    * Dashboard is first used.
    */
   private static final String TIME_STRING = EasyRsrc.getString(R.string.TIME_STRING);
   private static final String MASS_STRING = EasyRsrc.getString(R.string.MASS_STRING);
   private static final String SCORE_STRING = EasyRsrc.getString(R.string.SCORE_STRING);
   
   public static int currentScore;
   /**
    * Points added but not yet shown; draw cuts it to two thirds each PLAYING frame with integer
    * division, e.g. 9 shows as 6, 4, 2, 1, 0, and negatives shrink the same way since Java
    * division truncates toward zero.
    */
   public static int scoreDelta;
   
   private static int drawSpeedX;
   private static int drawTimeX;
   private static int drawWeightX;
   private static int drawPointsX;
   
   public static TextPaint textPaint = new TextPaint();
   
   /**
    * The one element is refilled before each format call so it serves as that string's argument.
    */
   private static final RSLStringBuilder[] singleVal = new RSLStringBuilder[1];
   
   static RSLStringBuilder speedString = new RSLStringBuilder(10);
   static RSLStringBuilder timeString = new RSLStringBuilder(10);
   static RSLStringBuilder massString = new RSLStringBuilder(10);
   static RSLStringBuilder scoreString = new RSLStringBuilder(10);

   public static void init() {
      currentScore = 0;
      scoreDelta = 0;
      // Text is drawn in a canvas rotated 270 degrees and shifted by -SCREEN_HEIGHT, where a point
      // (x, y) lands on screen at (y, SCREEN_HEIGHT - x), so each X is SCREEN_HEIGHT minus the
      // rect's vertical center, e.g. top 40 and height 20 on a 320-high screen gives 270.
      drawSpeedX = RSLMainApp.SCREEN_HEIGHT -
         (ScreenConst.DASHBOARD_SPEED_RECT.top + ScreenConst.DASHBOARD_SPEED_RECT.height() / 2);
      drawTimeX = RSLMainApp.SCREEN_HEIGHT - 
         (ScreenConst.DASHBOARD_TIME_RECT.top + ScreenConst.DASHBOARD_TIME_RECT.height() / 2);
      drawWeightX = RSLMainApp.SCREEN_HEIGHT -
         (ScreenConst.DASHBOARD_MASS_RECT.top + ScreenConst.DASHBOARD_MASS_RECT.height() / 2);
      drawPointsX = RSLMainApp.SCREEN_HEIGHT -
         (ScreenConst.DASHBOARD_SCORE_RECT.top + ScreenConst.DASHBOARD_SCORE_RECT.height() / 2);
      textPaint.setTypeface(ScreenConst.DASHBOARD_TYPEFACE);
      textPaint.setTextSize(12);
      textPaint.setAntiAlias(true);
      textPaint.setColor(Color.WHITE);
      // Shared format argument for the dashboard strings
      singleVal[0] = new RSLStringBuilder();
   }
   
   public static void addScore(int inDelta) {
      currentScore += inDelta;
      scoreDelta += inDelta;
   }
   
   public static void draw(Canvas inCanvas, Paint inPaint) {
      // Changes the caller's paint; alpha is reset to 255 before the needle and left there.
      inPaint.setAlpha(150);
      //draw background;
      inCanvas.drawBitmap(Globals.dashboardBackgroundBmp, 
            ScreenConst.SCREEN_BOUNDS.right - Globals.dashboardBackgroundBmp.getWidth(), 0f, 
            inPaint);
      inPaint.setAlpha(255);
      //draw needle on background

      int needleAngle = 
         (GameEngine.currentPlayer.getXSpeed() - Player.MIN_SPEED) *
         270 / (Player.MAX_SPEED - Player.MIN_SPEED) + 90;
      // needleAngle maps MIN_SPEED to 90 degrees and MAX_SPEED to 360, a 270-degree sweep; a speed
      // halfway between gives 135 + 90 = 225. Multiplying before dividing keeps integer precision.
      int needleX2 = IntegerTrig.cos(needleAngle) * 16 / 1000;
      int needleY2 = IntegerTrig.sin(needleAngle) * 16 / 1000;
      inCanvas.drawLine(
            RSLMainApp.SCREEN_WIDTH - ScreenConst.DASHBOARD_NEEDLE_VERTEX.x, 
            RSLMainApp.SCREEN_HEIGHT - ScreenConst.DASHBOARD_NEEDLE_VERTEX.y, 
            RSLMainApp.SCREEN_WIDTH - ScreenConst.DASHBOARD_NEEDLE_VERTEX.x + needleX2, 
            RSLMainApp.SCREEN_HEIGHT - ScreenConst.DASHBOARD_NEEDLE_VERTEX.y + needleY2, 
            inPaint);
      
      RSLStringBuilder tempBuilder = singleVal[0];
      
      // Draw text //////////////////////////////////////
      int textWidth;
      int textHeight;
      inCanvas.save();
      inCanvas.rotate(270);
      inCanvas.translate(-RSLMainApp.SCREEN_HEIGHT, 0f);
      int builderLen;
      
      speedString.setLength(0);
      GameEngine.currentPlayer.getXSpeedString(speedString);
      builderLen = speedString.length();
      textWidth = Math.round(
            textPaint.measureText(speedString, 0, builderLen));
      textHeight = Math.round(
            -textPaint.ascent() +
            textPaint.descent());
      // The baseline along the rotated y axis, which is a screen x: the speed rect's center inside
      // the right-aligned background plus half the text height. All four readouts reuse it.
      int yCenter = RSLMainApp.SCREEN_WIDTH - 
         Globals.dashboardBackgroundBmp.getWidth() +
         ScreenConst.DASHBOARD_SPEED_RECT.left + 
         (ScreenConst.DASHBOARD_SPEED_RECT.width() / 2) + 
         (textHeight / 2);
      inCanvas.drawText(speedString, 0, builderLen, 
            drawSpeedX - (textWidth / 2), 
            yCenter, 
            textPaint);
   
      tempBuilder.setLength(0);
      // tempBuilder is singleVal[0], so it must be filled before each withFormat call to supply
      // its argument.
      StopWatch.getTimeString(tempBuilder, GameEngine.stopWatch.getElapsedTime());
      
      timeString.setLength(0);
      EasyRsrc.withFormat(timeString, TIME_STRING, singleVal);
      builderLen = timeString.length();
      textWidth = Math.round(
            textPaint.measureText(timeString, 0, builderLen));
      inCanvas.drawText(timeString, 0, builderLen, 
            drawTimeX - (textWidth / 2),
            yCenter, 
            textPaint);
   
      tempBuilder.setLength(0);
      GameEngine.currentPlayer.getMassString(tempBuilder);

      massString.setLength(0);
      EasyRsrc.withFormat(massString, MASS_STRING, singleVal);
      builderLen = massString.length();
      textWidth = Math.round(
            textPaint.measureText(massString, 0, builderLen));
      inCanvas.drawText(massString, 0, builderLen, 
            drawWeightX - (textWidth / 2),
            yCenter, 
            textPaint);

      tempBuilder.setLength(0);
      tempBuilder.append(currentScore - scoreDelta);
      
      scoreString.setLength(0);
      EasyRsrc.withFormat(scoreString, SCORE_STRING, singleVal);
      builderLen = scoreString.length();
      textWidth = Math.round(
            textPaint.measureText(scoreString, 0, builderLen));
      inCanvas.drawText(scoreString, 0, builderLen, 
            drawPointsX - (textWidth / 2),
            yCenter, 
            textPaint);
      
      inCanvas.restore();
      
      //shrink displayed delta if need be
      if (GameEngine.gameState == GameEngine.PLAYING)
         scoreDelta = (scoreDelta * 2) / 3;
      
   }
}
