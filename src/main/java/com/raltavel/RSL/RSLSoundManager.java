package com.raltavel.RSL;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;

/**
 * Sound effects, from the raw resources a subclass lists in soundResourceArray, and vibration;
 * each follows its switch in RSLPreferences.
 */
public class RSLSoundManager
{
   private static final int MAX_STREAMS = 8;
   
   private static RSLSoundManager instance;
   
   protected int[] soundResourceArray = new int[0];
   private SoundPool soundPool;
   private int[] soundIds;
   private Vibrator vibrator;
   
   public RSLSoundManager()
   {
      instance = this;
   }
   
   /**
    * Loads the sounds; called when the draw thread starts.
    */
   @SuppressWarnings("deprecation")
   public void init()
   {
      soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
      soundIds = new int[soundResourceArray.length];
      for (int i = 0; i < soundIds.length; i++)
         soundIds[i] = soundPool.load(RSLMainApp.app, soundResourceArray[i], 1);
      vibrator = (Vibrator)RSLMainApp.app.getSystemService(Context.VIBRATOR_SERVICE);
   }
   
   /**
    * @param soundIndex index into soundResourceArray; -1 plays nothing
    * @param vibrateMillis how long to vibrate; 0 for no vibration
    * @param volumePercent loudness from 0 to 100
    */
   @SuppressWarnings("deprecation")
   public static void playSound(int soundIndex, int vibrateMillis, int volumePercent)
   {
      RSLSoundManager manager = instance;
      if (manager == null || manager.soundPool == null)
         return;
      if (soundIndex >= 0 && RSLPreferences.useSounds())
      {
         float volume = volumePercent / 100f;
         manager.soundPool.play(manager.soundIds[soundIndex], volume, volume, 1, 0, 1f);
      }
      if (vibrateMillis > 0 && RSLPreferences.useVibrations() && manager.vibrator != null)
         manager.vibrator.vibrate(vibrateMillis);
   }
   
   public void pauseSounds()
   {
      if (soundPool != null)
         soundPool.autoPause();
   }
   
   public void onDestroy()
   {
      if (soundPool != null)
      {
         soundPool.release();
         soundPool = null;
      }
   }
}
