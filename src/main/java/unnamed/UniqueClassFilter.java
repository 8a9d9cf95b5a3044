/*
 * Accepts an object only the first time its runtime class is added to the shared set. A null
 * object throws NullPointerException.
 */
package unnamed;

import java.util.HashSet;
import java.util.function.Predicate;

public final class UniqueClassFilter implements Predicate {
    public final HashSet seen;

    public UniqueClassFilter(HashSet seen) {
        this.seen = seen;
    }

    @Override
    public final boolean test(Object obj) {
        return this.seen.add(obj.getClass());
    }
}
