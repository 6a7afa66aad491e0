/*
 * Assigns fixed tuning for one collectable entity type, with mass 118, speed 500 and the female
 * hit sound. The values go on the fields inherited from EntityType, and initComplete is called
 * afterwards.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Fixed settings for entity type 23, the only type with MOVEMENT_BOUNCE and bouncesPerRun 1.
 */
class OldLady extends EntityType {

    OldLady(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes) {
        // Super receives flip type, then animation sequence, swapped from this constructor's
        // parameter order.
        super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);

        type = EntityManager.OLD_LADY;
        name = "OLD_LADY";
        mass = 118;
        speed = 500;
        movement = EntityType.MOVEMENT_BOUNCE;
        zOrder = 1;
        collectable = true;
        coast = false;
        hitEntitySound = SoundManager.FEMALE;
        bouncesPerRun = 1;
        backForthPeriod = 70;
        randomMotionPeriod = 30;
        swervePeriod = 40;
        swerveOffsetAngle = 18;
        speedOffsetOnHit = -2000;
        downRightFootprint = ScreenConst.OLD_LADY_DOWN_RIGHT_FOOTPRINT;

        // Runs only after every field above has been assigned.
        initComplete();
    }

}
