/*
 * Relays Play Billing connection events to the app object. A successful setup starts a
 * subscription query, while a disconnect or a failed setup clears the connecting flag.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.pelvalix.translate.google.BasicApp;

import java.util.ArrayList;

/**
 * The delegate must be a BasicApp for the billing callbacks. Otherwise the casts throw
 * ClassCastException.
 */
public final class BillingStateListener implements BillingClientStateListener {

    public final Object delegate;

    public BillingStateListener(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Only clears the connecting flag; no reconnect is started here.
     */
    @Override
    public void onBillingServiceDisconnected() {
        ((BasicApp) delegate).connecting.set(false);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        billingResult.getResponseCode();

        int code = billingResult.getResponseCode();
        BasicApp app = (BasicApp) delegate;

        // Any code other than OK also posts an empty list, so observers of purchasesLiveData see
        // no purchases instead of waiting for a query that never runs.
        if (code == BillingClient.BillingResponseCode.OK) {
            app.querySubscriptions();
        } else {
            app.connecting.set(false);
            ArrayList<Purchase> empty = new ArrayList<>();
            app.purchasesLiveData.postValue(empty);
        }
    }

}
