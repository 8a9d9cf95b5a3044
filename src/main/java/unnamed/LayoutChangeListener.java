/*
 * After a layout change, posts a OnceRunnable (mode 3) for the owning FullScreenSettingFragment,
 * but only when its selectionRect is non-empty and differs from getOverlayBounds.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final FullScreenSettingFragment owner;
    public LayoutChangeListener(FullScreenSettingFragment owner) { this.owner = owner; }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
            int oldBottom) {
        ArrayList arrayList = FullScreenSettingFragment.speedRates;
        FullScreenSettingFragment fullScreenSettingFragment = this.owner;
        Rect rect = fullScreenSettingFragment.selectionRect;
        if (rect.isEmpty()) {
            return;
        }
        if (fullScreenSettingFragment.getOverlayBounds().equals(rect)) {
            return;
        }
        // Posting runs the work after the current layout pass instead of inside the layout
        // callback.
        view.post(new OnceRunnable(fullScreenSettingFragment, (byte) 3));
    }
}
