package unnamed;

import io.reactivex.functions.Consumer;

/**
 * As a factory, it returns the same delegate as the listener for every call. As a consumer, it
 * passes results to the credits callback.
 */
public final class ResultConsumer2 implements Consumer, HttpEventListener.Factory {
    public final Object delegate;

    public ResultConsumer2(Object obj) {
        this.delegate = obj;
    }

    @Override
    public HttpEventListener create(HttpCall httpCall) {
        return (HttpEventListener) this.delegate;
    }

    @Override
    public void accept(Object obj) {
        CreditsHelper.CreditsCallback creditsCallback = (CreditsHelper.CreditsCallback) this.delegate;
        QuotaNotifier.QuotaDialog quotaDialog = (QuotaNotifier.QuotaDialog) obj;
        // A null result is replaced with an empty QuotaDialog, so onResult never receives null.
        if (quotaDialog == null) {
            quotaDialog = new QuotaNotifier.QuotaDialog();
        }
        creditsCallback.onResult(quotaDialog);
    }
}
