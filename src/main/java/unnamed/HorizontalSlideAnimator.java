/*
 * Overrides three nl3 hooks: a returns the measured width plus the left margin, b returns 2, and c
 * translates the view left by the given distance.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class HorizontalSlideAnimator extends nl3 {
    @Override
    public final <V extends View> int a(V view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        int width = view.getMeasuredWidth();
        int leftMargin = marginLayoutParams.leftMargin;
        return width + leftMargin;
    }

    @Override
    public final int b() {
        return 2;
    }

    @Override
    public final ViewPropertyAnimator c(int distance, View view) {
        // Example: a 100 px wide view with a 16 px left margin gets distance 116 and animates to
        // translationX -116.
        return view.animate().translationX(-distance);
    }
}
