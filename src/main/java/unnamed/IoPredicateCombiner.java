/*
 * Combines two IOPredicate values into one: the type fixed at construction picks which static
 * IOPredicate helper receives both stored predicates and the object under test.
 */
package unnamed;

import java.io.IOException;

import org.apache.commons.io.function.IOPredicate;

public final class IoPredicateCombiner implements IOPredicate {
    public final int type;
    public final IOPredicate first;
    public final IOPredicate second;

    public IoPredicateCombiner(final IOPredicate first, final IOPredicate second, final int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(final Object o) throws IOException {
        // Type 0 delegates to IOPredicate.r and every other type to IOPredicate.e; an IOException
        // from either predicate propagates to the caller.
        switch (this.type) {
            default: {
                final IOPredicate ioPredicate = this.first;
                final IOPredicate ioPredicate2 = this.second;
                return IOPredicate.e(ioPredicate, ioPredicate2, o);
            }
            case 0: {
                final IOPredicate ioPredicate3 = this.first;
                final IOPredicate ioPredicate4 = this.second;
                return IOPredicate.r(ioPredicate3, ioPredicate4, o);
            }
        }
    }
}
