package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.pelvalix.translate.google.BasicApp;

import io.reactivex.internal.functions.Functions;

/**
 * Takes the credits packs (AppUtils.creditsProductId) bought in the store. The order has been
 * reported to the server by then, which adds the credits; the purchase is consumed so the pack
 * can be bought again, and the balance is synced from the server.
 */
public final class CreditsRepository {
    public static volatile CreditsRepository instance;
    public final Context context;

    public CreditsRepository(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CreditsRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (CreditsRepository.class) {
                if (instance == null) {
                    instance = new CreditsRepository(context);
                }
            }
        }
        return instance;
    }

    public void handlePurchase(Purchase purchase) {
        BillingClient billingClient = BasicApp.instance2.billingClient;
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED || billingClient == null) {
            return;
        }
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        billingClient.consumeAsync(params, (billingResult, purchaseToken) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                CreditsManager.getInstance(context).syncCredits()
                        .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
            }
        });
    }
}
