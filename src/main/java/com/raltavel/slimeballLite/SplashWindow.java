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
	 * Holds the most recently added animation, which each addAnimationUnderLeft call takes as its
	 * anchor for the next one.
	 */
	public static Animation last;
	
	@Override
	public void launch() {
		/* Load the water bitmap */
		Globals.water = EasyRsrc.getBitmap(R.drawable.water);
		Globals.blobBodies = EasyRsrc.getBitmap(R.drawable.blob_bodies_fwvga);
		Globals.blobShadows = EasyRsrc.getBitmap(R.drawable.blob_shadows_fwvga);
		Globals.splashes = EasyRsrc.getBitmap(R.drawable.splashes_fwvga);
		Globals.splatStrip = EasyRsrc.getBitmap(R.drawable.splat_strip_fwvga);
		Globals.dashboardBackgroundBmp = EasyRsrc.getBitmap(R.drawable.dashboard_background_portrait_qvga);
		
		// Each advanceState marks one loading step done, so steps can be reordered but not removed
		// without changing the step count.
		introSequence.advanceState();
		/* Instantiate static instances of all entity types (includes icon loading) */ 
		EntityManager.createEntityTypes();
		
		introSequence.advanceState();
		/* Create animations for a rolling slimeball to be used by all player slimeballs */
		Player.masterBodySprite = new RSLSprite(Globals.blobBodies, null, 12, 12);
		// ball animations
		last = Player.masterBodySprite.addAnimation(
				0, 0, 12, 12, 3, 2, null, true
		);
		
		introSequence.advanceState();
		/* Load and process static background */
		Bitmap backgroundBmp = EasyRsrc.getBitmap(R.drawable.default_background);
		// The background is scaled to the screen size once at load time, so drawing it needs no
		// further scaling.
		Globals.backgroundBmp = Bitmap.createScaledBitmap(backgroundBmp, RSLMainApp.SCREEN_WIDTH, RSLMainApp.SCREEN_HEIGHT, true);
		// The scaled bitmap is the loaded one itself when the screen is the background's size.
		if (Globals.backgroundBmp != backgroundBmp)
			backgroundBmp.recycle();
		
		Globals.checkerBmp = EasyRsrc.getBitmap(R.drawable.checker);
		Globals.slimeballBmp = EasyRsrc.getBitmap(R.drawable.icon);
		
		introSequence.advanceState();
		/* Add the larger blob body animations */
		last = Player.masterBodySprite.addAnimationUnderLeft(
				last, 20, 20, 3, 4, null, true
		);
		last = Player.masterBodySprite.addAnimationUnderLeft(
				last, 28, 28, 3, 4, null, true
		);
		last = Player.masterBodySprite.addAnimationUnderLeft(
				last, 36, 36, 3, 4, null, true
		);
		last = Player.masterBodySprite.addAnimationUnderLeft(
				last, 48, 48, 3, 4, null, true
		);
		last = Player.masterBodySprite.addAnimationUnderLeft(
				last, 60, 60, 3, 4, null, true
		);
		last = Player.masterBodySprite.addAnimationUnderLeft(
				last, 76, 76, 3, 4, null, true
		);	
		last = Player.masterBodySprite.addAnimationUnderLeft(
				last, 96, 96, 3, 4, null, true
		);
		last = Player.masterBodySprite.addAnimationUnderLeft(
				last, 120, 120, 3, 4, null, true
		);


		introSequence.advanceState();
		/* Create animations for shadows blob will cast on the ground as it jumps */
		Player.masterShadowSprite = new RSLSprite(Globals.blobShadows, null, 16, 14);
		last = Player.masterShadowSprite.addAnimation(
				0, 0, 16, 14, 3, 2, null, true
		);
		last = Player.masterShadowSprite.addAnimationUnderLeft(
				last, 25, 22, 3, 4, null, true
		);
		last = Player.masterShadowSprite.addAnimationUnderLeft(
				last, 34, 30, 3, 4, null, true
		);
		last = Player.masterShadowSprite.addAnimationUnderLeft(
				last, 43, 38, 3, 4, null, true
		);
		last = Player.masterShadowSprite.addAnimationUnderLeft(
				last, 57, 50, 3, 4, null, true
		);
		last = Player.masterShadowSprite.addAnimationUnderLeft(
				last, 70, 62, 3, 4, null, true
		);	
		last = Player.masterShadowSprite.addAnimationUnderLeft(
				last, 88, 78, 3, 4, null, true
		);
		last = Player.masterShadowSprite.addAnimationUnderLeft(
				last, 114, 98, 3, 4, null, true
		);
		last = Player.masterShadowSprite.addAnimationUnderLeft(
				last, 136, 122, 3, 4, null, true
		);

		introSequence.advanceState();
		/* Create and load blob face variables */
		
		Bitmap facesBmp = EasyRsrc.getBitmap(R.drawable.blob_faces_fwvga);

		Player.masterFaceSprite = new RSLSprite(facesBmp, null, 9, 12);

		last = Player.masterFaceSprite.addAnimation(
				0, 0, 9, 12, 1, 0, null, true
		);

		last = Player.masterFaceSprite.addAnimationUnderLeft(
				last, 11, 14, 1, 0, null, true
		);
		last = Player.masterFaceSprite.addAnimationUnderLeft(
				last, 16, 22, 1, 0, null, true
		);
		last = Player.masterFaceSprite.addAnimationUnderLeft(
				last, 19, 24, 1, 0, null, true
		);
		last = Player.masterFaceSprite.addAnimationUnderLeft(
				last, 23, 30, 1, 0, null, true
		);
		last = Player.masterFaceSprite.addAnimationUnderLeft(
				last, 29, 38, 1, 0, null, true
		);
		last = Player.masterFaceSprite.addAnimationUnderLeft(
				last, 41, 54, 1, 0, null, true
		);
		last = Player.masterFaceSprite.addAnimationUnderLeft(
				last, 52, 70, 1, 0, null, true
		);
		last = Player.masterFaceSprite.addAnimationUnderLeft(
				last, 69, 92, 1, 0, null, true
		);
		
		introSequence.advanceState();
		
		/* Create splash animations for use by dying blobs */
		Player.masterSplashSprite = new RSLSprite(Globals.splashes, null, 210, 385);
		// The splash sizes run from largest to smallest (210x385, 150x275, 65x120), unlike the
		// growing body chains.
		last = Player.masterSplashSprite.addAnimation(
				0, 0, 210, 385, 4, 3, null, false
		);
		last = Player.masterSplashSprite.addAnimationUnderLeft(
				last, 150, 275, 4, 3, null, false
		);
		last = Player.masterSplashSprite.addAnimationUnderLeft(
				last, 65, 120, 4, 3, null, false
		);
		Player.masterSplatAnimation = new SpriteAnimation(
				Globals.splatStrip, 59, 62, 0, 0, 5, null, 1, false
		);
		

		introSequence.advanceState();
		/* Rotate the scenery tiling arrays, once per process: a later start finds them rotated */
		for (int i = 0; i < Layout.SCENE_TILE_ARRAY.length && Map.tileMap == null; i++) {
			Layout.SCENE_TILE_ARRAY[i] = Layout.rotateArray(
					Layout.SCENE_TILE_ARRAY[i]
			);	
		}

		/* Create the TileMap object and load its tile types */
		Map.tileMap = new RSLTileMap(32, 32);
		// Collection is requested before and after the tile bitmap load to free memory around a
		// large allocation.
		System.gc();
		// The tile types are cut at 32x32, matching the size passed to RSLTileMap.
		Map.tileMap.setTileTypes(RSLTileType.createTileTypes(
				EasyRsrc.getBitmap(R.drawable.tile_map_fwvga), 32, 32
		));
		System.gc();
		
		introSequence.advanceState();
	}
	
	public void showIMEIDialog() {
		IMEIDialog.showDialog(R.layout.imei, R.id.imei_ok_button, R.id.imei_textview);
	}
}
