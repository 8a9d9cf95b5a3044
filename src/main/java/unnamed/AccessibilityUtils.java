/*
 * Passes null as the selection of the given accessibility node.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityUtils {
    
    public static void clearSelection(AccessibilityNodeInfo nodeInfo) {
        nodeInfo.setSelection(null);
    }
    
}
