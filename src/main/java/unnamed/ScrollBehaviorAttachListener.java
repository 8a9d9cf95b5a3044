/*
 * Cleans up a HideViewOnScrollBehavior when its view leaves the window; attaching does nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class ScrollBehaviorAttachListener implements View.OnAttachStateChangeListener {

    public final HideViewOnScrollBehavior behavior;

    public ScrollBehaviorAttachListener(HideViewOnScrollBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        HideViewOnScrollBehavior HideViewOnScrollBehavior = this.behavior;
        // The listener held in c is removed from the manager held in b, and c is cleared, only
        // when both are set; when b is null, c stays in place.
        if (HideViewOnScrollBehavior.c != null) {
            AccessibilityManager accessibilityManager = HideViewOnScrollBehavior.b;
            if (accessibilityManager != null) {
                accessibilityManager.removeTouchExplorationStateChangeListener(HideViewOnScrollBehavior.c);
                HideViewOnScrollBehavior.c = null;
            }
        }
    }
}
