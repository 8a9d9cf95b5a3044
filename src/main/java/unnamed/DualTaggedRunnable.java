package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.mg.translation.floatview.FullTranslationView;

/**
 * The tag chooses the action, and target and payload must match the types that case casts to. Tags
 * above 3 run the default case.
 */
public final class DualTaggedRunnable implements Runnable {
    public final byte tag;
    public final Object target;
    public final Object payload;

    public DualTaggedRunnable(Object obj, Object obj2, byte b) {
        this.tag = b;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
                ((ChangeEvent.ChangeListener) this.target).onChange((ChangeRecord) this.payload);
                return;
            case 1:
                ((CrashReportController) this.target).putValue((String) this.payload, Boolean.FALSE);
                return;
            case 2:
                FullTranslationView fullTranslationView = (FullTranslationView) this.target;
                FullTranslationView.PendingResult result = (FullTranslationView.PendingResult) this.payload;
                int i = FullTranslationView.Q;
                // Stale results never render. A result is reported DISCARDED if the view is
                // released, a newer generation has started, the overlay root is gone, or the view
                // is detached.
                if (fullTranslationView.released || result.generation != fullTranslationView.generationCounter.get() || fullTranslationView.overlayRoot == null || !fullTranslationView.isAttachedToWindow()) {
                    fullTranslationView.reportStatus(result.requestId, FullTranslationView.ResultStatus.DISCARDED);
                    return;
                }
                try {
                    fullTranslationView.currentRequestId = result.requestId;
                    fullTranslationView.setPartial(result.partial);
                    fullTranslationView.sourceBuilder = new StringBuilder(result.sourceText);
                    fullTranslationView.translatedBuilder = new StringBuilder(result.translatedText);
                    fullTranslationView.resetLayout();
                    // The last argument is true only for a final result with at most 20 lines.
                    fullTranslationView.renderLines(result, 0, !result.partial && result.lines.size() <= 20);
                    return;
                } catch (Exception | OutOfMemoryError unused) {
                    fullTranslationView.reportStatus(result.requestId, FullTranslationView.ResultStatus.FAILED);
                    return;
                }
            case 3:
                ((MutableLiveData) this.target).observeForever((OneShotObserver) this.payload);
                return;
        }
    }
}
