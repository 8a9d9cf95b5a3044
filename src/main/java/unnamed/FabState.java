/*
 * Mutable per-button state: an animating flag and a visibility counter, starting at false and
 * zero.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabState {

    public boolean animating = false;
    public int visibilityCount = 0;
    public final FloatingActionButton fab;

    public FabState(FloatingActionButton fab) {
        this.fab = fab;
    }
}
