/*
 * Renders five preview bitmaps into the static ContentFactory.bmpList before the base help dialog
 * is created, and recycles them when the dialog is destroyed. Three are the down-right animations
 * of the pothole, puddle and zipper entity types. Two combine the player's body and shadow sprites
 * at index 1: one fully opaque and one translucent.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;

import com.raltavel.RSL.BitmapMap;
import com.raltavel.RSL.ContentFactory;
import com.raltavel.RSL.RSLHelpDialog;

public class HelpDialog extends RSLHelpDialog {	
	
	protected void onCreate(Bundle savedInstanceState) {
		
		// A new map replaces any earlier one on every create. All five keys are added before
		// super.onCreate runs, so calling it earlier would run the base setup with the map still
		// empty.
		ContentFactory.bmpList = new BitmapMap();
		
		EntityType anEntity = EntityManager.allEntityTypes[EntityManager.POT_HOLE];
		// Each bitmap is sized to the animation's own width and height and drawn at 0,0, so it
		// holds exactly one rendering of it.
		Bitmap potholeBmp = Bitmap.createBitmap(anEntity.downRightAnimation.getWidth( ),
				anEntity.downRightAnimation.getHeight( ),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(potholeBmp);
		anEntity.downRightAnimation.draw(canvas ,0, 0 ,  null);
		ContentFactory.bmpList.add("pothole", potholeBmp);
		
		anEntity 			= EntityManager.allEntityTypes[EntityManager.PUDDLE];
		Bitmap puddleBmp 	= Bitmap.createBitmap(anEntity.downRightAnimation.getWidth( ),
				anEntity.downRightAnimation.getHeight( ),
				Bitmap.Config.ARGB_8888);
		canvas = new Canvas(puddleBmp);
		anEntity.downRightAnimation.draw(canvas ,0, 0 ,  null);
		ContentFactory.bmpList.add("puddle", puddleBmp);
		
		anEntity 			= EntityManager.allEntityTypes[EntityManager.ZIPPER];
		Bitmap zipperBmp 	= Bitmap.createBitmap(anEntity.downRightAnimation.getWidth( ),
				anEntity.downRightAnimation.getHeight( ),
				Bitmap.Config.ARGB_8888);
		canvas = new Canvas(zipperBmp);
		anEntity.downRightAnimation.draw(canvas ,0, 0 ,  null);
		ContentFactory.bmpList.add("zipper", zipperBmp);
		
		// Both blob bitmaps take their size from the shadow sprite. The body is drawn one pixel
		// right and down first, then the shadow is drawn over it at the origin.
		Bitmap blobBmp = Bitmap.createBitmap(Player.masterShadowSprite.get(1).getWidth( ),
				Player.masterShadowSprite.get(1).getHeight( ),
				Bitmap.Config.ARGB_8888);
		canvas = new Canvas(blobBmp);
		Player.masterBodySprite.get(1).draw(canvas, 1, 1,null);
		Player.masterShadowSprite.get(1).draw(canvas, 0, 0,null);
		ContentFactory.bmpList.add("your_blob", blobBmp);
		
		Bitmap localBlobBmp = Bitmap.createBitmap(Player.masterShadowSprite.get(1).getWidth( ),
				Player.masterShadowSprite.get(1).getHeight( ),
				Bitmap.Config.ARGB_8888);
		canvas = new Canvas(localBlobBmp);
		Paint paint = new Paint( );
		// Alpha 90 out of 255 makes both layers about 35% opaque.
		paint.setAlpha(90);
		Player.masterBodySprite.get(1).draw(canvas, 1, 1, paint);
		Player.masterShadowSprite.get(1).draw(canvas, 0, 0, paint);
		ContentFactory.bmpList.add("local_blob", localBlobBmp);

		
		super.onCreate(savedInstanceState);
	}
	
	public void onDestroy( ) {
		super.onDestroy( );
		// Recycling happens after super.onDestroy. The static field keeps pointing at this map
		// until the next onCreate replaces it.
		ContentFactory.bmpList.recycleAll( );
	}
}
