/*
 * Exposes one of two static FailableBiPredicate helpers as a predicate instance, with kind 0
 * selecting a and any other kind selecting c; both receive the two arguments unchanged.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableBiPredicate;

public final class FailableBiPredicateAdapter2 implements FailableBiPredicate {
    public final int kind;

    public FailableBiPredicateAdapter2(int i) {
        this.kind = i;
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public final boolean test(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return FailableBiPredicate.a(obj, obj2);
            default:
                return FailableBiPredicate.c(obj, obj2);
        }
    }
}
