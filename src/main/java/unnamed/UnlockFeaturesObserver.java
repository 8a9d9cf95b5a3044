/*
 * Observes two kinds of LiveData values for the unlock-features screen, chosen by mode. Mode 0
 * stores a purchase list on the fragment and then refreshes the purchase state. Any other mode
 * treats the value as a success flag: true shows a toast and sets the app-wide entitlement
 * LiveData to false.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.userinfo.vip.UnlockFeaturesFragmentV4;

import java.util.ArrayList;
import java.util.List;

public final class UnlockFeaturesObserver implements Observer {
    public final UnlockFeaturesFragmentV4 fragment;
    public final int mode;

    public UnlockFeaturesObserver(UnlockFeaturesFragmentV4 unlockFeaturesFragment, int i) {
        this.mode = i;
        this.fragment = unlockFeaturesFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                UnlockFeaturesFragmentV4 unlockFeaturesFragment = this.fragment;
                // A null list is replaced by an empty one, so refreshPurchaseState never sees null
                // purchases from this path.
                if (list == null) {
                    list = new ArrayList();
                }
                unlockFeaturesFragment.purchases = list;
                this.fragment.refreshPurchaseState();
                return;
            default:
                Boolean bool = (Boolean) obj;
                // A null Boolean throws on unboxing here. False does nothing.
                if (bool.booleanValue()) {
                    this.fragment.showToastRes(R.string.buy_successfull);
                    BasicApp.instance2.entitlementLiveData.setValue(false);
                    return;
                }
                return;
        }
    }
}
