/*
 * Fixed tuning for one collectable entity type with mass 50, speed 0, steady movement and the
 * female hit sound. The values are set before initComplete.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class Punk extends EntityType {

    Punk(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes) {
        // Flip type is handed to the superclass ahead of the animation sequence, reversing this
        // constructor's parameter order.
        super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);

        type = EntityManager.PUNK;
        name = "PUNK";
        mass = 50;
        speed = 0;
        movement = EntityType.MOVEMENT_STEADY;
        zOrder = 1;
        collectable = true;
        coast = false;
        hitEntitySound = SoundManager.FEMALE;
        bouncesPerRun = -1;
        backForthPeriod = 70;
        randomMotionPeriod = 30;
        swervePeriod = 40;
        swerveOffsetAngle = 18;
        speedOffsetOnHit = -2000;
        downRightFootprint = ScreenConst.PUNK_DOWN_RIGHT_FOOTPRINT;

        initComplete();
    }

}
