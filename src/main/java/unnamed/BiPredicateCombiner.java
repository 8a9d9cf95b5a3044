/*
 * Adapts two FailableBiPredicate instances into one bi-predicate whose answer comes from one of
 * two static FailableBiPredicate helpers, picked by the operation code fixed at construction.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableBiPredicate;

public final class BiPredicateCombiner implements FailableBiPredicate {
    public final FailableBiPredicate first;
    public final int operation;
    public final FailableBiPredicate second;

    public BiPredicateCombiner(FailableBiPredicate first, FailableBiPredicate second, int operation) {
        this.operation = operation;
        this.first = first;
        this.second = second;
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public final boolean test(Object left, Object right) {
        // Code 0 calls helper e and any other code, negatives included, calls helper b; each
        // receives both predicates and then both tested arguments, in that order.
        switch (this.operation) {
            case 0:
                return FailableBiPredicate.e(this.first, this.second, left, right);
            default:
                return FailableBiPredicate.b(this.first, this.second, left, right);
        }
    }
}
