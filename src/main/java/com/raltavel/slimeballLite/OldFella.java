/*
 * Fixed tuning for one collectable entity type: mass 125 and speed 500, with steady movement and
 * the male hit sound. The values are assigned after the EntityType constructor runs.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class OldFella extends EntityType {

    OldFella(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes) {
        // Flip type is passed before the animation sequence here, the opposite of the parameter
        // order above.
        super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);

        type = EntityManager.OLD_FELLA;
        name = "OLD_FELLA";
        mass = 125;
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
        downRightFootprint = ScreenConst.OLD_FELLA_DOWN_RIGHT_FOOTPRINT;

        initComplete();
    }

}
