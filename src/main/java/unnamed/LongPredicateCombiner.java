/*
 * Wraps two FailableLongPredicates as a single predicate that evaluates them on the same long
 * value through one of two static helpers on FailableLongPredicate.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableLongPredicate;

public final class LongPredicateCombiner implements FailableLongPredicate {
    public final FailableLongPredicate first;
    public final FailableLongPredicate second;
    public final int mode;

    @Override
    public final boolean test(long value) {
        // Mode 0 uses helper d and any other mode uses helper a; both receive the predicates in
        // construction order, then the value.
        switch (this.mode) {
            case 0: {
                return FailableLongPredicate.d(this.first, this.second, value);
            }
        }
        return FailableLongPredicate.a(this.first, this.second, value);
    }

    public LongPredicateCombiner(FailableLongPredicate failableLongPredicate, FailableLongPredicate failableLongPredicate2, int mode) {
        this.mode = mode;
        this.first = failableLongPredicate;
        this.second = failableLongPredicate2;
    }
}
