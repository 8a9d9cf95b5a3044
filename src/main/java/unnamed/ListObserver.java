package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListObserver implements ChangeObserver {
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
