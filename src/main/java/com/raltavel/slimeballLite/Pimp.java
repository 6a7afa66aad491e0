/*
 * Fixed tuning for one collectable entity type: mass 175 and speed 500, with the male hit sound.
 * The values are written into inherited EntityType fields before initComplete.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class Pimp extends EntityType {

    Pimp(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes) {
        // Flip type precedes the animation sequence in this call, unlike this constructor's
        // parameter list.
        super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);

        type = EntityManager.PIMP;
        name = "PIMP";
        mass = 175;
        speed = 500;
        movement = EntityType.MOVEMENT_STEADY;
        zOrder = 1;
        collectable = true;
        coast = false;
        hitEntitySound = SoundManager.MALE;
        bouncesPerRun = -1;
        backForthPeriod = 70;
        randomMotionPeriod = 30;
        swervePeriod = 40;
        swerveOffsetAngle = 18;
        speedOffsetOnHit = -2000;
        downRightFootprint = ScreenConst.PIMP_DOWN_RIGHT_FOOTPRINT;

        initComplete();
    }

}
