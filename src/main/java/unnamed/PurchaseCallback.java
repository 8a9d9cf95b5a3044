/*
 * Handles Google Play Billing results for the app object it holds. onQueryPurchasesResponse,
 * steered by the mode, either checks in-app purchases for a permanent entitlement (mode 0) or
 * checks subscriptions (any other mode); onPurchasesUpdated ignores the mode and handles the
 * outcome of a purchase flow by response code. The paths share the app's billing client and
 * entitlement setters, write order details into SecureSubscriptionStorage and acknowledge
 * purchased items not yet acknowledged. Purchases of a ComicTranslatePack product are passed to
 * ComicBillingManager instead. The subscription path always ends by starting an in-app query.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.module.comic.ComicBillingManager;
import com.pelvalix.translate.google.module.comic.ComicTranslatePack;
import com.pelvalix.translate.google.security.SecureSubscriptionStorage;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @noinspection ALL
 */
public final class PurchaseCallback implements PurchasesResponseListener, PurchasesUpdatedListener {

    /**
     * Read only by onQueryPurchasesResponse: 0 means the list holds in-app purchases, any other
     * value means it holds subscriptions.
     */
    public final int mode;

    public final BasicApp app;

    public PurchaseCallback(BasicApp app, int mode) {
        this.mode = mode;
        this.app = app;
    }

