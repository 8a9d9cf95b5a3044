/*
 * Extends Animation with a transform that rotates progress into an angle and a zero translation at
 * the start. It reports that it changes the view's bounds.
 */
package com.mg.translation.utils;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class MyAnimation extends Animation {
    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime != 0.0) {
            // Progress is mapped to an angle shifted by a quarter turn: 0.25 gives (90 + 90) % 360
            // = 180, and 0.75 gives 0.
            float currentAngle = (interpolatedTime * 360.0F + 90.0F) % 360.0F;
            Math.toRadians(currentAngle);
            // Always fails here with a NullPointerException.
            throw null;
        } else {
            // At time zero the matrix gets an empty translation, so the view stays in place.
            t.getMatrix().setTranslate(0.0f, 0.0f);
        }
    }

    @Override
    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        // Always fails with a NullPointerException.
        throw null;
    }

    @Override
    public boolean willChangeBounds() {
        // True tells the framework that this animation may change the view's bounds.
        return true;
    }
}
