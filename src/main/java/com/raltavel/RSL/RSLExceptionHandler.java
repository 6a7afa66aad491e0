/*
 * Installs an uncaught-exception handler on the calling thread. The handler packs the stack trace
 * and device details into an intent and, on the UI thread, has RSLMainApp start this activity for
 * a result. The activity then shows either an out-of-memory notice with a single OK button or a
 * yes/no bug-report prompt. Yes returns the received extras with RESULT_OK, and No returns
 * RESULT_CANCELED, both under RSLMainApp.REPORT_BUG_REQUEST.
 */
package com.raltavel.RSL;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Catches what the draw thread throws and offers a bug report (the reportbug layout): Yes hands
 * the report back to RSLMainApp, which opens an e-mail with it. Running out of memory shows the
 * low_memory note instead.
 */
public class RSLExceptionHandler extends Activity
{
   private static final String EXTRA_OUT_OF_MEMORY = "outOfMemory";
   
   /**
    * Installs the handler on the calling thread.
    */
   public static void register()
   {
      // Only the thread that calls register is covered; every other thread needs its own call.
      Thread.currentThread().setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler()
      {
         public void uncaughtException(Thread thread, Throwable throwable)
         {
            StringWriter trace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(trace));
            // The out-of-memory flag later chooses which screen to show. The report text is the
            // package, version, device model and OS release on one line, followed by the full
            // trace.
            final Intent intent = new Intent(RSLMainApp.app, RSLExceptionHandler.class)
                     .putExtra(EXTRA_OUT_OF_MEMORY, throwable instanceof OutOfMemoryError)
                     .putExtra(RSLMainApp.APP_PACKAGE + ".ExceptionInfo", RSLMainApp.APP_PACKAGE + " v"
                              + RSLMainApp.APP_VERSION + ", " + Build.MODEL + ", OS v" + Build.VERSION.RELEASE
                              + "\n" + trace);
            RSLMainApp.app.runOnUiThread(new Runnable()
            {
               public void run()
               {
                  RSLMainApp.app.startActivityForResult(intent, RSLMainApp.REPORT_BUG_REQUEST);
               }
            });
         }
      });
   }
   
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      final Intent report = getIntent();
      if (report.getBooleanExtra(EXTRA_OUT_OF_MEMORY, false))
      {
         setContentView(RSLResources.layout.low_memory);
         setTitle(RSLResources.string.oom_label);
         ((TextView)findViewById(RSLResources.id.oom_textview)).setText(RSLResources.string.oom_text);
         findViewById(RSLResources.id.oom_ok_button).setOnClickListener(new View.OnClickListener()
         {
            public void onClick(View v)
            {
               finish();
            }
         });
         // Returning here keeps the bug-report layout and its buttons from being set up for an
         // out-of-memory error.
         return;
      }
      
      setContentView(RSLResources.layout.reportbug);
      findViewById(RSLResources.id.report_bug_yes_button).setOnClickListener(new View.OnClickListener()
      {
         public void onClick(View v)
         {
            // All the incoming extras, the report text included, go back to the caller as the
            // result.
            setResult(RESULT_OK, new Intent().putExtras(report));
            finish();
         }
      });
      findViewById(RSLResources.id.report_bug_no_button).setOnClickListener(new View.OnClickListener()
      {
         public void onClick(View v)
         {
            setResult(RESULT_CANCELED);
            finish();
         }
      });
   }
}
