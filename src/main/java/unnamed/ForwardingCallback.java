/*
 * Wraps a batch job's callback so that results reach it only while the job is active. Each result
 * first checks whether the session asked to cancel and, if so, marks the job cancelled and
 * finishes it instead of delivering. Otherwise the result goes to the job's own callback unless
 * the session is already released.
 */
package unnamed;

public final class ForwardingCallback implements BatchCallback {

    public final BatchTranslator.TranslatorSession.Job sessionHolder;

    public ForwardingCallback(BatchTranslator.TranslatorSession.Job sessionHolder) {
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final void onSuccess(BatchResult result) {
        // An inactive job drops the result silently, so late results after finishing never reach
        // the callback.
        boolean isActive = this.sessionHolder.isActive();
        if (isActive) {
            boolean shouldCancel = this.sessionHolder.session.options.cancelRequested;
            // A pending cancel request wins over the result, which is discarded once the job is
            // finished.
            if (shouldCancel) {
                this.sessionHolder.cancelled = true;
                this.sessionHolder.finish();
            } else {
                boolean isReleased = this.sessionHolder.session.released.get();
                if (!isReleased) {
                    this.sessionHolder.callback.onSuccess(result);
                }
            }
        }
    }

    @Override
    public final void onError(TranslateError error) {
        // Same gating as onSuccess, so errors and results obey the same cancellation and release
        // rules.
        boolean isActive = this.sessionHolder.isActive();
        if (isActive) {
            boolean shouldCancel = this.sessionHolder.session.options.cancelRequested;
            if (shouldCancel) {
                this.sessionHolder.cancelled = true;
                this.sessionHolder.finish();
            } else {
                boolean isReleased = this.sessionHolder.session.released.get();
                if (!isReleased) {
                    this.sessionHolder.callback.onError(error);
                }
            }
        }
    }
}
