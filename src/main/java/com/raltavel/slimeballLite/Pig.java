/*
 * Fixed tuning for one collectable entity type with mass 105, speed 1000, steady movement and no
 * hit sound. The values are set on inherited EntityType fields.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class Pig extends EntityType {

    Pig(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes) {
        // The superclass gets flip type before animation sequence, swapped from the order this
        // constructor takes them.
        super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);

        type = EntityManager.PIG;
        name = "PIG";
        mass = 105;
        speed = 1000;
        movement = EntityType.MOVEMENT_STEADY;
        zOrder = 1;
        collectable = true;
        coast = false;
        hitEntitySound = SoundManager.NONE;
        bouncesPerRun = -1;
        backForthPeriod = 70;
        randomMotionPeriod = 30;
        swervePeriod = 40;
        swerveOffsetAngle = 18;
        speedOffsetOnHit = -2000;
        downRightFootprint = ScreenConst.PIG_DOWN_RIGHT_FOOTPRINT;

        initComplete();
    }

}
