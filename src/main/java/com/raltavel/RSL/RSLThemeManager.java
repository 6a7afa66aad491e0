package com.raltavel.RSL;

/**
 * Hooks for the game's theme, run by the draw thread: onResume when it starts, update every
 * frame, onSuspend when it stops.
 */
public abstract class RSLThemeManager
{
   public void onResume()
   {
   }
   
   public void update()
   {
   }
   
   public void onSuspend()
   {
   }
   
   /**
    * @return whether the theme of that id plays again when the game resumes
    */
   public abstract boolean shouldResumeTheme(int themeId);
}
