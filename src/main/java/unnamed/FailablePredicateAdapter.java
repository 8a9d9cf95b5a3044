/*
 * Exposes one of two static FailablePredicate helpers as an instance and passes the single
 * argument straight through; kind 0 selects e and every other kind selects a.
 */
package unnamed;

import org.apache.commons.lang3.function.FailablePredicate;

public final class FailablePredicateAdapter implements FailablePredicate {
    public final int kind;

    public FailablePredicateAdapter(int i) {
        this.kind = i;
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return FailablePredicate.e(obj);
            default:
                return FailablePredicate.a(obj);
        }
    }
}
