/*
 * Fixed tuning for one collectable entity type with mass 1000, speed 0 and the plastic hit sound.
 * The values are set on fields inherited from EntityType.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class PortOPot extends EntityType {

    PortOPot(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes) {
        // Flip type and animation sequence reach the superclass in swapped order compared with
        // this constructor.
        super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);

        type = EntityManager.PORT_O_POT;
        name = "PORT_O_POT";
        mass = 1000;
        speed = 0;
        movement = EntityType.MOVEMENT_STEADY;
        zOrder = 1;
        collectable = true;
        coast = false;
        hitEntitySound = SoundManager.PLASTIC;
        bouncesPerRun = -1;
        backForthPeriod = 70;
        randomMotionPeriod = 30;
        swervePeriod = 40;
        swerveOffsetAngle = 18;
        speedOffsetOnHit = -2000;
        downRightFootprint = ScreenConst.PORT_O_POT_DOWN_RIGHT_FOOTPRINT;

        initComplete();
    }

}
