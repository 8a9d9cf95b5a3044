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

    public final int mode;

    public final BasicApp app;

    public PurchaseCallback(BasicApp app, int mode) {
        this.mode = mode;
        this.app = app;
    }

    @Override
    public void a(final BillingResult billingResult, final List list) {
        switch (mode) {
            case 0:
                BasicApp instance = BasicApp.app;
                if (billingResult.a != 0) {
                    app.disableNoAds();
                    return;
                }
                boolean hasPermanent = false;

                purchaseLoop:
                for (Object purchase : (List<Purchase>) list) {
                    if (((Purchase) purchase).a() != 1) {
                        if (((Purchase) purchase).a() == 2) {
                            ((Purchase) purchase).c().toString();
                        }
                    } else {
                        ArrayList productIds = ((Purchase) purchase).c();
                        Iterator productIterator = productIds.iterator();

                        Object productId;
                        while (productIterator.hasNext()) {
                            productId = productIterator.next();
                            String productIdString = (String) productId;
                            ComicTranslatePack enums = null;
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
                                    app.sendPurchaseToServer(app.getApplicationContext(), (Purchase) purchase);
                                    ComicBillingManager.getInstance(app.getApplicationContext()).handlePurchase((Purchase) purchase);
                                    continue purchaseLoop;
                                } catch (Exception e) {
                                    continue purchaseLoop;
                                }
                            }
                        }

                        if (((Purchase) purchase).c().contains("permanent_01") || ((Purchase) purchase).c().contains("vip_lifetime")) {
                            ((Purchase) purchase).c();
                            if (!((Purchase) purchase).c().isEmpty()) {
                                try {
                                    String productId2 = ((String) ((Purchase) purchase).c().get(0));
                                    SecureSubscriptionStorage store = SecureSubscriptionStorage.getInstance(app.getApplicationContext());
                                    String orderId = ((Purchase) purchase).c.optString("orderId");
                                    String orderIdOrNull = TextUtils.isEmpty(orderId) ? null : orderId;
                                    String token = ((Purchase) purchase).b();
                                    store.putString("perm_order_id", orderIdOrNull);
                                    store.putString("perm_token", token);
                                    store.putString("perm_product_id", productId2);
                                    store.putLong(System.currentTimeMillis(), "last_verify_ms");
                                    store.setVerifyGraceUntil(0L);
                                } catch (Throwable th) {
                                    th.getMessage();
                                }
                            }
                            hasPermanent = true;
                        }

                        if (!((Purchase) purchase).c.optBoolean("acknowledged", true)) {
                            BillingClient billingClient = app.billingClient;
                            AcknowledgePurchaseParams.Builder builder = new AcknowledgePurchaseParams.Builder();
                            builder.a = ((Purchase) purchase).b();
                            billingClient.a(builder.a(), new CompatAdapter(29));
                        }
                    }
                }

                app.saveNoAdPurchase(hasPermanent);
                break;
            default:
                MutableLiveData mutableLiveData = app.purchasesLiveData;
                ArrayList list2 = new ArrayList();
                if (billingResult.a == 0) {
                    if (list.isEmpty()) {
                        app.saveSubscriptionState(false);
                        mutableLiveData.postValue(list2);
                        app.queryInAppPurchases();
                    } else {
                        for (Object purchase : (List<Purchase>) list) {
                            if (((Purchase) purchase).a() != 1) {
                                continue;
                            }

                            list2.add(purchase);

                            ((Purchase) purchase).c();
                            if (!((Purchase) purchase).c().isEmpty()) {
                                try {
                                    String productId2 = ((String) ((Purchase) purchase).c().get(0));
                                    SecureSubscriptionStorage store = SecureSubscriptionStorage.getInstance(app.getApplicationContext());
                                    String orderId = ((Purchase) purchase).c.optString("orderId");
                                    String orderIdOrNull = TextUtils.isEmpty(orderId) ? null : orderId;
                                    String token = ((Purchase) purchase).b();
                                    store.putString("sub_order_id", orderIdOrNull);
                                    store.putString("sub_token", token);
                                    store.putString("sub_product_id", productId2);
                                    store.putLong(System.currentTimeMillis(), "last_verify_ms");
                                    store.setVerifyGraceUntil(0L);
                                } catch (Throwable th2) {
                                    th2.getMessage();
                                }
                            }

                            if (!((Purchase) purchase).c.optBoolean("acknowledged", true)) {
                                BillingClient billingClient2 = app.billingClient;
                                AcknowledgePurchaseParams.Builder builder2 = new AcknowledgePurchaseParams.Builder();
                                builder2.a = ((Purchase) purchase).b();
                                billingClient2.a(builder2.a(), new ThrowingAdapter(0));
                            }
                        }

                        app.saveSubscriptionState(!list2.isEmpty());
                        mutableLiveData.postValue(list2);
                        app.queryInAppPurchases();
                    }
                } else {
                    app.disableVip();
                    mutableLiveData.postValue(list2);
                    app.queryInAppPurchases();
                }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        BasicApp instance = BasicApp.app;
        switch (billingResult.a) {
            case 0:
                if (list != null) {
                    for (Object purchase : list) {
                        ((Purchase) purchase).c();
                        if (!((Purchase) purchase).c().isEmpty()) {
                            Bundle successBundle = new Bundle();
                            successBundle.putString("sku", (String) ((Purchase) purchase).c().get(0));
                            EventStatisticsUtil.logEventWithBundle(app.getApplicationContext(), "purchase_success", successBundle);
                        }
                    }
                    Handler handler = app.mainHandler;
                    if (!list.isEmpty()) {
                        Iterator purchaseIterator = list.iterator();

                        purchaseLoop:
                        while (purchaseIterator.hasNext()) {
                            Object purchase = purchaseIterator.next();
                            if (((Purchase) purchase).a() == 1) {
                                ArrayList productIds = ((Purchase) purchase).c();
                                Iterator productIterator = productIds.iterator();

                                while (productIterator.hasNext()) {
                                    Object productId = productIterator.next();
                                    String productIdString = (String) productId;
                                    ComicTranslatePack enums = null;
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
                                            app.sendPurchaseToServer(app.getApplicationContext(), (Purchase) purchase);
                                            ComicBillingManager.getInstance(app.getApplicationContext()).handlePurchase((Purchase) purchase);
                                        } catch (Exception e) {
                                        }
                                        continue purchaseLoop;
                                    }
                                }

                                try {
                                    if (((Purchase) purchase).c.optBoolean("acknowledged", true)) {
                                        Message message = handler.obtainMessage(103);
                                        message.obj = purchase;
                                        handler.sendMessage(message);
                                    } else {
                                        BillingClient billingClient = app.billingClient;
                                        AcknowledgePurchaseParams.Builder builder = new AcknowledgePurchaseParams.Builder();
                                        builder.a = ((Purchase) purchase).b();
                                        billingClient.a(builder.a(), new MultiListenerDispatcher(app, (Purchase) purchase, 5));
                                    }
                                } catch (Exception e) {
                                    // failures here are ignored
                                }
                            } else if (((Purchase) purchase).a() == 2) {
                                ((Purchase) purchase).c().toString();
                            }
                        }
                    }
                }
                break;
            case 1:
                EventStatisticsUtil.logEvent(app.getApplicationContext(), "purchase_cancelled");
                break;
            case 5:
                // no event is logged for this response code
                break;
            case 7:
                app.querySubscriptions();
                break;
            default:
                Bundle failBundle = new Bundle();
                failBundle.putString("sku", "");
                failBundle.putInt("error_code", billingResult.a);
                failBundle.putString("error_msg", billingResult.c);
                EventStatisticsUtil.logEventWithBundle(app.getApplicationContext(), "purchase_failed", failBundle);
        }
    }
}
