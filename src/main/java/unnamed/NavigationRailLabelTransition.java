/*
 * Transition for a navigation rail label. It stores the label view's visibility under one shared
 * key when recording both start and end values. buildAnimator compares the two and returns a
 * 0-to-1 float animator only for a gone-to-visible change. LabelAlphaUpdater applies each animated
 * value to the end view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public final class NavigationRailLabelTransition extends EventDispatcher2 {
    @Override
    public final void recordStartValues(dg7 transitionValues) {
        // The same key must be written here and in recordEndValues, because buildAnimator looks
        // both values up by that name.
        transitionValues.a.put("NavigationRailLabelVisibility", transitionValues.b.getVisibility());
    }

    @Override
    public final void recordEndValues(dg7 transitionValues) {
        transitionValues.a.put("NavigationRailLabelVisibility", transitionValues.b.getVisibility());
    }

    @Override
    public final Animator buildAnimator(ViewGroup viewGroup, dg7 transitionValues, dg7 transitionValues2) {
        // Either value set can be null, for example when a view is only in the start or end scene.
        // No animator is built then.
        if (transitionValues != null && transitionValues2 != null) {
            HashMap map = transitionValues.a;
            HashMap map2 = transitionValues2.a;
            // Animate only when the label goes from gone to visible.
            if (map.get("NavigationRailLabelVisibility") != null && map2.get("NavigationRailLabelVisibility") != null && ((Integer) map.get("NavigationRailLabelVisibility")).intValue() == 8 && ((Integer) map2.get("NavigationRailLabelVisibility")).intValue() == 0) {
                View view = transitionValues2.b;
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                ofFloat.addUpdateListener(new LabelAlphaUpdater(view));
                return ofFloat;
            }
        }
        // Null means no animation: for example, visible to gone, or gone to gone.
        return null;
    }
}
