/*
 * An accessibility listener bound to a HideViewOnScrollBehavior and one view. When touch
 * exploration turns on, the behavior's d flag is set and its k field equals 1, it calls the
 * behavior's x method on the view. Turning exploration off does nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final HideViewOnScrollBehavior behavior;
    public final View view;

    public TouchExplorationListener(HideViewOnScrollBehavior hideViewOnScrollBehavior, View view) {
        this.behavior = hideViewOnScrollBehavior;
        this.view = view;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        HideViewOnScrollBehavior hideViewOnScrollBehavior = this.behavior;
        if (hideViewOnScrollBehavior.d && enabled && hideViewOnScrollBehavior.k == 1) {
            hideViewOnScrollBehavior.x(this.view);
        }
    }
}
