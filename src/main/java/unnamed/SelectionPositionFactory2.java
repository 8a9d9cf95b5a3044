/*
 * Builds an accessibility SelectionPosition from an item view and position, taking them in the
 * reverse of the constructor's order.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SelectionPositionFactory2 {

   public static AccessibilityNodeInfo.SelectionPosition createSelectionPosition(int position, View itemView) {
      return new AccessibilityNodeInfo.SelectionPosition(itemView, position);
   }
}
