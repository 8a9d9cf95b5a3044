/*
 * Shuts down any existing billing client on the app, then builds a fresh one with one-time pending
 * purchases and the app's purchase listener. It then starts connecting, and a BillingSetupListener
 * handles the result. If any step throws, the connecting flag is cleared and VIP and no-ads are
 * switched off, so a failed attempt leaves both features disabled.
 */
package com.pelvalix.translate.google;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

/**
 * 重新创建 BillingClient 并发起连接
 */
public final class BillingConnectTask implements Runnable {

    public final BasicApp app;

    public BillingConnectTask(BasicApp app) {
        this.app = app;
    }

    @Override
    public final void run() {
        try {
            if (app.billingClient != null) {
                try {
                    // A failure while ending the old connection is swallowed so that the rebuild
                    // still proceeds.
                    app.billingClient.endConnection();
                } catch (Exception e) {
                    e.getMessage();
                }
                // Cleared before rebuilding, so if construction below throws, the app holds no
                // reference to the closed client.
                app.billingClient = null;
            }
            PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build();
            Context applicationContext = app.getApplicationContext();
            BillingClient.Builder builder = BillingClient.newBuilder(applicationContext);
            builder.c = app.billingListener;
            builder.a = pendingPurchasesParams;
            builder.d = true;
            app.billingClient = builder.build();
            app.billingClient.startConnection(new BillingSetupListener(app));
        } catch (Exception e) {
            app.billingConnecting.compareAndSet(true, false);
            app.disableVip();
            app.disableNoAds();
            e.getMessage();
        }
    }
}
