/*
 * Detaches a view through the OverlayHost's viewManager, then clears the host's currentView.
 */
package unnamed;

import android.view.View;

public final class RemoveViewRunnable implements Runnable {
    public final OverlayHost container;
    public final View view;

    public RemoveViewRunnable(OverlayHost container, View view) {
        this.container = container;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OverlayHost host = this.container;
        View view = this.view;
        try {
            // Views without a parent are skipped, and RuntimeExceptions from removal are
            // swallowed.
            if (view.getParent() != null) {
                host.viewManager.removeView(view);
            }
        } catch (RuntimeException ignored) {
        }
        // Cleared even when removal failed or was skipped.
        host.currentView = null;
    }
}
