package unnamed;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.Single;

import io.reactivex.functions.Consumer;

import com.pelvalix.translate.google.api.dto.CreditsSpendResponse;

public final class CreditsSpendCallback implements Consumer {

    public final CreditsManager presenter;
    public final String requestTag;
    public final boolean isVip;
    public final long vipAmount;
    public final long amount;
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
        ApiResults.Result result2 = (ApiResults.Result) o;
        CreditsManager presenter = this.presenter;
        String requestTag = this.requestTag;
        boolean isVip = this.isVip;
        long vipAmount = this.vipAmount;
        long amount = this.amount;
        long balanceKey = this.balanceKey;
        if(result2 == null) {
            if(isVip) {
                presenter.applyEarn(vipAmount, requestTag, true);
                try {
                    Single call2 = presenter.syncCredits();
                    sd sd1 = new sd();
                    ResultConsumer callback = new ResultConsumer((byte) 1);
                    call2.subscribe(new ConsumerSingleObserver<>(sd1, callback));
                } catch(Throwable ignored) {
                    // Balance sync failures are ignored
                }
            } else {
                presenter.applyEarn(amount, requestTag, true);
                try {
                    Single call4 = presenter.syncCredits();
                    sd sd2 = new sd();
                    HardwareBitmapCheck diCallback = new HardwareBitmapCheck();
                    call4.subscribe(new ConsumerSingleObserver<>(sd2, diCallback));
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
                        sd sd1 = new sd();
                        ResultConsumer callback = new ResultConsumer((byte) 1);
                        call2.subscribe(new ConsumerSingleObserver<>(sd1, callback));
                    } catch(Throwable ignored) {
                        // Balance sync failures are ignored
                    }
                } else {
                   presenter.applyEarn(amount, requestTag, true);
                   try {
                        Single call4 = presenter.syncCredits();
                        sd sd2 = new sd();
                        HardwareBitmapCheck diCallback = new HardwareBitmapCheck();
                        call4.subscribe(new ConsumerSingleObserver<>(sd2, diCallback));
                    } catch(Throwable ignored) {
                        // Balance sync failures are ignored
                    }
                }
            } else {
                CreditsSpendResponse balance = (CreditsSpendResponse) responseBody;
                presenter.applyEarn(!isVip ? amount : vipAmount, requestTag, false);
                long newBalance = balance.getNewBalance();
                presenter.applySessionBalance(balanceKey, newBalance);
            }
        }
    }
}
