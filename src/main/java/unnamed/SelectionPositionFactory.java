/*
 * Builds an accessibility SelectionPosition that pairs a node with an index.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class SelectionPositionFactory {
  public static AccessibilityNodeInfo.SelectionPosition create(AccessibilityNodeInfo node, int index) {
    return new AccessibilityNodeInfo.SelectionPosition(node, index);
  }
}
