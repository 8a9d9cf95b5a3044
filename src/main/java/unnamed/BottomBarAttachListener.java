/*
 * Unregisters a HideBottomViewOnScrollBehavior's stored touch-exploration listener from its
 * accessibility manager when the watched view leaves the window. Attaching to the window does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class BottomBarAttachListener implements View.OnAttachStateChangeListener {
   public final HideBottomViewOnScrollBehavior behavior;

   public BottomBarAttachListener(HideBottomViewOnScrollBehavior behavior) {
      this.behavior = behavior;
   }

   public final void onViewAttachedToWindow(View view) {
   }

   public final void onViewDetachedFromWindow(View view) {
      HideBottomViewOnScrollBehavior behavior = this.behavior;
      TouchExplorationListener listener = behavior.h;
      // Removal needs both a stored listener and a manager. If the manager is missing, the
      // listener reference is kept rather than dropped.
      if (listener != null) {
         AccessibilityManager manager = behavior.g;
         if (manager != null) {
            manager.removeTouchExplorationStateChangeListener(listener);
            // The reference is cleared only after it has been removed, so a second detach finds
            // null and skips the removal.
            behavior.h = null;
         }
      }

   }
}
