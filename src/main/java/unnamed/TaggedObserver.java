/*
 * When observed data changes, sets the host's adRequested flag and either posts a DelayedAdLoader
 * on the host's view or calls loadAdIfVisible directly when there is no view. Every kind value
 * runs the same branch, and once the flag is set later changes do nothing.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.view.View;

import com.pelvalix.translate.google.BasicApp;

public final class TaggedObserver implements Observer {

    public final byte kind;
    public final Object target;

    public TaggedObserver(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object next) {
        switch (kind) {
            default:
                TranslateTypeHost tabActivity = (TranslateTypeHost) target;
                Boolean bool = (Boolean) next;
                // The host must not be detached, must have an activity and must not have requested
                // yet. The flag is set before scheduling, so a change arriving while the post is
                // pending is ignored.
                if (!tabActivity.isDetached() && tabActivity.getActivity() != null && !tabActivity.adRequested) {
                    tabActivity.adRequested = true;
                    // 3000 ms on low-memory devices, 1000 ms otherwise.
                    long delay = BasicApp.isLowMemoryDevice() ? 3000L : 1000L;
                    View view = tabActivity.getView();
                    if (view != null) {
                        view.postDelayed(new DelayedAdLoader(tabActivity, (byte) 1), delay);
                        return;
                    } else {
                        // Without a view the load runs at once, but only if the host is added.
                        // Otherwise the flag stays set and nothing is loaded.
                        if (tabActivity.isAdded()) {
                            tabActivity.loadAdIfVisible();
                            return;
                        }
                        return;
                    }
                }
                return;
        }
    }
}
