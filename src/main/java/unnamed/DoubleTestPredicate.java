/*
 * Adapts one of two static double tests on FailableDoublePredicate into a predicate instance, with
 * kind choosing which test runs.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableDoublePredicate;

public final class DoubleTestPredicate implements FailableDoublePredicate {

    /**
     * Kind 0 selects the first test, and every other value, negatives included, selects the
     * second.
     */
    public final int kind;

    public DoubleTestPredicate(int i) {
        this.kind = i;
    }

    @Override // org.apache.commons.lang3.function.FailableDoublePredicate
    public final boolean test(double d) {
        switch (this.kind) {
            case 0:
                return FailableDoublePredicate.c(d);
            default:
                return FailableDoublePredicate.e(d);
        }
    }
}
