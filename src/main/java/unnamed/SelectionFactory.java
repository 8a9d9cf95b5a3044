/*
 * Creates an accessibility Selection from a start and an end position by calling the platform
 * constructor directly, with no checks of its own.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class SelectionFactory {

    public static AccessibilityNodeInfo.Selection newSelection(AccessibilityNodeInfo.SelectionPosition start,
                                                               AccessibilityNodeInfo.SelectionPosition end) {
        return new AccessibilityNodeInfo.Selection(start, end);
    }
}
