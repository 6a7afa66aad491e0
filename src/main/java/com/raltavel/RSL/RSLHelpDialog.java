/*
 * Pages through the help. Topic titles and contents come from two string arrays read in parallel,
 * so index n of each belongs to the same page. Prev and Next call showPage with the neighbouring
 * page. showPage redraws the title and contents, scrolls back to the top and enables each button
 * only where a neighbouring page exists.
 */
package com.raltavel.RSL;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The help topics one page at a time, with Previous and Next.
 */
public class RSLHelpDialog extends Activity
{
   private String[] topics;
   private String[] contents;
   private int page = 0;
   
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(RSLResources.layout.help);
      topics = getResources().getStringArray(RSLResources.array.HELP_TOPICS);
      contents = getResources().getStringArray(RSLResources.array.HELP_CONTENTS);
      
      findViewById(RSLResources.id.help_prev_button).setOnClickListener(new View.OnClickListener()
      {
         public void onClick(View v)
         {
            showPage(page - 1);
         }
      });
      findViewById(RSLResources.id.help_next_button).setOnClickListener(new View.OnClickListener()
      {
         public void onClick(View v)
         {
            showPage(page + 1);
         }
      });
      showPage(0);
   }
   
   private void showPage(int newPage)
   {
      page = newPage;
      ((TextView)findViewById(RSLResources.id.help_topic)).setText(topics[page]);
      ((TextView)findViewById(RSLResources.id.help_content)).setText(ContentFactory.createContent(contents[page]));
      ((ScrollView)findViewById(RSLResources.id.help_content_scrollview)).scrollTo(0, 0);
      findViewById(RSLResources.id.help_prev_button).setEnabled(page > 0);
      // With a single topic both buttons end up disabled; with three topics, page 2 disables Next.
      findViewById(RSLResources.id.help_next_button).setEnabled(page < topics.length - 1);
   }
}
