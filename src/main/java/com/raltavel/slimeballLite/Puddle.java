/*
 * Fixed tuning for a non-collectable entity type drawn at zOrder 0. It has the water hit sound, a
 * speedOffsetOnHit of -750, a y offset and an alpha of 150.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class Puddle extends EntityType {

    Puddle(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes) {
        // The superclass takes flip type before animation sequence, opposite to this constructor's
        // parameter order.
        super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);

        type = EntityManager.PUDDLE;
        name = "PUDDLE";
        mass = 10;
        speed = 0;
        movement = EntityType.MOVEMENT_STEADY;
        zOrder = 0;
        collectable = false;
        coast = false;
        hitEntitySound = SoundManager.WATER;
        bouncesPerRun = -1;
        backForthPeriod = 70;
        randomMotionPeriod = 30;
        swervePeriod = 40;
        swerveOffsetAngle = 18;
        speedOffsetOnHit = -750;
        downRightFootprint = ScreenConst.PUDDLE_DOWN_RIGHT_FOOTPRINT;
        yOffset = ScreenConst.PUDDLE_Y_OFFSET;
        alpha = 150;
        initComplete();
    }

}
