/*
 * Lets the player pick a course from a scrolling gallery of rendered preview images and starts a
 * race on it. onCreate fills the static score strings first, then wires the gallery. The selection
 * listener keeps lastItemSelected and the three text views in step with the centered item. The
 * click listener acts only on that centered item, so a first tap on another item just scrolls to
 * it. A click shows the lite dialog, asks about racing a ghost, or saves settings, starts the game
 * and closes this activity.
 */
package com.raltavel.slimeballLite;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.QuestionAlert;
import com.raltavel.RSL.RSLMainApp;

public class CourseSelectionWindow extends Activity {

   public TextView courseName;
   public TextView courseTopScores;
   public TextView courseTopScoresHeader;
   
   /**
    * One formatted record string per course, kept across activity instances; allocated on the
    * first initScoreStrings call and rebuilt on every onCreate.
    */
   public static String[] courseTopScoreStrings;
   
   public static CourseSelectionWindow instance;   
   /**
    * Position the gallery last reported as selected; static, so it outlives one activity instance.
    * It starts at 0, matching the updateText(0) call at the end of onCreate.
    */
   public static int lastItemSelected = 0;
   
   // Set while the user has clicked on a course so that they
   // don't accidentally double click before it has a chance
   // to start the game.
   private boolean clicked = false;
   
