/*
 * Handles the Play Billing query-purchases callback for the application object. Each purchased,
 * verified purchase goes down at most one of three paths, tried in this order: the comic tier
 * flow, the credits flow, or the permanent and acknowledgement path. Afterwards the permanent
 * entitlement is set true when any permanent product was seen. Otherwise a stored permanent
 * entitlement is kept or re-verified through SecureVerifyManager, and it is cleared only when none
 * is stored.
 */
package unnamed;

import com.pelvalix.translate.google.security.SecureSubscriptionStorage;
import com.pelvalix.translate.google.security.SecureVerifyManager;

import android.os.Looper;
import android.text.TextUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.module.comic.ComicBillingManager;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ActionDelegate implements PurchasesResponseListener, RecommendedAppAdapter.AppClickListener {
    /**
     * Cast to BasicApp on every callback, so it must be the application instance.
     */
    public final Object target;

    public ActionDelegate(Object obj) {
        this.target = obj;
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        BasicApp basicApp = (BasicApp) this.target;
        BasicApp current = BasicApp.instance2;
        // Any code other than OK (0) ends handling and leaves the entitlement unchanged.
        if (billingResult.getResponseCode() != 0) {
            billingResult.getDebugMessage();
            return;
        }
        Iterator it = list.iterator();
        boolean hasPermanent = false;
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            // Only PURCHASED (1) goes on; PENDING (2) and any other state are skipped.
            if (purchase.getPurchaseState() != 1) {
                if (purchase.getPurchaseState() == 2) {
                    Objects.toString(purchase.getProducts());
                }
                continue;
            }
            // A purchase that fails verification is not routed, not acknowledged and not counted
            // as permanent.
            if (!PurchaseVerifier.verifyPurchase(basicApp.getApplicationContext(), purchase)) {
                continue;
            }
            boolean isTierProduct = false;
            List<String> products = purchase.getProducts();
            if (products != null) {
                for (String product : products) {
                    if (product != null) {
                        // Tier ids 1 to 3 are compared; the first match ends both loops.
                        for (int tier = 1; tier <= 3; tier++) {
                            if (SharedStringsRelation.getTierPackName(tier).equals(product)) {
                                isTierProduct = true;
                                break;
                            }
                        }
                    }
                    if (isTierProduct) {
                        break;
                    }
                }
                if (isTierProduct) {
                    // Report and hand-off errors are swallowed; tier purchases then skip the
                    // permanent check and the acknowledgement below.
                    try {
                        basicApp.reportPurchase(basicApp.getApplicationContext(), purchase);
                        ComicBillingManager.getInstance(basicApp.getApplicationContext()).handlePurchase(purchase);
                    } catch (Exception ignored) {
                    }
                    continue;
                }
            }
            boolean isCreditsProduct = false;
            List<String> creditProducts = purchase.getProducts();
            if (creditProducts != null) {
                for (String product : creditProducts) {
                    if (product != null) {
                        // Credit pack ids 1 to 4 are compared the same way, and matches are routed
                        // to CreditsRepository.
                        for (int pack = 1; pack <= 4; pack++) {
                            if (AppUtils.creditsProductId(pack).equals(product)) {
                                isCreditsProduct = true;
                                break;
                            }
                        }
                    }
                    if (isCreditsProduct) {
                        break;
                    }
                }
                if (isCreditsProduct) {
                    try {
                        basicApp.reportPurchase(basicApp.getApplicationContext(), purchase);
                        CreditsRepository.getInstance(basicApp.getApplicationContext()).handlePurchase(purchase);
                    } catch (Exception ignored) {
                    }
                    continue;
                }
            }
            // Only purchases that match no tier id and no credit id reach this check.
            if (purchase.getProducts().contains("permanent_01") || purchase.getProducts().contains("vip_lifetime")) {
                basicApp.savePermanentPurchase(purchase);
                hasPermanent = true;
            }
            // Only non-tier, non-credit purchases are acknowledged here, with the result going to
            // MultiCallbackHandler.
            if (!purchase.isAcknowledged()) {
                basicApp.billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), new MultiCallbackHandler());
            }
        }
        if (hasPermanent) {
            basicApp.setPermanentEntitlement(true);
            return;
        } else {
            if (VipStateHelper.isPermanentStored(basicApp.getApplicationContext())) {
                // Keep the stored entitlement during the grace period or within 12 hours of the last verification.
                try {
                    SecureSubscriptionStorage store = SecureSubscriptionStorage.getInstance(basicApp.getApplicationContext());
                    long now = System.currentTimeMillis();
                    if (store.getLong("verify_grace_until_ms") > now
                            || store.preferences == null && Looper.myLooper() == Looper.getMainLooper()) {
                        return;
                    }
                    String token = store.getString("perm_token");
                    long lastVerify = store.getLong("last_verify_ms");
                    // 43200000 ms is 12 × 3,600,000. A token verified 5 hours ago (18,000,000 ms)
                    // returns here, while one verified 13 hours ago falls through.
                    if (!TextUtils.isEmpty(token) && lastVerify > 0L && now - lastVerify < 43200000L) {
                        return;
                    }
                } catch (Throwable th) {
                    th.getMessage();
                }
            }
            if (VipStateHelper.isPermanentStored(basicApp.getApplicationContext())) {
                // A stored entitlement is not cleared here; the outcome is left to verifyIfNeeded.
                new SecureVerifyManager(basicApp.getApplicationContext()).verifyIfNeeded();
                return;
            }
            // Cleared only when no permanent purchase was seen and none is stored.
            basicApp.setPermanentEntitlement(false);
            return;
        }
    }
}
