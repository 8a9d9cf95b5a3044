/*
 * Runnable that carries out one of three deferred actions chosen by mode: run a wrapped Runnable
 * at a set thread priority, clear a FullTranslationView if its request is still current, or call a
 * TTAppEventLogger method with the stored int.
 */
package unnamed;

import com.mg.translation.floatview.FullTranslationView;
import com.tiktok.appevents.TTAppEventLogger;

public final class DeferredTask3 implements Runnable {
    public final byte mode;
    public final Object target;
    public final int arg;

    /**
     * This form always uses mode 0, so target must be a Runnable and arg a value for
     * Process.setThreadPriority.
     */
    public DeferredTask3(Runnable runnable, int i) {
        this.target = runnable;
        this.arg = i;
        this.mode = 0;
    }

    public DeferredTask3(Object obj, int i, byte b) {
        this.mode = b;
        this.target = obj;
        this.arg = i;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The priority is applied to whichever thread executes this task, before the
                // wrapped Runnable runs.
                android.os.Process.setThreadPriority(this.arg);
                ((Runnable) this.target).run();
                return;
            case 1:
                FullTranslationView fullTranslationView = (FullTranslationView) this.target;
                int requestId = this.arg;
                int i = FullTranslationView.INIT_MARKER;
                // Skipped when the view is released or requestCounter has moved on; for example, a
                // task made with id 4 does nothing once the counter reads 5.
                if (!fullTranslationView.released && requestId == fullTranslationView.requestCounter.get()) {
                    fullTranslationView.resetViews();
                    fullTranslationView.originalBuilder = new StringBuilder();
                    fullTranslationView.translationBuilder = new StringBuilder();
                    FullTranslationView.OnClearListener listener = fullTranslationView.clearListener;
                    if (listener != null) {
                        listener.onCleared();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every mode other than 0 or 1 lands here, so target must then be a
                // TTAppEventLogger.
                TTAppEventLogger.a((TTAppEventLogger) this.target, this.arg);
                return;
        }
    }
}