   public ImageAdapter adapter;
   
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before anything else and cleared again in onDestroy.
        instance = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_selection);
        
        // Make sure the title window is the current window
        if (!(RSLMainApp.currentWindow instanceof TitleWindow))
           RSLMainApp.switchToWindow(SlimeballSpeedway.mTitleWindow);
 
        //
        // Set landscape and full-screen
        //
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
              WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Must run before updateText(0) below, which indexes courseTopScoreStrings.
        initScoreStrings();

        courseName = (TextView) findViewById(R.id.course_name);
        courseTopScores = (TextView) findViewById(R.id.course_top_scores);
        courseTopScoresHeader = (TextView) findViewById(R.id.course_top_scores_title);
        
        // Gallery gets initialized
        Gallery g = (Gallery) findViewById(R.id.course_gallery);
        // Constructing the adapter renders every course preview up front, so this call does the
        // heavy bitmap work.
        adapter = new ImageAdapter(this);
        g.setAdapter(adapter);
        g.setUnselectedAlpha(.40f);
        g.setCallbackDuringFling(false);
        
        g.setOnItemClickListener(
              new AdapterView.OnItemClickListener() {
                 public void onItemClick(AdapterView parent, View v, int position, long id) {
                     // The id equals the position because getItemId returns it, so only a click on
                     // the item already centered counts; clicked blocks a second tap before the
                     // game window takes over.
                     if (!clicked && id == lastItemSelected) {
                        SlimeballSpeedway.mBlobSelectionWindow.courseId = (int) id; 
                        // Courses with index above 1 show the lite dialog instead, e.g. id 2 never
                        // reaches the unlock check, and clicked stays false so the player can keep
                        // choosing.
                        if (SlimeballSpeedway.mBlobSelectionWindow.courseId > 1) {
                           SlimeballSpeedway.showLiteDialog();
                        } else if (Settings.courseUnlocked[SlimeballSpeedway.mBlobSelectionWindow.courseId] == true) {
                           // Set only on the paths that leave this screen or open a question;
                           // onResume clears it when the activity comes back.
                           clicked = true;
                           // Check if there's a ghost attached. If so, offer
                           // player a choice whether or not to race them.
                           if (Settings.hasGhost(Settings.LOCAL, lastItemSelected)) {
                              // The GameAnswer handles the player's reply, so the game is not
                              // started on this path.
                              QuestionAlert.ask(new GameAnswer(GameAnswer.USE_GHOST_BLOB_REQUEST),
                                    EasyRsrc.getString(R.string.ghost_blob_label),
                                    EasyRsrc.getString(R.string.ghost_blob_text));
                           } else {
                              RSLMainApp.settings.saveSettings();
                              GameEngine.newGame(lastItemSelected, false, false);
                              RSLMainApp.switchToWindow(SlimeballSpeedway.mGameWindow);
                              finish();
                           }
                        }
                     }
                 }
              }
        );
        // This later call is the one in effect: selection callbacks also fire during flings, so
        // name and scores follow the centered item while scrolling.
        g.setCallbackDuringFling(true);
        g.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
           public void onItemSelected(AdapterView<?> parent,
                 View v, int position, long id) {
                updateText(position);
                // The click listener compares the clicked id against this value.
                lastItemSelected = position;
             }         
             public void onNothingSelected(AdapterView<?> parent) {
             }
         });
        
        updateText(0);
    }
    
    public void onResume() {
      // Re-arms the click listener when the player returns, e.g. from the game or a dismissed
      // ghost question.
      clicked = false;
      super.onResume();
    }
    
    class ImageAdapter extends BaseAdapter {
        int galleryItemBackground;
        /**
         * Sized from Layout.COURSE_ARRAY, the same length getCount reports, so each position has a
         * bitmap.
         */
        public Bitmap[] coursePreviewBmpArray = new Bitmap[Layout.COURSE_ARRAY.length];
        
        public ImageAdapter(Context c) {
            context = c;
            
            // Gallery item background from the CourseSelectionGallery styleable
            TypedArray a = RSLMainApp.app.obtainStyledAttributes(R.styleable.CourseSelectionGallery);
            // Background resource from the first styleable attribute, 0 if none; the TypedArray is
            // recycled right after reading.
            galleryItemBackground = a.getResourceId(0, 0);
            a.recycle();
            
            //
            // Create populated array of course previews
            //
            Bitmap coursePreviewStripBmp = EasyRsrc.getBitmap(R.drawable.course_preview_strip);
            Bitmap lockIconBmp = EasyRsrc.getBitmap(R.drawable.lock_icon);
            for (int i = 0; i < coursePreviewBmpArray.length; i++) {
               coursePreviewBmpArray[i] = Utilities.renderCoursePreview(coursePreviewStripBmp, lockIconBmp, i);
            }
            // The strip and lock icon serve only as sources for renderCoursePreview and are
            // recycled once the loop has rendered every preview, so they must not be used
            // afterwards.
            coursePreviewStripBmp.recycle();
            lockIconBmp.recycle();
        }

        public int getCount() {
            return Layout.COURSE_ARRAY.length;
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView i;

            // New views get the fixed preview size, FIT_XY scaling and the styled background;
            // recycled views keep these and only get a new bitmap.
            if (convertView == null) {
                i = new ImageView(context);
                i.setLayoutParams(new Gallery.LayoutParams(ScreenConst.COURSE_PREVIEW_WIDTH, ScreenConst.COURSE_PREVIEW_HEIGHT));
                i.setScaleType(ImageView.ScaleType.FIT_XY);
                i.setBackgroundResource(galleryItemBackground);
            } else
                i = (ImageView) convertView;

            i.setImageBitmap(coursePreviewBmpArray[position]);
            return i;
        }

        private Context context;
    }
    
    public void updateText(int inLevelIndex) {
       courseTopScores.setPadding(0, 0, 0, 0);
       courseTopScores.setText(courseTopScoreStrings[inLevelIndex]);
       
       // The header follows the unlock flag, while the score text comes from setRecords, which
       // already holds a locked message for locked courses.
       if (Settings.courseUnlocked[inLevelIndex] == true)
          courseTopScoresHeader.setText("Top Scores");
       else
          courseTopScoresHeader.setText("*LOCKED*");
       
       // Indexed like the scores, so courseNameArray needs a name for every course.
       courseName.setText(EasyRsrc.getStringArray(R.array.courseNameArray)[inLevelIndex]);
    }
    
   public void initScoreStrings() {
      if (courseTopScoreStrings == null) 
         courseTopScoreStrings = new String[Layout.COURSE_ARRAY.length];
      for (int i = 0; i < courseTopScoreStrings.length; i++)
         setRecords(i);
   }

   // Stores textual representation of the course's top scores in courseTopScoreStrings
   protected static void setRecords(int inCourseId) {
      // Needs courseTopScoreStrings allocated by initScoreStrings first. Unlocked courses pass
      // eight arguments as value/initials pairs in the order time, points, top speed, weight; with
      // no best result yet, the values come from Globals.EMPTY_RACE_RECORD.
      if (Settings.courseUnlocked[inCourseId] == true) {
         RaceRecord bestResult = Globals.EMPTY_RACE_RECORD; 
         if (Settings.bestResult[inCourseId] != null)
            bestResult = Settings.bestResult[inCourseId];
         String[] records = {bestResult.timeAsString(), Settings.bestTimeInitials[inCourseId],
            bestResult.pointsAsString(), Settings.mostPointsInitials[inCourseId],
            bestResult.topSpeedAsString(), Settings.topSpeedInitials[inCourseId],
            bestResult.weightAsString(), Settings.mostWeightInitials[inCourseId]};
         courseTopScoreStrings[inCourseId] = EasyRsrc.getString(R.string.RECORDS_FORMAT_STRING, records);            
      } else 
         courseTopScoreStrings[inCourseId] = EasyRsrc.getString(R.string.LOCKED_COURSE_STRING_NO_TIME);
   }
   
   @Override
 	public boolean onKeyDown(int keyCode, KeyEvent event)
   {
      boolean result = false;
 		
 		// Back returns to the title window and finishes this activity, returning true to consume
 		// the key; other keys get default handling.
 		if (keyCode == KeyEvent.KEYCODE_BACK) {
 			RSLMainApp.switchToWindow(SlimeballSpeedway.mTitleWindow);
 			finish();
 			result = true;
 		}
 		else {
 			result = super.onKeyDown(keyCode, event);
 		}
 		
 		return result;
 	}
   
   public void onDestroy() {
      instance = null;
      super.onDestroy();
      
      // Recycles every preview the adapter rendered; each entry is set because the constructor
      // fills the whole array.
      Bitmap[] bmp = adapter.coursePreviewBmpArray;
      for (int i = 0; i < bmp.length; i++)
         bmp[i].recycle();
   }
   
}
