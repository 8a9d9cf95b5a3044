/*
 * Defines billing hooks whose defaults do nothing: the three query methods return fu7.a at once
 * and reset has an empty body.
 */
package unnamed;

public interface BillingCallbacks {
    default Object loadProducts(ei1 continuation) {
        return fu7.a;
    }

    default Object queryPurchases(boolean flag, ei1 continuation) {
        return fu7.a;
    }

    default Object syncPurchases(boolean flag, ei1 continuation) {
        return fu7.a;
    }

    default void reset() {
    }
}
