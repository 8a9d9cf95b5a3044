/*
 * A static helper that sets a view's transition visibility, taking the visibility argument first.
 */
package unnamed;

import android.view.View;

public final class ViewTransitions {
    public static void setTransitionVisibility(int visibility, View target) {
        target.setTransitionVisibility(visibility);
    }
}
