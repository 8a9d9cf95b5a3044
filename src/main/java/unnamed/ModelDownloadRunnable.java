/*
 * Packages one model download progress update as a Runnable so it can be run later. Kind 0 targets
 * the BubbleModelManager callback type and every other kind the InpaintModelManager one, and both
 * branches make the same two calls in the same order with the same values.
 */
package unnamed;

import com.mg.translation.erasure.InpaintModelManager;
import com.mg.translation.ocr.bubble.BubbleModelManager;

public final class ModelDownloadRunnable implements Runnable {
    public final int kind;
    /**
     * Cast to BubbleModelManager.ModelDownloadCallback when kind is 0 and to
     * InpaintModelManager.ModelDownloadCallback otherwise; a mismatched object throws
     * ClassCastException inside run, not here.
     */
    public final Object callback;
    public final int progress;
    /**
     * The three long values are passed through unchanged, in this order, as the first three
     * arguments of onDetailedProgress, followed by progress.
     */
    public final long valueOne;
    public final long valueTwo;
    public final long valueThree;

    public ModelDownloadRunnable(final Object callback, final int progress, final long valueOne, final long valueTwo, final long valueThree, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.progress = progress;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object callback = this.callback;
        switch (kind) {
            case 0: {
                final BubbleModelManager.ModelDownloadCallback modelDownloadCallback = (BubbleModelManager.ModelDownloadCallback)callback;
                final int progress = this.progress;
                // The plain progress is reported first and the detailed form second, so a callback
                // that handles both sees them in that order.
                modelDownloadCallback.onProgress(progress);
                modelDownloadCallback.onDetailedProgress(this.valueOne, this.valueTwo, this.valueThree, progress);
                break;
            }
            default: {
                final InpaintModelManager.ModelDownloadCallback modelDownloadCallback2 = (InpaintModelManager.ModelDownloadCallback)callback;
                final int progress2 = this.progress;
                modelDownloadCallback2.onProgress(progress2);
                modelDownloadCallback2.onDetailedProgress(this.valueOne, this.valueTwo, this.valueThree, progress2);
                break;
            }
        }
    }
}
