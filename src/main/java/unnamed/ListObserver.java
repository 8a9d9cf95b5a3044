/*
 * Observer that stores each new purchase list on the fragment and then refreshes its purchase UI.
 * A null update is replaced with an empty list, so this path never stores null.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public final class ListObserver implements Observer {
    public final PrivacyFragment owner;

    public ListObserver(PrivacyFragment privacyFragment) {
        this.owner = privacyFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List)obj;
        if (list == null) {
            list = new ArrayList();
        }
        owner.purchases = list;
        owner.updatePurchaseUi();
    }
}
