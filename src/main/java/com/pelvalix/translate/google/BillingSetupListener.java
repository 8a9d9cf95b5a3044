/*
 * Handles the outcome of a billing connection attempt. On success it goes on to query
 * subscriptions. Otherwise it clears the connecting flag, disables VIP and no-ads, and posts an
 * empty purchase list so observers see no purchases.
 */
package com.pelvalix.translate.google;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

class BillingSetupListener implements BillingClientStateListener {

    public final BasicApp app;

    public BillingSetupListener(BasicApp app) {
        this.app = app;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.a;
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            app.querySubscriptions();
        } else {
            app.billingConnecting.set(false);
            app.disableVip();
            app.disableNoAds();
            List<Purchase> list = new ArrayList<>();
            app.purchasesLiveData.postValue(list);
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // Only clears the flag; unlike a failed setup, losing the connection leaves VIP and no-ads
        // as they were.
        app.billingConnecting.compareAndSet(true, false);
    }
}
