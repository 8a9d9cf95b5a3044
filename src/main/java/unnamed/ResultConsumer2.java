/*
 * One wrapper object with two roles: an OkHttp EventListener.Factory that returns the wrapped
 * listener, or an Rx consumer that forwards quota results to a credits callback.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import okhttp3.Call;
import okhttp3.EventListener;

public final class ResultConsumer2 implements Consumer, EventListener.Factory {
    public final Object delegate;

    public ResultConsumer2(Object obj) {
        this.delegate = obj;
    }

    @Override
    public EventListener create(Call httpCall) {
        // Every call gets the same listener instance; the cast fails if the delegate is not an
        // EventListener.
        return (EventListener) this.delegate;
    }

    @Override
    public void accept(Object obj) {
        CreditsHelper.CreditsCallback creditsCallback = (CreditsHelper.CreditsCallback) this.delegate;
        QuotaNotifier.QuotaDialog quotaDialog = (QuotaNotifier.QuotaDialog) obj;
        // A null result is replaced by a default QuotaDialog, so onResult never receives null.
        if (quotaDialog == null) {
            quotaDialog = new QuotaNotifier.QuotaDialog();
        }
        creditsCallback.onResult(quotaDialog);
    }
}
