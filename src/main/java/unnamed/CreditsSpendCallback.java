/*
 * Handles the result of a credits spend call. It records the spent amount with the manager, then
 * either stores the server's new balance or starts a background balance sync. The amount used is
 * vipAmount for VIP users and amount otherwise.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

import io.reactivex.Single;

import io.reactivex.functions.Consumer;

import com.pelvalix.translate.google.api.dto.CreditsSpendResponse;

public final class CreditsSpendCallback implements Consumer {

    public final CreditsManager presenter;
    public final String requestTag;
    /**
     * Chooses between vipAmount and amount in every branch of accept.
     */
    public final boolean isVip;
    public final long vipAmount;
    public final long amount;
    /**
     * Key under which applySessionBalance receives the server's new balance.
     */
    public final long balanceKey;

    public CreditsSpendCallback(CreditsManager presenter, String requestTag, boolean isVip, long vipAmount, long amount, long balanceKey) {
        this.presenter = presenter;
        this.requestTag = requestTag;
        this.isVip = isVip;
        this.vipAmount = vipAmount;
        this.amount = amount;
        this.balanceKey = balanceKey;
    }

    @Override
    public final void accept(Object o) {
        ApiRepository.Result result2 = (ApiRepository.Result) o;
        CreditsManager presenter = this.presenter;
        String requestTag = this.requestTag;
        boolean isVip = this.isVip;
        long vipAmount = this.vipAmount;
        long amount = this.amount;
        long balanceKey = this.balanceKey;
        // A null result, a failed result and a missing body all take the same path: applyEarn with
        // flag true, then a sync whose outcome is ignored. E.g. with isVip true, vipAmount 5 and
        // amount 10, 5 is recorded.
        if(result2 == null) {
            if(isVip) {
                presenter.applyEarn(vipAmount, requestTag, true);
                try {
                    Single call2 = presenter.syncCredits();
                    // Empty consumers drop both the synced value and any error the Single emits;
                    // the catch covers failures thrown while building or subscribing.
                    call2.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
                } catch(Throwable ignored) {
                    // Balance sync failures are ignored
                }
            } else {
                presenter.applyEarn(amount, requestTag, true);
                try {
                    Single call4 = presenter.syncCredits();
                    call4.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
                } catch(Throwable ignored) {
                    // Balance sync failures are ignored
                }
            }
        } else {
            Object responseBody = result2.data;
            if(!result2.success || responseBody == null) {
                if(isVip) {
                    presenter.applyEarn(vipAmount, requestTag, true);
                    try {
                        Single call2 = presenter.syncCredits();
                        call2.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
                    } catch(Throwable ignored) {
                        // Balance sync failures are ignored
                    }
                } else {
                   presenter.applyEarn(amount, requestTag, true);
                   try {
                        Single call4 = presenter.syncCredits();
                        call4.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
                    } catch(Throwable ignored) {
                        // Balance sync failures are ignored
                    }
                }
            } else {
                // Only this branch reads the body, so the cast relies on a successful result
                // carrying a CreditsSpendResponse.
                CreditsSpendResponse balance = (CreditsSpendResponse) responseBody;
                // On success the flag passed is false, and the server's new balance goes to
                // applySessionBalance instead of triggering a sync.
                presenter.applyEarn(!isVip ? amount : vipAmount, requestTag, false);
                long newBalance = balance.getNewBalance();
                presenter.applySessionBalance(balanceKey, newBalance);
            }
        }
    }
}
