/*
 * Runnable that later hands a chained request and its listener to the engine's retryOrFail.
 */
package unnamed;

public final class DelegatedCallRunnable implements Runnable {
    public final RapidMultiTranslateEngine engine;
    public final ChainedResult request;
    public final ResultListener listener;

    /**
     * All three references are stored as given; none is checked for null, so a null engine fails
     * only when run() executes.
     */
    public DelegatedCallRunnable(RapidMultiTranslateEngine googleLanguageEngine, ChainedResult chainedResult, ResultListener resultListener) {
        this.engine = googleLanguageEngine;
        this.request = chainedResult;
        this.listener = resultListener;
    }

    @Override
    public final void run() {
        // The engine's context is read when run() executes, not at construction.
        this.engine.retryOrFail(this.engine.context, this.request, this.listener);
    }
}
