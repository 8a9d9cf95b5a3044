/*
 * Joins two FailablePredicate instances into one predicate whose answer comes from a static
 * FailablePredicate helper picked by the code fixed at construction.
 */
package unnamed;

import org.apache.commons.lang3.function.FailablePredicate;

public final class PredicateCombiner2 implements FailablePredicate {
    public final FailablePredicate first;
    public final int operation;
    public final FailablePredicate second;

    public PredicateCombiner2(FailablePredicate first, FailablePredicate second, int operation) {
        this.operation = operation;
        this.first = first;
        this.second = second;
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public final boolean test(Object obj) {
        // Code 0 passes both predicates and the tested object to helper d; any other code passes
        // them to helper b.
        switch (this.operation) {
            case 0:
                return FailablePredicate.d(this.first, this.second, obj);
            default:
                return FailablePredicate.b(this.first, this.second, obj);
        }
    }
}
