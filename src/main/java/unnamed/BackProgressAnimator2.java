/*
 * Holds back-gesture animation state for a target view and supplies two things from it: an
 * animator set that returns the view to unscaled, untranslated form, and the screen's
 * rounded-corner radii that apply to the view. The minimum edge gap and the maximum vertical
 * translation are read once, from dimension resources, in the constructor. Corner radii are
 * computed on the first request and cached in cornerRadii, so later calls return the same array
 * without reading the insets again.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import com.pelvalix.translate.google.R;

public final class BackProgressAnimator2 extends AnimatorBackHelper<View> {
    /**
     * Eight values, an x and a y radius for each corner in the order top-left, top-right,
     * bottom-right, bottom-left; null until getCornerRadii first runs.
     */
    public float[] cornerRadii;
    public final float minEdgeGap;
    public final float maxTranslationY;
    public float progress = 0.0f;
    public Rect startBounds = null;
    public Rect clipBounds = null;

    public BackProgressAnimator2(View view) {
        super(view);
        Resources resources = view.getResources();
        this.minEdgeGap = resources.getDimension(R.dimen.m3_back_progress_main_container_min_edge_gap);
        this.maxTranslationY = resources.getDimension(R.dimen.m3_back_progress_main_container_max_translation_y);
    }

    /**
     * All four property animators run together on the target. The listener is attached to the
     * passed view, which may differ from the target, and makes that view visible when the set
     * ends.
     */
    public final AnimatorSet createResetAnimator(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat((View) this.target, View.SCALE_X, 1.0f), ObjectAnimator.ofFloat((View) this.target, View.SCALE_Y, 1.0f), ObjectAnimator.ofFloat((View) this.target, View.TRANSLATION_X, 0.0f), ObjectAnimator.ofFloat((View) this.target, View.TRANSLATION_Y, 0.0f));
        animatorSet.addListener(new VisibilityAnimatorListener(view));
        return animatorSet;
    }

    public final float[] getCornerRadii() {
        float f;
        float f2;
        float f3;
        float f4;
        // Any stored array is returned as is, including the zero array stored when insets were
        // unavailable, so the lookup runs at most once per instance.
        float[] fArr = this.cornerRadii;
        if (fArr != null) {
            return fArr;
        }
        // Rounded-corner insets exist only from API 31, so older versions get zero radii.
        if (Build.VERSION.SDK_INT >= 31) {
            View view = (View) this.target;
            WindowInsets rootWindowInsets = view.getRootWindowInsets();
            if (rootWindowInsets != null) {
                DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
                int i = displayMetrics.widthPixels;
                int i2 = displayMetrics.heightPixels;
                int[] iArr = new int[2];
                view.getLocationOnScreen(iArr);
                int i3 = iArr[0];
                int i4 = iArr[1];
                int width = view.getWidth();
                int height = view.getHeight();
                // A screen corner's radius applies only when the view touches that corner: left
                // edge at x 0, top edge at y 0, right edge reaching the display width, bottom edge
                // reaching the display height. Example: on a 1080x2400 display, a view at (0, 100)
                // sized 1080x2300 gets zero for both top corners because y is not 0. Both bottom
                // corners get the display radii because 0+1080 >= 1080 and 100+2300-2400 >= 0.
                if (i3 == 0 && i4 == 0) {
                    RoundedCorner roundedCorner = rootWindowInsets.getRoundedCorner(0);
                    f = roundedCorner != null ? roundedCorner.getRadius() : 0;
                } else {
                    f = 0.0f;
                }
                if (width + i3 >= i && i4 == 0) {
                    RoundedCorner roundedCorner2 = rootWindowInsets.getRoundedCorner(1);
                    f2 = roundedCorner2 != null ? roundedCorner2.getRadius() : 0;
                } else {
                    f2 = 0.0f;
                }
                int i5 = width + i3;
                if (i5 >= i && (height + i4) - i2 >= 0) {
                    RoundedCorner roundedCorner3 = rootWindowInsets.getRoundedCorner(2);
                    f3 = roundedCorner3 != null ? roundedCorner3.getRadius() : 0;
                } else {
                    f3 = 0.0f;
                }
                if (i3 == 0 && (height + i4) - i2 >= 0) {
                    RoundedCorner roundedCorner4 = rootWindowInsets.getRoundedCorner(3);
                    f4 = roundedCorner4 != null ? roundedCorner4.getRadius() : 0;
                } else {
                    f4 = 0.0f;
                }
                // Each corner's radius is repeated for x and y to fill the eight-value layout.
                fArr = new float[]{f, f, f2, f2, f3, f3, f4, f4};
            } else {
                fArr = new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
            }
        } else {
            fArr = new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
        }
        this.cornerRadii = fArr;
        return fArr;
    }
}
