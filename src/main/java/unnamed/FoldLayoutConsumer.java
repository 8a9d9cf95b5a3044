package unnamed;

import androidx.core.util.Consumer;

import com.pelvalix.translate.google.view.FoldAwareScrollView;

import java.util.Iterator;

public final class FoldLayoutConsumer implements Consumer<LayoutState> {
    public final FoldAwareScrollView view;
    public FoldLayoutConsumer(FoldAwareScrollView item) {
        this.view = item;
    }
    @Override
    public final void accept(LayoutState info) {
        int i = FoldAwareScrollView.DEFAULT_FLAGS;
        FoldAwareScrollView core = this.view;
        core.foldFeature = null;
        Iterator it = info.features.iterator();
        while (it.hasNext()) {
            LayoutFeature navigationBarView = (LayoutFeature) it.next();
            if (navigationBarView instanceof FoldFeature) {
                core.foldFeature = (FoldFeature) navigationBarView;
                break;
            }
        }
        Runnable badge = core.onLayoutChanged;
        if (badge != null) {
            badge.run();
        }
        core.post(new ViewDispatchTask(core, (byte) 4));
    }
}
