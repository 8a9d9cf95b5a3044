/*
 * Billing listener for SKU detail responses that keeps the list it was given in skus.
 */
package unnamed;

import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public final class SkuDetailsHandler implements SkuDetailsResponseListener {
    public final List skus;

    public SkuDetailsHandler(List list) {
        this.skus = list;
    }
}