    @Override
    public void onQueryPurchasesResponse(final BillingResult billingResult, final List list) {
        switch (mode) {
            case 0:
                BasicApp instance = BasicApp.instance2;
                // Response code 0 is OK in the billing library; any other code clears the
                // permanent entitlement and leaves the list unread.
                if (billingResult.getResponseCode() != 0) {
                    app.setPermanentEntitlement(false);
                    return;
                }
                boolean hasPermanent = false;

                // The label lets a comic pack match inside the product loop jump straight to the
                // next purchase.
                purchaseLoop:
                for (Object purchase : (List<Purchase>) list) {
                    // Only state 1, PURCHASED, is processed; a pending purchase (state 2) is
                    // neither recorded, acknowledged nor counted toward the entitlement.
                    if (((Purchase) purchase).getPurchaseState() != 1) {
                        if (((Purchase) purchase).getPurchaseState() == 2) {
                            ((Purchase) purchase).getProducts().toString();
                        }
                    } else {
                        List productIds = ((Purchase) purchase).getProducts();
                        Iterator productIterator = productIds.iterator();

                        Object productId;
                        while (productIterator.hasNext()) {
                            productId = productIterator.next();
                            String productIdString = (String) productId;
                            ComicTranslatePack enums = null;
                            // Each product id is compared with the key of every ComicTranslatePack
                            // until the first match; a null id skips the scan and matches nothing.
                            if (productIdString != null) {
                                product_key:
                                for (ComicTranslatePack comicTranslatePack : ComicTranslatePack.values()) {
                                    if (comicTranslatePack.key.equals(productIdString)) {
                                        enums = comicTranslatePack;
                                        break product_key;
                                    }
                                }
                            }
                            // a comic pack purchase is handed over and needs no further handling here
                            if (enums != null) {
                                try {
                                    app.reportPurchase(app.getApplicationContext(), (Purchase) purchase);
                                    ComicBillingManager.getInstance(app.getApplicationContext()).handlePurchase((Purchase) purchase);
                                    continue purchaseLoop;
                                } catch (Exception e) {
                                    // A throw from reporting or handover still skips the purchase,
                                    // so on this path a comic purchase is never acknowledged or
                                    // counted as permanent.
                                    continue purchaseLoop;
                                }
                            }
                        }

                        // Either product id grants the entitlement; a purchased item with neither
                        // still reaches the acknowledgement step below.
                        if (((Purchase) purchase).getProducts().contains("permanent_01") || ((Purchase) purchase).getProducts().contains("vip_lifetime")) {
                            ((Purchase) purchase).getProducts();
                            if (!((Purchase) purchase).getProducts().isEmpty()) {
                                try {
                                    // Only the first product id is kept, and an empty order id is
                                    // stored as null; for example products ["vip_lifetime"] store
                                    // perm_product_id as vip_lifetime.
                                    String productId2 = ((String) ((Purchase) purchase).getProducts().get(0));
                                    SecureSubscriptionStorage store = SecureSubscriptionStorage.getInstance(app.getApplicationContext());
                                    String orderId = ((Purchase) purchase).getOrderId();
                                    String orderIdOrNull = TextUtils.isEmpty(orderId) ? null : orderId;
                                    String token = ((Purchase) purchase).getPurchaseToken();
                                    store.putString("perm_order_id", orderIdOrNull);
                                    store.putString("perm_token", token);
                                    store.putString("perm_product_id", productId2);
                                    // Every successful record sets last_verify_ms to now and
                                    // resets verify_grace_until_ms to 0, the same keys the
                                    // subscription path writes.
                                    store.putLong(System.currentTimeMillis(), "last_verify_ms");
                                    store.putLong(0L, "verify_grace_until_ms");
                                } catch (Throwable th) {
                                    th.getMessage();
                                }
                            }
                            hasPermanent = true;
                        }

                        if (!((Purchase) purchase).isAcknowledged()) {
                            BillingClient billingClient = app.billingClient;
                            AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(((Purchase) purchase).getPurchaseToken());
                            // The acknowledgement runs asynchronously; its result goes to a
                            // CompatAdapter built with 29, and the entitlement is set without
                            // waiting for it.
                            billingClient.acknowledgePurchase(builder.build(), new CompatAdapter(29));
                        }
                    }
                }

                // Set once after the loop, so the flag is true only if some purchased item carried
                // a permanent id; an empty list gives false.
                app.setPermanentEntitlement(hasPermanent);
                break;
            default:
                MutableLiveData mutableLiveData = app.purchasesLiveData;
                // list2 collects only purchased subscriptions and is posted in every outcome, so
                // observers of purchasesLiveData get an empty list on error or when nothing is
                // owned.
                ArrayList list2 = new ArrayList();
                if (billingResult.getResponseCode() == 0) {
                    if (list.isEmpty()) {
                        app.setSubscriptionEntitlement(false);
                        mutableLiveData.postValue(list2);
                        // Each branch of the subscription path ends by querying in-app purchases,
                        // so every subscription check is followed by a permanent-purchase check.
                        app.queryInAppPurchases();
                    } else {
                        for (Object purchase : (List<Purchase>) list) {
                            if (((Purchase) purchase).getPurchaseState() != 1) {
                                // Pending and unspecified-state subscriptions are skipped
                                // entirely: not listed, recorded or acknowledged.
                                continue;
                            }

                            list2.add(purchase);

                            ((Purchase) purchase).getProducts();
                            if (!((Purchase) purchase).getProducts().isEmpty()) {
                                try {
                                    // Same recording as for permanent purchases but under sub_
                                    // keys, so both kinds of order are kept side by side.
                                    String productId2 = ((String) ((Purchase) purchase).getProducts().get(0));
                                    SecureSubscriptionStorage store = SecureSubscriptionStorage.getInstance(app.getApplicationContext());
                                    String orderId = ((Purchase) purchase).getOrderId();
                                    String orderIdOrNull = TextUtils.isEmpty(orderId) ? null : orderId;
                                    String token = ((Purchase) purchase).getPurchaseToken();
                                    store.putString("sub_order_id", orderIdOrNull);
                                    store.putString("sub_token", token);
                                    store.putString("sub_product_id", productId2);
                                    store.putLong(System.currentTimeMillis(), "last_verify_ms");
                                    store.putLong(0L, "verify_grace_until_ms");
                                } catch (Throwable th2) {
                                    th2.getMessage();
                                }
                            }

                            if (!((Purchase) purchase).isAcknowledged()) {
                                BillingClient billingClient2 = app.billingClient;
                                AcknowledgePurchaseParams.Builder builder2 = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(((Purchase) purchase).getPurchaseToken());
                                // Acknowledgement results go to a new MultiCallbackHandler; the
                                // subscription flag below does not wait for them.
                                billingClient2.acknowledgePurchase(builder2.build(), new MultiCallbackHandler());
                            }
                        }

                        // True when at least one subscription is in purchased state; for example
                        // one pending and one purchased item give a one-item list and true.
                        app.setSubscriptionEntitlement(!list2.isEmpty());
                        mutableLiveData.postValue(list2);
                        app.queryInAppPurchases();
                    }
                } else {
                    // A failed query is treated as no subscription: flag cleared, empty list
                    // posted.
                    app.setSubscriptionEntitlement(false);
                    mutableLiveData.postValue(list2);
                    app.queryInAppPurchases();
                }
        }
    }

