/*
 * Fixed tuning for a non-collectable entity type at zOrder 0 with mass 10, speed 0, no hit sound
 * and a speedOffsetOnHit of -600.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class PotHole extends EntityType {

    PotHole(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes) {
        // Flip type goes before the animation sequence in the super call, swapped from this
        // constructor's order.
        super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);

        type = EntityManager.POT_HOLE;
        name = "POT_HOLE";
        mass = 10;
        speed = 0;
        movement = EntityType.MOVEMENT_STEADY;
        zOrder = 0;
        collectable = false;
        coast = false;
        hitEntitySound = SoundManager.NONE;
        bouncesPerRun = -1;
        backForthPeriod = 70;
        randomMotionPeriod = 30;
        swervePeriod = 40;
        swerveOffsetAngle = 18;
        speedOffsetOnHit = -600;
        downRightFootprint = ScreenConst.POT_HOLE_DOWN_RIGHT_FOOTPRINT;

        initComplete();
    }

}
