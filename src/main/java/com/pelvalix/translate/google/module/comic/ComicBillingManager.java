/*
 * Wraps one Play Billing client for the whole process, built through getInstance with the
 * application context. Building it starts the store connection, and the connection callbacks post
 * true or false to billingState. A purchase runs from the pack picker to a product-details query
 * for the pack's key, then to the purchase sheet launched on the activity's UI thread. It then
 * reaches onPurchasesUpdated, which passes each purchase to handlePurchase to be consumed, and the
 * consume result goes to a MultiListenerDispatcher built with this manager and the pack. Each
 * failure on this path posts a failed PurchaseResult.
 */
package com.pelvalix.translate.google.module.comic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.pelvalix.translate.google.R;

import java.util.Collections;
import java.util.List;

import unnamed.MultiListenerDispatcher;

/**
 * Sells the comic translation packs (one-time products that are consumed). A consumed pack adds
 * its quota to the purchased balance of ComicTranslateUsageManager; the result is posted to
 * purchaseResult. billingState tells whether the store is connected.
 */
public class ComicBillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * volatile together with the double-checked lock in getInstance makes sure that other threads
     * see a fully built instance.
     */
    public static volatile ComicBillingManager instance;
    public final Context context;
    public final BillingClient billingClient;
    /**
     * Stays false until onBillingSetupFinished reports OK. postValue delivers values to observers
     * on the main thread, after the call returns.
     */
    public final MutableLiveData<Boolean> billingState = new MutableLiveData<>(false);
    public final MutableLiveData<PurchaseResult> purchaseResult = new MutableLiveData<>();

    /**
     * Every failure posted in this class has a null pack and a message, either the store's debug
     * message or a fixed text.
     */
    public static final class PurchaseResult {
        public final boolean success;
        public final ComicTranslatePack pack;
        public final String errorMessage;

        public PurchaseResult(boolean success, ComicTranslatePack pack, String errorMessage) {
            this.success = success;
            this.pack = pack;
            this.errorMessage = errorMessage;
        }
    }

    public ComicBillingManager(Context context) {
        // The application context is kept so that the process-wide instance never holds on to an
        // activity.
        this.context = context.getApplicationContext();
        this.billingClient = BillingClient.newBuilder(this.context).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        billingClient.startConnection(this);
    }

    /**
     * Only the first caller's context is used; contexts passed in later calls are ignored.
     */
    public static ComicBillingManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ComicBillingManager.class) {
                if (instance == null) {
                    instance = new ComicBillingManager(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        billingState.postValue(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK);
    }

    @Override
    public void onBillingServiceDisconnected() {
        billingState.postValue(false);
    }

    /** Lets the user pick a pack, then opens the store's purchase sheet for it. */
    public void launchPurchase(Activity activity) {
        // Labels are the quota numbers in values() order, so the clicked index "which" picks the
        // matching pack.
        ComicTranslatePack[] packs = ComicTranslatePack.values();
        CharSequence[] labels = new CharSequence[packs.length];
        for (int i = 0; i < packs.length; i++) {
            labels[i] = String.valueOf(packs[i].quota);
        }
        new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> launchPurchase(activity, packs[which]))
                .setNegativeButton(R.string.comic_translate_purchase_cancel, null)
                .show();
    }

    public void launchPurchase(Activity activity, ComicTranslatePack pack) {
        // When the client is not ready, this tries to reconnect and fails at once; the user has to
        // start the purchase again after the connection succeeds.
        if (!billingClient.isReady()) {
            billingClient.startConnection(this);
            purchaseResult.postValue(new PurchaseResult(false, null, "Billing not ready"));
            return;
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(pack.key).setProductType(BillingClient.ProductType.INAPP).build()))
                .build();
        // launchBillingFlow is passed to runOnUiThread because this callback may arrive on a
        // thread other than the UI thread.
        billingClient.queryProductDetailsAsync(params, (billingResult, result) -> {
            List<ProductDetails> details = result.getProductDetailsList();
            // An empty list means the store returned no product for pack.key, even when the
            // response code is OK.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || details.isEmpty()) {
                purchaseResult.postValue(new PurchaseResult(false, null, billingResult.getDebugMessage()));
                return;
            }
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(
                            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details.get(0)).build()))
                    .build();
            activity.runOnUiThread(() -> billingClient.launchBillingFlow(activity, flowParams));
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A user cancellation also arrives as a code other than OK and is posted as a failure.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            purchaseResult.postValue(new PurchaseResult(false, null, billingResult.getDebugMessage()));
            return;
        }
        for (Purchase purchase : purchases) {
            handlePurchase(purchase);
        }
    }

    /** Consumes a purchased pack; the quota is added once the store confirms the consume. */
    public void handlePurchase(Purchase purchase) {
        // Pending purchases are skipped here and are not consumed.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        // The first product that matches a pack is consumed and the method returns, so at most one
        // consume starts per purchase. Products that match no pack are left unconsumed.
        for (String productId : purchase.getProducts()) {
            for (ComicTranslatePack pack : ComicTranslatePack.values()) {
                if (pack.key.equals(productId)) {
                    ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                    billingClient.consumeAsync(params, new MultiListenerDispatcher(this, pack, 0));
                    return;
                }
            }
        }
    }
}
