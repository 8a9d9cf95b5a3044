/*
 * Reactive consumer that receives an ApiRepository.Result for a credits request and, on success,
 * passes the amount and reported new balance to CreditsManager.applySessionBalance. Failed
 * results, null results or results without data are dropped silently.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.pelvalix.translate.google.api.dto.CreditsEarnResponse;

public final class CreditsEarnCallback implements Consumer {
    public final CreditsManager owner;
    /**
     * Captured at construction and passed unchanged to applySessionBalance alongside the balance
     * returned by the server.
     */
    public final long amount;

    public CreditsEarnCallback(CreditsManager creditsManager, long amount) {
        this.owner = creditsManager;
        this.amount = amount;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        ApiRepository.Result result = (ApiRepository.Result) value;
        CreditsManager owner = this.owner;
        // Only a non-null successful result with non-null data reaches the cast to
        // CreditsEarnResponse, so an error result never updates the balance.
        if (result != null && result.success) {
            Object data = result.data;
            if (data != null) {
                long newBalance = ((CreditsEarnResponse) data).getNewBalance();
                owner.applySessionBalance(this.amount, newBalance);
            }
        }
    }
}