    /**
     * Called with the result of a purchase flow; unlike the query callback it never looks at the
     * mode.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        BasicApp instance = BasicApp.instance2;
        // Codes follow BillingResponseCode: 0 OK, 1 USER_CANCELED, 5 DEVELOPER_ERROR, 7
        // ITEM_ALREADY_OWNED; every other code is logged as purchase_failed.
        switch (billingResult.getResponseCode()) {
            case 0:
                if (list != null) {
                    // purchase_success is logged with the first product id for every returned
                    // purchase before any state check, so pending purchases are logged as well; a
                    // purchase with no products logs nothing.
                    for (Object purchase : list) {
                        ((Purchase) purchase).getProducts();
                        if (!((Purchase) purchase).getProducts().isEmpty()) {
                            Bundle successBundle = new Bundle();
                            successBundle.putString("sku", (String) ((Purchase) purchase).getProducts().get(0));
                            EventStatisticsUtil.logEventWithBundle(app.getApplicationContext(), "purchase_success", successBundle);
                        }
                    }
                    Handler handler = app.purchaseHandler;
                    if (!list.isEmpty()) {
                        Iterator purchaseIterator = list.iterator();

                        purchaseLoop:
                        while (purchaseIterator.hasNext()) {
                            Object purchase = purchaseIterator.next();
                            if (((Purchase) purchase).getPurchaseState() == 1) {
                                List productIds = ((Purchase) purchase).getProducts();
                                Iterator productIterator = productIds.iterator();

                                while (productIterator.hasNext()) {
                                    Object productId = productIterator.next();
                                    String productIdString = (String) productId;
                                    ComicTranslatePack enums = null;
                                    // Same ComicTranslatePack key scan as the query path; the
                                    // first matching product decides.
                                    if (productIdString != null) {
                                        product_key_2:
                                        for (ComicTranslatePack comicTranslatePack : ComicTranslatePack.values()) {
                                            if (comicTranslatePack.key.equals(productIdString)) {
                                                enums = comicTranslatePack;
                                                break product_key_2;
                                            }
                                        }
                                    }

                                    // a comic pack purchase is handed over and needs no further handling here
                                    if (enums != null) {
                                        try {
                                            app.reportPurchase(app.getApplicationContext(), (Purchase) purchase);
                                            ComicBillingManager.getInstance(app.getApplicationContext()).handlePurchase((Purchase) purchase);
                                        } catch (Exception e) {
                                        }
                                        // This continue sits outside the try, so a comic purchase
                                        // is skipped whether or not its handover threw.
                                        continue purchaseLoop;
                                    }
                                }

                                try {
                                    // An acknowledged purchase is posted to the app's
                                    // purchaseHandler as message 103 with the purchase in obj; an
                                    // unacknowledged one is first acknowledged, with a
                                    // MultiListenerDispatcher built from the app, the purchase and
                                    // 5 receiving the result.
                                    if (((Purchase) purchase).isAcknowledged()) {
                                        Message message = handler.obtainMessage(103);
                                        message.obj = purchase;
                                        handler.sendMessage(message);
                                    } else {
                                        BillingClient billingClient = app.billingClient;
                                        AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(((Purchase) purchase).getPurchaseToken());
                                        billingClient.acknowledgePurchase(builder.build(), new MultiListenerDispatcher(app, (Purchase) purchase, 5));
                                    }
                                } catch (Exception e) {
                                    // failures here are ignored
                                }
                            } else if (((Purchase) purchase).getPurchaseState() == 2) {
                                ((Purchase) purchase).getProducts().toString();
                            }
                        }
                    }
                }
                break;
            case 1:
                // User cancellation is logged without a bundle.
                EventStatisticsUtil.logEvent2(app.getApplicationContext(), "purchase_cancelled");
                break;
            case 5:
                // no event is logged for this response code
                break;
            case 7:
                // An item already owned is not logged; the subscriptions are queried again
                // instead.
                app.querySubscriptions();
                break;
            default:
                Bundle failBundle = new Bundle();
                // No purchase is known on failure, so sku is an empty string and the code and
                // debug message carry the detail.
                failBundle.putString("sku", "");
                failBundle.putInt("error_code", billingResult.getResponseCode());
                failBundle.putString("error_msg", billingResult.getDebugMessage());
                EventStatisticsUtil.logEventWithBundle(app.getApplicationContext(), "purchase_failed", failBundle);
        }
    }
}
