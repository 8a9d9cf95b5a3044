/*
 * Adapts a stored failable two-argument predicate into a java.util.function.BiPredicate. Kind 0
 * treats it as a lang3.function FailableBiPredicate and hands it to Failable; any other kind
 * treats it as a Functions.FailableBiPredicate and hands it to Functions.
 */
package unnamed;

import java.util.function.BiPredicate;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiPredicate;

public final class FailableBiPredicateAdapter implements BiPredicate {
    public final int kind;
    /**
     * Typed as Object so one field holds either predicate type; the cast in test must match the
     * kind given to the constructor.
     */
    public final Object predicate;

    public FailableBiPredicateAdapter(Object obj, int i) {
        this.kind = i;
        this.predicate = obj;
    }

    @Override // java.util.function.BiPredicate
    public final boolean test(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return Failable.i((FailableBiPredicate) this.predicate, obj, obj2);
            default:
                return Functions.h((Functions.FailableBiPredicate) this.predicate, obj, obj2);
        }
    }
}
