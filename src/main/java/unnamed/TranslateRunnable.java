/*
 * Defers one translation to whichever thread runs it: run hands the text and both language codes
 * to the shared TranslationManager, along with a new CaptureAreaResultListener bound to the same
 * panel.
 */
package unnamed;

/**
 * Translates the source text of an area result panel; the outcome goes to the panel through
 * CaptureAreaResultListener.
 */
public final class TranslateRunnable implements Runnable {
    public final CaptureAreaResultView view;
    public final String content;
    public final String sourceCode;
    public final String targetCode;
    public final boolean timingEnabled;
    public final long startNanos;

    public TranslateRunnable(CaptureAreaResultView view, String content, String sourceCode, String targetCode,
                             boolean timingEnabled, long startNanos) {
        this.view = view;
        this.content = content;
        this.sourceCode = sourceCode;
        this.targetCode = targetCode;
        // The timing flag and start time are not read here; they only travel on to the listener.
        this.timingEnabled = timingEnabled;
        this.startNanos = startNanos;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TranslationManager.getInstance(view.context).translateText(content, sourceCode, targetCode, false,
                new CaptureAreaResultListener(view, timingEnabled, startNanos));
    }
}
