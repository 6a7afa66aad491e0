/*
 * Fixed tuning for one collectable entity type with mass 1, speed 0, zOrder 0 and no hit sound.
 * The values are set on EntityType fields before initComplete.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class PaperTrash extends EntityType {

    PaperTrash(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes) {
        // The super call takes flip type before the animation sequence, reversing this
        // constructor's parameter order.
        super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);

        type = EntityManager.PAPER_TRASH;
        name = "PAPER_TRASH";
        mass = 1;
        speed = 0;
        movement = EntityType.MOVEMENT_STEADY;
        zOrder = 0;
        collectable = true;
        coast = false;
        hitEntitySound = SoundManager.NONE;
        bouncesPerRun = -1;
        backForthPeriod = 70;
        randomMotionPeriod = 30;
        swervePeriod = 40;
        swerveOffsetAngle = 18;
        speedOffsetOnHit = -2000;
        downRightFootprint = ScreenConst.PAPER_TRASH_DOWN_RIGHT_FOOTPRINT;

        initComplete();
    }

}
