package com.raltavel.RSL;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Persistent settings: plain entries in the SharedPreferences of the given name, and whole
 * objects serialised to the app's private file named by their key.
 */
public class RSLSettings
{
   private final String preferencesName;
   private SharedPreferences preferences;
   
   public RSLSettings(Bundle savedInstanceState, String inPreferencesName)
   {
      preferencesName = inPreferencesName;
   }
   
   /**
    * Loads the settings; subclasses read their entries after calling this.
    */
   public void init()
   {
      preferences = RSLMainApp.app.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
      RSLPreferences.syncRSLPreferences();
   }
   
   public void saveSettings()
   {
      SharedPreferences.Editor editor = preferences.edit();
      saveSettings(editor);
      editor.commit();
   }
   
   /**
    * Writes the entries to the editor; subclasses add theirs after calling this.
    */
   public void saveSettings(SharedPreferences.Editor editor)
   {
   }
   
   public String getStringEntry(String key, String defaultValue)
   {
      return preferences.getString(key, defaultValue);
   }
   
   /**
    * Stores value, or defaultValue when value is null.
    */
   public void setStringEntry(SharedPreferences.Editor editor, String key, String value, String defaultValue)
   {
      editor.putString(key, value != null ? value : defaultValue);
   }
   
   /**
    * @return the object stored under key, or defaultValue when there is none or it can't be read
    */
   public Object getObject(String key, Object defaultValue)
   {
      try
      {
         ObjectInputStream in = new ObjectInputStream(RSLMainApp.app.openFileInput(key));
         try
         {
            return in.readObject();
         }
         finally
         {
            in.close();
         }
      }
      catch (FileNotFoundException e)
      {
         return defaultValue;
      }
      catch (Exception e)
      {
         RSLDebug.printStackTrace(e);
         return defaultValue;
      }
   }
   
   /**
    * Stores value under key; null removes it.
    */
   public void setObject(String key, Object value)
   {
      if (value == null)
      {
         RSLMainApp.app.deleteFile(key);
         return;
      }
      try
      {
         ObjectOutputStream out = new ObjectOutputStream(RSLMainApp.app.openFileOutput(key, Context.MODE_PRIVATE));
         try
         {
            out.writeObject(value);
         }
         finally
         {
            out.close();
         }
      }
      catch (IOException e)
      {
         RSLDebug.printStackTrace(e);
      }
   }
}
