/*
 * Shows a yes/no question as its own activity. ask stores the answer object in a static field and
 * starts the activity with the title and text as extras. onCreate then picks up the stored answer
 * and wires the two buttons to it. A later ask overwrites the stored answer.
 */
package com.raltavel.RSL;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * A yes/no question in the question_alert layout; the reply goes to the AnswerInterface given to
 * ask().
 */
public class QuestionAlert extends Activity
{
   private static final String EXTRA_TITLE = "title";
   private static final String EXTRA_TEXT = "text";
   
   private static AnswerInterface pendingAnswer;
   
   public static void ask(AnswerInterface answer, String title, String text)
   {
      pendingAnswer = answer;
      RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, QuestionAlert.class)
               .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_TEXT, text));
   }
   
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(RSLResources.layout.question_alert);
      setTitle(getIntent().getStringExtra(EXTRA_TITLE));
      ((TextView)findViewById(RSLResources.id.text_content)).setText(getIntent().getStringExtra(EXTRA_TEXT));
      
      // Captured once here, so these buttons keep this answer even if pendingAnswer is replaced
      // afterwards.
      final AnswerInterface answer = pendingAnswer;
      findViewById(RSLResources.id.yes_button).setOnClickListener(new View.OnClickListener()
      {
         public void onClick(View v)
         {
            finish();
            answer.onYes();
         }
      });
      findViewById(RSLResources.id.no_button).setOnClickListener(new View.OnClickListener()
      {
         public void onClick(View v)
         {
            finish();
            answer.onNo();
         }
      });
   }
}
