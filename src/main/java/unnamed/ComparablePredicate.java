/*
 * Tests each value against a fixed bound by delegating to one of four ComparableUtils methods
 * chosen by the type code. Codes 0 to 2 pick a, d and e, and every other code picks f.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.commons.lang3.compare.ComparableUtils;

public final class ComparablePredicate implements Predicate {

    public final int type;

    /**
     * Always passed as the first argument; the tested value is cast to Comparable and passed
     * second.
     */
    public final Comparable bound;

    public ComparablePredicate(int i, Comparable comparable) {
        this.type = i;
        this.bound = comparable;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                return ComparableUtils.a(this.bound, (Comparable) obj);
            case 1:
                return ComparableUtils.d(this.bound, (Comparable) obj);
            case 2:
                return ComparableUtils.e(this.bound, (Comparable) obj);
            default:
                return ComparableUtils.f(this.bound, (Comparable) obj);
        }
    }
}
