/*
 * Adapts a pair of FailableIntPredicate values into a single predicate. test hands both of them,
 * first then second, together with the tested value to a static FailableIntPredicate helper picked
 * by the type.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableIntPredicate;

public final class IntPredicateCombiner implements FailableIntPredicate {

    public final FailableIntPredicate first;
    public final FailableIntPredicate second;
    /**
     * 0 selects helper e; any other value selects helper a.
     */
    public final int type;

    public IntPredicateCombiner(FailableIntPredicate failableIntPredicate, FailableIntPredicate failableIntPredicate2, int i) {
        this.type = i;
        this.first = failableIntPredicate;
        this.second = failableIntPredicate2;
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public final boolean test(int value) {
        int i = this.type;
        FailableIntPredicate failableIntPredicate = this.second;
        FailableIntPredicate failableIntPredicate2 = this.first;
        switch (i) {
            case 0:
                return FailableIntPredicate.e(failableIntPredicate2, failableIntPredicate, value);
            default:
                return FailableIntPredicate.a(failableIntPredicate2, failableIntPredicate, value);
        }
    }
}
