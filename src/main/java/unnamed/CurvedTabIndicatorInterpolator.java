/*
 * Moves a tab indicator between two tabs with sine and cosine easing. The leading edge of the
 * indicator moves ahead of the trailing edge, so the indicator stretches and then shrinks; its top
 * and bottom stay fixed.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class CurvedTabIndicatorInterpolator extends com.google.android.material.tabs.a {
    @Override // com.google.android.material.tabs.a
    public final void b(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        RectF startRect = com.google.android.material.tabs.a.a(tabLayout, view);
        RectF endRect = com.google.android.material.tabs.a.a(tabLayout, view2);
        double d = f;
        double d2;
        double d3 = (d * 3.141592653589793d) / 2.0d;
        float f2;
        // Moving right (start left < end left) at f = 0.5, d3 = π/4 gives 1 − cos ≈ 0.293 for the
        // left edge, so the left edge trails.
        float cos = startRect.left < endRect.left ? (float) (1.0d - Math.cos(d3)) : (float) Math.sin(d3);
        // The right edge gets the opposite curve: sin(π/4) ≈ 0.707 when moving right, so the right
        // edge leads. Moving left swaps the two curves.
        if (startRect.left < endRect.left) {
            d2 = (f * 3.141592653589793d) / 2.0d;
            f2 = (float) Math.sin(d2);
        } else {
            d2 = (f * 3.141592653589793d) / 2.0d;
            f2 = (float) (1.0d - Math.cos(d2));
        }
        // Only the horizontal bounds change, each eased from the start tab's edge toward the end
        // tab's edge.
        drawable.setBounds(MotionConstants.lerp(cos, (int) startRect.left, (int) endRect.left), drawable.getBounds().top, MotionConstants.lerp(f2, (int) startRect.right, (int) endRect.right), drawable.getBounds().bottom);
    }
}
