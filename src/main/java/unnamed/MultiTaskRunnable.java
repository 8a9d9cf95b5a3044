/*
 * A Runnable whose kind byte picks the task. Kind 0 rebuilds the app's billing connection, kind 3
 * opens the floating-window settings screen from a fragment, and other kinds do nothing.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.module.setting.SettingsFloatActivity;

public final class MultiTaskRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public MultiTaskRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                BasicApp basicApp = (BasicApp) obj;
                try {
                    BillingClient billingClient = basicApp.billingClient;
                    // Any existing client is disconnected and cleared before a replacement is
                    // built; an exception from endConnection is ignored.
                    if (billingClient != null) {
                        try {
                            billingClient.endConnection();
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        basicApp.billingClient = null;
                    }
                    // The new client accepts pending purchases for one-time products and prepaid
                    // plans, reconnects on its own, and sends purchase updates to the app's
                    // billingListener. A BillingStateListener receives the connection result.
                    PendingPurchasesParams build = PendingPurchasesParams.newBuilder().enableOneTimeProducts().enablePrepaidPlans().build();
                    BillingClient build2 = BillingClient.newBuilder(basicApp.getApplicationContext()).setListener(basicApp.billingListener).enablePendingPurchases(build).enableAutoServiceReconnection().build();
                    basicApp.billingClient = build2;
                    build2.startConnection(new BillingStateListener(basicApp));
                    return;
                } catch (Exception e2) {
                    // Any failure while rebuilding clears the connecting flag.
                    basicApp.connecting.set(false);
                    e2.getMessage();
                    return;
                }
            case 3:
                Fragment generalSettingsFragment = (Fragment) obj;
                // requireContext throws if the fragment is not attached.
                generalSettingsFragment.startActivity(new Intent(generalSettingsFragment.requireContext(), SettingsFloatActivity.class));
                return;
        }
    }
}
