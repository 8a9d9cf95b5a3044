/*
 * Receives window layout updates for a fold-aware scroll view. It stores the first folding feature
 * found, or null, records the current scroll position, runs the view's layout-change callback if
 * one is set, then posts a scroll back to the saved position.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.window.layout.DisplayFeature;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowLayoutInfo;

import com.pelvalix.translate.google.view.FoldAwareScrollView;

import java.util.Iterator;

public final class FoldLayoutConsumer implements Consumer<WindowLayoutInfo> {
    public final FoldAwareScrollView view;
    public FoldLayoutConsumer(FoldAwareScrollView item) {
        this.view = item;
    }
    @Override
    public final void accept(WindowLayoutInfo info) {
        FoldAwareScrollView core = this.view;
        // Reset first, so a layout with no folding feature clears any previously stored one.
        core.foldFeature = null;
        Iterator it = info.getDisplayFeatures().iterator();
        while (it.hasNext()) {
            DisplayFeature navigationBarView = (DisplayFeature) it.next();
            if (navigationBarView instanceof FoldingFeature) {
                core.foldFeature = (FoldingFeature) navigationBarView;
                break;
            }
        }
        // Captured before the callback runs and restored on a later message-loop pass, after any
        // relayout the callback triggers.
        core.targetScrollY = core.getScrollY();
        Runnable badge = core.onLayoutChanged;
        if (badge != null) {
            badge.run();
        }
        core.post(() -> core.scrollTo(0, core.targetScrollY));
    }
}
