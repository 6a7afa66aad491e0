/*
 * Fixed tuning for one collectable entity type with mass 2000, speed 2500, steady movement and the
 * car hit sound. The values are assigned to inherited fields before initComplete.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Rect;

class PickupTruck extends EntityType {

    PickupTruck(Bitmap inBmp, Rect inClip, int inNumFrames, int inFrameDelay, int[] inAnimationSeq, int inFlipType, int inNumPalettes) {
        // Flip type goes to the superclass ahead of the animation sequence, the reverse of this
        // constructor's parameters.
        super(inBmp, inClip, inNumFrames, inFrameDelay, inFlipType, inAnimationSeq, inNumPalettes);

        type = EntityManager.PICKUP_TRUCK;
        name = "PICKUP_TRUCK";
        mass = 2000;
        speed = 2500;
        movement = EntityType.MOVEMENT_STEADY;
        zOrder = 1;
        collectable = true;
        coast = false;
        hitEntitySound = SoundManager.CAR;
        bouncesPerRun = -1;
        backForthPeriod = 70;
        randomMotionPeriod = 30;
        swervePeriod = 40;
        swerveOffsetAngle = 18;
        speedOffsetOnHit = -2000;
        downRightFootprint = ScreenConst.PICKUP_TRUCK_DOWN_RIGHT_FOOTPRINT;

        initComplete();
    }

}
