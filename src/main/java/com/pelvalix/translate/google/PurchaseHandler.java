/*
 * Runs on the main looper and handles message 103, whose obj is a finished Purchase. It calls into
 * BasicApp in order: report the order, save the purchase and grant the entitlement, log an
 * analytics event, post entitlementLiveData, then re-query subscriptions. Other codes are ignored,
 * and Runnables posted by queryWithRetry run without reaching handleMessage.
 */
package com.pelvalix.translate.google;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.android.billingclient.api.Purchase;

import java.util.List;

import unnamed.EventLogger3;

class PurchaseHandler extends Handler {
    final BasicApp owner;

    PurchaseHandler(BasicApp owner) {
        super(Looper.getMainLooper());
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 103:
                // obj must hold a non-null Purchase, because getProducts is called on it without a
                // check.
                Purchase purchase = (Purchase) msg.obj;
                BasicApp parent = owner;
                parent.reportPurchase(parent.getApplicationContext(), purchase);

                String productId = "unknown";
                List<String> products = purchase.getProducts();
                if (products != null && !products.isEmpty()) {
                    productId = products.get(0);
                }
                // Only permanent_01 and vip_lifetime count as permanent; every other product,
                // credits packs included, takes the subscription path.
                boolean isPermanent = products != null && (products.contains("permanent_01") || products.contains("vip_lifetime"));
                if (isPermanent) {
                    parent.savePermanentPurchase(purchase);
                    parent.setPermanentEntitlement(true);
                } else {
                    parent.saveSubscriptionPurchase(purchase);
                    parent.setSubscriptionEntitlement(true);
                }

                Context context = parent.getApplicationContext();
                boolean acknowledged = purchase.isAcknowledged();
                Bundle params = new Bundle();
                params.putString("sku", productId);
                params.putString("acknowledged", acknowledged ? "yes" : "no");
                EventLogger3.logEvent(context, params, "purchase_entitlement_granted");

                parent.entitlementLiveData.postValue(true);
                parent.querySubscriptions();
                break;
        }
    }
}
