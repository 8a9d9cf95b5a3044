/*
 * A Predicate that keeps non-null values. The cast to URL makes any non-null value of another type
 * throw ClassCastException.
 */
package unnamed;

import java.net.URL;
import java.util.Objects;
import java.util.function.Predicate;

public final class NonNullUrlPredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return Objects.nonNull((URL) obj);
    }
}
