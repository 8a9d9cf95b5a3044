/*
 * Animator update listener that applies each animated float as an elevation, first to its own
 * drawable and then to an AppBarLayout's drawable. It then calls the bar's two listener
 * collections, the second of which receives a scaled value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Iterator;

public final class OffsetChangedListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final ElevationShapeDrawable shapeDrawable;

    public OffsetChangedListener(AppBarLayout appBarLayout, ElevationShapeDrawable elevationShapeDrawable) {
        this.appBarLayout = appBarLayout;
        this.shapeDrawable = elevationShapeDrawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = AppBarLayout.C;
        // The animator must produce Float values; any other type throws ClassCastException.
        float fFloatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.shapeDrawable.setElevation(fFloatValue);
        AppBarLayout appBarLayout = this.appBarLayout;
        Drawable drawable = appBarLayout.x;
        // Updates the bar's drawable only when it is an ElevationShapeDrawable; other drawables
        // are left as they are.
        if (drawable instanceof ElevationShapeDrawable) {
            ((ElevationShapeDrawable) drawable).setElevation(fFloatValue);
        }
        ArrayList listeners = appBarLayout.r;
        // The size is read once, before the loop starts.
        int size = listeners.size();
        int i1 = 0;
        while (i1 < size) {
            Object o = listeners.get(i1);
            i1++;
            ((AppBarLayout.f) o).a();
        }
        Iterator<AppBarLayout.g> iterator = appBarLayout.s.iterator();
        while (iterator.hasNext()) {
            // Passes the value divided by appBarLayout.z. If z is 0, the result is infinity, or
            // NaN when the value is also 0.
            iterator.next().a(fFloatValue / appBarLayout.z);
        }
    }
}
