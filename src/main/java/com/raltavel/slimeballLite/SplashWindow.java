/*
 * Loading work for the splash window: it decodes the shared game bitmaps into Globals, creates all
 * entity types, builds the master body, shadow, face and splash sprites in Player, scales the
 * background to the screen and builds the tile map. After each stage it calls
 * introSequence.advanceState, nine times in all. Later code reads these statics, and
 * SlimeballSpeedway.onDestroy recycles the Globals bitmaps loaded here.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;

import com.raltavel.RSL.Animation;
import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.IMEIDialog;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLSplashWindow;
import com.raltavel.RSL.RSLSprite;
import com.raltavel.RSL.SpriteAnimation;

public class SplashWindow extends RSLSplashWindow {
	public SplashWindow() {
		super(79, 0, R.layout.splash_window);
	}
	
	/**
	 * Holds the animation added most recently to whichever sprite is being built; each
	 * addAnimationUnderLeft call takes it as its reference and replaces it, so it is only
	 * meaningful within one sprite's chain.
	 */
	public static Animation last;
	
	@Override
	public void launch() {
		/* Load the water bitmap */
		Globals.water = EasyRsrc.getBitmap(R.drawable.water);
		// These have to be loaded before the sprites below, which are built directly on
		// blobBodies, blobShadows, splashes and splatStrip.
		Globals.blobBodies = EasyRsrc.getBitmap(R.drawable.blob_bodies_fwvga);
		Globals.blobShadows = EasyRsrc.getBitmap(R.drawable.blob_shadows_fwvga);
		Globals.splashes = EasyRsrc.getBitmap(R.drawable.splashes_fwvga);
		Globals.splatStrip = EasyRsrc.getBitmap(R.drawable.splat_strip_fwvga);
		Globals.dashboardBackgroundBmp = EasyRsrc.getBitmap(R.drawable.dashboard_background_portrait_qvga);
		
		// Moves introSequence to its next state once the bitmaps are in; the same call closes each
		// later stage.
		introSequence.advanceState();
		/* Instantiate static instances of all entity types (includes icon loading) */ 
		EntityManager.createEntityTypes();
		
		introSequence.advanceState();
		/* Create animations for a rolling slimeball to be used by all player slimeballs */
		Player.masterBodySprite = new RSLSprite(Globals.blobBodies, null, ScreenConst.BLOB_SIZE_0, ScreenConst.BLOB_SIZE_0);
		// ball animations
		last = Player.masterBodySprite.addAnimation(
				0, 0, ScreenConst.BLOB_SIZE_0, ScreenConst.BLOB_SIZE_0, 3, 2, null, true
		);
		
		introSequence.advanceState();
		/* Load and process static background */
		Bitmap backgroundBmp = EasyRsrc.getBitmap(R.drawable.default_background);
		// Filtering is on (last argument true), which smooths the image as it is stretched to
		// SCREEN_WIDTH by SCREEN_HEIGHT.
		Globals.backgroundBmp = Bitmap.createScaledBitmap(backgroundBmp, RSLMainApp.SCREEN_WIDTH, RSLMainApp.SCREEN_HEIGHT, true);
		// The scaled bitmap is the loaded one itself when the screen is the background's size.
		if (Globals.backgroundBmp != backgroundBmp)
			backgroundBmp.recycle();
		
		Globals.checkerBmp = EasyRsrc.getBitmap(R.drawable.checker);
		Globals.slimeballBmp = EasyRsrc.getBitmap(R.drawable.icon);
		
		introSequence.advanceState();
		/* Add the larger blob body animations */
		last = Player.masterBodySprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_SIZE_1, ScreenConst.BLOB_SIZE_1, 3, 4, null, true
		);
		last = Player.masterBodySprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_SIZE_2, ScreenConst.BLOB_SIZE_2, 3, 4, null, true
		);
		last = Player.masterBodySprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_SIZE_3, ScreenConst.BLOB_SIZE_3, 3, 4, null, true
		);
		last = Player.masterBodySprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_SIZE_4, ScreenConst.BLOB_SIZE_4, 3, 4, null, true
		);
		last = Player.masterBodySprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_SIZE_5, ScreenConst.BLOB_SIZE_5, 3, 4, null, true
		);
		last = Player.masterBodySprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_SIZE_6, ScreenConst.BLOB_SIZE_6, 3, 4, null, true
		);	
		last = Player.masterBodySprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_SIZE_7, ScreenConst.BLOB_SIZE_7, 3, 4, null, true
		);
		last = Player.masterBodySprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_SIZE_8, ScreenConst.BLOB_SIZE_8, 3, 4, null, true
		);


		introSequence.advanceState();
		/* Create animations for shadows blob will cast on the ground as it jumps */
		Player.masterShadowSprite = new RSLSprite(Globals.blobShadows, null, ScreenConst.BLOB_SHADOW_WIDTH_0, ScreenConst.BLOB_SHADOW_HEIGHT_0);
		last = Player.masterShadowSprite.addAnimation(
				0, 0, ScreenConst.BLOB_SHADOW_WIDTH_0, ScreenConst.BLOB_SHADOW_HEIGHT_0, 3, 2, null, true
		);
		last = Player.masterShadowSprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_SHADOW_WIDTH_1, ScreenConst.BLOB_SHADOW_HEIGHT_1, 3, 4, null, true
		);
		last = Player.masterShadowSprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_SHADOW_WIDTH_2, ScreenConst.BLOB_SHADOW_HEIGHT_2, 3, 4, null, true
		);
		last = Player.masterShadowSprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_SHADOW_WIDTH_3, ScreenConst.BLOB_SHADOW_HEIGHT_3, 3, 4, null, true
		);
		last = Player.masterShadowSprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_SHADOW_WIDTH_4, ScreenConst.BLOB_SHADOW_HEIGHT_4, 3, 4, null, true
		);
		last = Player.masterShadowSprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_SHADOW_WIDTH_5, ScreenConst.BLOB_SHADOW_HEIGHT_5, 3, 4, null, true
		);	
		last = Player.masterShadowSprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_SHADOW_WIDTH_6, ScreenConst.BLOB_SHADOW_HEIGHT_6, 3, 4, null, true
		);
		last = Player.masterShadowSprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_SHADOW_WIDTH_7, ScreenConst.BLOB_SHADOW_HEIGHT_7, 3, 4, null, true
		);
		last = Player.masterShadowSprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_SHADOW_WIDTH_8, ScreenConst.BLOB_SHADOW_HEIGHT_8, 3, 4, null, true
		);

		introSequence.advanceState();
		/* Create and load blob face variables */
		
		Bitmap facesBmp = EasyRsrc.getBitmap(R.drawable.blob_faces_fwvga);

		// The face bitmap stays in a local and gets no Globals field, unlike the other sprite
		// sheets.
		Player.masterFaceSprite = new RSLSprite(facesBmp, null, ScreenConst.BLOB_FACE_WIDTH_0, ScreenConst.BLOB_FACE_HEIGHT_0);

		last = Player.masterFaceSprite.addAnimation(
				0, 0, ScreenConst.BLOB_FACE_WIDTH_0, ScreenConst.BLOB_FACE_HEIGHT_0, 1, 0, null, true
		);

		last = Player.masterFaceSprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_FACE_WIDTH_1, ScreenConst.BLOB_FACE_HEIGHT_1, 1, 0, null, true
		);
		last = Player.masterFaceSprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_FACE_WIDTH_2, ScreenConst.BLOB_FACE_HEIGHT_2, 1, 0, null, true
		);
		last = Player.masterFaceSprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_FACE_WIDTH_3, ScreenConst.BLOB_FACE_HEIGHT_3, 1, 0, null, true
		);
		last = Player.masterFaceSprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_FACE_WIDTH_4, ScreenConst.BLOB_FACE_HEIGHT_4, 1, 0, null, true
		);
		last = Player.masterFaceSprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_FACE_WIDTH_5, ScreenConst.BLOB_FACE_HEIGHT_5, 1, 0, null, true
		);
		last = Player.masterFaceSprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_FACE_WIDTH_6, ScreenConst.BLOB_FACE_HEIGHT_6, 1, 0, null, true
		);
		last = Player.masterFaceSprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_FACE_WIDTH_7, ScreenConst.BLOB_FACE_HEIGHT_7, 1, 0, null, true
		);
		last = Player.masterFaceSprite.addAnimationUnderLeft(
				last, ScreenConst.BLOB_FACE_WIDTH_8, ScreenConst.BLOB_FACE_HEIGHT_8, 1, 0, null, true
		);
		
		introSequence.advanceState();
		
		/* Create splash animations for use by dying blobs */
		Player.masterSplashSprite = new RSLSprite(Globals.splashes, null, ScreenConst.SPLASH_WIDTH_0, ScreenConst.SPLASH_HEIGHT_0);
		last = Player.masterSplashSprite.addAnimation(
				0, 0, ScreenConst.SPLASH_WIDTH_0, ScreenConst.SPLASH_HEIGHT_0, 4, 3, null, false
		);
		last = Player.masterSplashSprite.addAnimationUnderLeft(
				last, ScreenConst.SPLASH_WIDTH_1, ScreenConst.SPLASH_HEIGHT_1, 4, 3, null, false
		);
		last = Player.masterSplashSprite.addAnimationUnderLeft(
				last, ScreenConst.SPLASH_WIDTH_2, ScreenConst.SPLASH_HEIGHT_2, 4, 3, null, false
		);
		// The splat is a standalone SpriteAnimation over splatStrip rather than one more animation
		// on a master sprite.
		Player.masterSplatAnimation = new SpriteAnimation(
				Globals.splatStrip, ScreenConst.SPLAT_WIDTH, ScreenConst.SPLAT_HEIGHT, 0, 0, 5, null, 1, false
		);
		

		introSequence.advanceState();
		/* Rotate the scenery tiling arrays, once per process: a later start finds them rotated */
		for (int i = 0; i < Layout.SCENE_TILE_ARRAY.length && Map.tileMap == null; i++) {
			// Map.tileMap is assigned just after this loop, which is what stops it on later
			// launches; assigning it before the loop would skip the rotation altogether.
			Layout.SCENE_TILE_ARRAY[i] = Layout.rotateArray(
					Layout.SCENE_TILE_ARRAY[i]
			);	
		}

		/* Create the TileMap object and load its tile types */
		Map.tileMap = new RSLTileMap(ScreenConst.TILE_WIDTH, ScreenConst.TILE_HEIGHT);
		// System.gc only requests a collection; it is issued before and after the large tile
		// bitmap is decoded and cut.
		System.gc();
		// The tile types are cut at the tile size passed to RSLTileMap.
		Map.tileMap.setTileTypes(RSLTileType.createTileTypes(
				EasyRsrc.getBitmap(R.drawable.tile_map_fwvga), ScreenConst.TILE_WIDTH, ScreenConst.TILE_HEIGHT
		));
		System.gc();
		
		// The last advance comes after the tile map is built, so every stage above has finished
		// when it runs.
		introSequence.advanceState();
	}
	
	/**
	 * Shows the IMEI dialog from the imei layout, telling it by id which button and text view to
	 * use.
	 */
	public void showIMEIDialog() {
		IMEIDialog.showDialog(R.layout.imei, R.id.imei_ok_button, R.id.imei_textview);
	}
}
