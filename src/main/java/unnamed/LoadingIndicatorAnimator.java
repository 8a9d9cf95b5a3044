/*
 * Drives a loading indicator from two animated values, a fraction and a rotation. It writes the
 * derived offset, progress and blended colour into a shared ShapeMorpher.Cutpoint and then
 * invalidates the drawable if one is set. drawingState must be assigned before either value is
 * animated, and indicatorSpec before the rotation is.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.core.math.MathUtils;

import com.google.android.material.loadingindicator.LoadingIndicatorSpec;

public final class LoadingIndicatorAnimator {
    public static final Property FRACTION_PROPERTY = new Property(Float.class, "animationFraction") {
        @Override // android.util.Property
        public final Object get(Object obj) {
            return Float.valueOf(((LoadingIndicatorAnimator) obj).fraction);
        }

        @Override // android.util.Property
        public final void set(Object obj, Object obj2) {
            float f;
            float f2;
            LoadingIndicatorAnimator loadingIndicatorAnimator = (LoadingIndicatorAnimator) obj;
            loadingIndicatorAnimator.fraction = ((Float) obj2).floatValue();
            // The fraction is snapped to steps of 1/650, and 1.0 wraps to 0. Then offset =
            // ((rotation - (index-1)) * 90 + fraction * 50 + (index-1) * 140) mod 360. For
            // example, index 1, rotation 0.5 and fraction 0.5 give 45 + 25 + 0 = 70.
            int i = (int) (650.0f * loadingIndicatorAnimator.fraction);
            int i2 = loadingIndicatorAnimator.indicatorIndex;
            float f3 = loadingIndicatorAnimator.rotation;
            float f4 = i2 - 1;
            float f5 = f3 - f4;
            float f6 = i / 650.0f;
            if (f6 == 1.0f) {
                f = 0.0f;
            } else {
                f = f6;
            }
            f2 = f * 50.0f;
            loadingIndicatorAnimator.drawingState.offset = ((f5 * 90.0f) + (f2 + (f4 * 140.0f))) % 360.0f;
            IndicatorDrawable indicatorDrawable = loadingIndicatorAnimator.drawable;
            if (indicatorDrawable != null) {
                indicatorDrawable.invalidateSelf();
            }
        }
    };
    public static final Key ROTATION_PROPERTY = new Key(0) {
        @Override // unnamed.Key
        public final float getValue(Object obj) {
            return ((LoadingIndicatorAnimator) obj).rotation;
        }

        @Override // unnamed.Key
        public final void setValue(Object obj, float f) {
            ((LoadingIndicatorAnimator) obj).setIndicatorRotation(f);
        }
    };
    public int indicatorIndex;
    public float fraction;
    public float rotation;
    public ObjectAnimator animator;
    public IndicatorSizeSpec sizeSpec;
    public LoadingIndicatorSpec indicatorSpec;
    public IndicatorDrawable drawable;
    public ShapeMorpher.Cutpoint drawingState;

    public LoadingIndicatorAnimator() {
    }

    public final void setIndicatorRotation(float f) {
        this.rotation = f;
        ShapeMorpher.Cutpoint cutpoint = this.drawingState;
        cutpoint.progress = f;
        int i = this.indicatorIndex - 1;
        int[] iArr = this.indicatorSpec.d;
        // Colours are chosen cyclically. With four colours and indicatorIndex 5, i is 4, so colour
        // 0 blends into colour 1 by rotation minus 4, clamped to 0..1, and the blend is stored in
        // the cutpoint's index field.
        int length2 = i % iArr.length;
        int length = (length2 + 1) % iArr.length;
        cutpoint.index = ArgbColorEvaluator.evaluateArgb(MathUtils.clamp(f - i, 0.0f, 1.0f), iArr[length2], iArr[length]);
        Drawable drawable = this.drawable;
        if (drawable != null) {
            drawable.invalidateSelf();
        }
    }
}
