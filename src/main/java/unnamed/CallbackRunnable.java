package unnamed;

import android.graphics.Bitmap;

import com.pelvalix.translate.google.module.ar.ArTranslateActivity;
import com.pelvalix.translate.google.module.file.cloud.CloudTranslateFragment;

import java.util.ArrayList;

/**
 * A posted callback. The selector picks the branch and fixes how target and argument are cast;
 * selector 0 is the cloud file screen's deferred action, 1 the AR screen's redraw.
 */
public final class CallbackRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int selector;

    public CallbackRunnable(Object target, Object argument, int selector) {
        this.target = target;
        this.argument = argument;
        this.selector = selector;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0: {
                CloudTranslateFragment fragment = (CloudTranslateFragment) target;
                Runnable action = (Runnable) argument;
                // Only run the deferred action while the fragment is still usable
                if (!fragment.destroyed && fragment.isAdded() && fragment.getActivity() != null && fragment.binding != null) {
                    action.run();
                }
                return;
            }
            case 1: {
                // FrameAnalyzer: a translation arrived; the shown frame is drawn again from its
                // cleaned copy with every cached translation.
                ArTranslateActivity activity = (ArTranslateActivity) target;
                if (!activity.ready || activity.sourceBitmap == null || activity.pendingRegions == null) {
                    return;
                }
                ArrayList<ArTranslateActivity.TextRegion> regions = activity.pendingRegions;
                for (ArTranslateActivity.TextRegion region : regions) {
                    region.translatedText = activity.translationCache.get(region.sourceText == null ? "" : region.sourceText.trim());
                }
                Bitmap output = activity.sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                activity.drawTextRegions(output, regions);
                activity.binding.resultImage.setImageBitmap(output);
                ArTranslateActivity.recycleBitmap(activity.outputBitmap);
                activity.outputBitmap = output;
                return;
            }
        }
    }
}
