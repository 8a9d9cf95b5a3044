/*
 * Receives Google Play Billing purchase updates for a BasicApp and routes them by response code.
 * On success, it first logs purchase_success with the first product ID for every purchased item
 * that has products. It then sends each verified purchase down one path: tier packs go to
 * reportPurchase and ComicBillingManager, credit products go to reportPurchase and
 * CreditsRepository, and any other product is posted to the app's purchase handler and
 * acknowledged. A cancelled result is logged, already-owned triggers a subscription query,
 * developer errors are ignored, and other codes are logged as purchase_failed.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.module.comic.ComicBillingManager;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DelegateListener implements PurchasesUpdatedListener {
    /**
     * Held as Object but cast to BasicApp on every callback, so passing any other type fails with
     * ClassCastException at the first update.
     */
    public final Object delegate;

    public DelegateListener(Object obj) {
        this.delegate = obj;
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        BasicApp basicApp = (BasicApp) this.delegate;
        BasicApp basicApp2 = BasicApp.instance2;
        int responseCode = billingResult.getResponseCode();
        // Code 0 is the billing library's OK response; only then does the purchase list carry
        // results.
        if (responseCode == 0) {
            // A null list ends handling before both loops; an empty list logs nothing and returns
            // at the isEmpty check below.
            if (list == null) {
                return;
            }
            for (Purchase purchase : (List<Purchase>) list) {
                // Purchase state 1 is PURCHASED; only the first product ID is logged as the sku.
                if (purchase.getPurchaseState() == 1 && purchase.getProducts() != null && !purchase.getProducts().isEmpty()) {
                    Context applicationContext = basicApp.getApplicationContext();
                    String str2 = (String) purchase.getProducts().get(0);
                    Bundle bundle = new Bundle();
                    bundle.putString("sku", str2);
                    EventLogger3.logEvent(applicationContext, bundle, "purchase_success");
                }
            }
            Handler handler = basicApp.purchaseHandler;
            if (list.isEmpty()) {
                return;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase2 = (Purchase) it.next();
                int purchaseState = purchase2.getPurchaseState();
                if (purchaseState == 1) {
                    // Purchases that fail verification are skipped without any logging or
                    // acknowledgement.
                    if (PurchaseVerifier.verifyPurchase(basicApp.getApplicationContext(), purchase2)) {
                        // The first matching ordinal decides; ordinal 0 is never a match
                        boolean isPrimary = false;
                        List<String> products = purchase2.getProducts();
                        if (products != null) {
                            for (String productId : products) {
                                int match = 0;
                                if (productId != null) {
                                    // Example: if productId equals getTierPackName(2), match
                                    // becomes 2, isPrimary is set and the outer product loop
                                    // stops.
                                    for (int ordinal = 1; ordinal <= 3; ordinal++) {
                                        if (SharedStringsRelation.getTierPackName(ordinal).equals(productId)) {
                                            match = ordinal;
                                            break;
                                        }
                                    }
                                }
                                if (match != 0) {
                                    isPrimary = true;
                                    break;
                                }
                            }
                        }
                        // The tier-pack check runs first, so a purchase that lists both a tier
                        // pack and a credits product goes only to ComicBillingManager.
                        if (isPrimary) {
                            // Exceptions are swallowed per purchase, so one failing purchase does
                            // not stop the loop over the remaining ones.
                            try {
                                basicApp.reportPurchase(basicApp.getApplicationContext(), purchase2);
                                ComicBillingManager.getInstance(basicApp.getApplicationContext()).handlePurchase(purchase2);
                            } catch (Exception unused) {
                            }
                        } else {
                            boolean isSecondary = false;
                            List<String> products2 = purchase2.getProducts();
                            if (products2 != null) {
                                for (String productId : products2) {
                                    int match = 0;
                                    if (productId != null) {
                                        // Credits products use ordinals 1 to 4, one more than the
                                        // tier packs.
                                        for (int ordinal = 1; ordinal <= 4; ordinal++) {
                                            if (AppUtils.creditsProductId(ordinal).equals(productId)) {
                                                match = ordinal;
                                                break;
                                            }
                                        }
                                    }
                                    if (match != 0) {
                                        isSecondary = true;
                                        break;
                                    }
                                }
                            }
                            if (isSecondary) {
                                try {
                                    basicApp.reportPurchase(basicApp.getApplicationContext(), purchase2);
                                    CreditsRepository.getInstance(basicApp.getApplicationContext()).handlePurchase(purchase2);
                                } catch (Exception unused2) {
                                }
                            } else {
                                try {
                                    // Purchases matching neither list go to purchaseHandler as
                                    // message 103, with the Purchase as obj.
                                    Message message = handler.obtainMessage(103);
                                    message.obj = purchase2;
                                    handler.sendMessage(message);
                                    // Acknowledgement is only requested for purchases not yet
                                    // acknowledged; an exception in the handler post skips it,
                                    // since both share one try.
                                    if (!purchase2.isAcknowledged()) {
                                        basicApp.billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase2.getPurchaseToken()).build(), new MultiCallbackHandler());
                                    }
                                } catch (Exception unused3) {
                                }
                            }
                        }
                    }
                } else if (purchaseState == 2) {
                    Objects.toString(purchase2.getProducts());
                }
            }
            return;
        }
        // Code 1 is USER_CANCELED, which is logged as a cancellation rather than a failure.
        if (responseCode == 1) {
            EventLogger3.logSimpleEvent(basicApp.getApplicationContext(), "purchase_cancelled");
            return;
        }
        // Code 5 (DEVELOPER_ERROR) falls through with nothing logged.
        if (responseCode != 5) {
            // Code 7 (ITEM_ALREADY_OWNED) refreshes subscription state instead of reporting a
            // failure.
            if (responseCode == 7) {
                basicApp.querySubscriptions();
                return;
            }
            billingResult.getResponseCode();
            billingResult.getDebugMessage();
            Context applicationContext2 = basicApp.getApplicationContext();
            int responseCode2 = billingResult.getResponseCode();
            String debugMessage2 = billingResult.getDebugMessage();
            Bundle bundle2 = new Bundle();
            // The failure event has no purchase to name, so sku is sent empty beside the code and
            // debug message.
            bundle2.putString("sku", "");
            bundle2.putInt("error_code", responseCode2);
            bundle2.putString("error_msg", debugMessage2);
            EventLogger3.logEvent(applicationContext2, bundle2, "purchase_failed");
        }
    }
}
