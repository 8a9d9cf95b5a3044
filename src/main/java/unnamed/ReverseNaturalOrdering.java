/*
 * Stateless singleton ordering that sorts Comparable values in descending natural order; reverse2
 * returns the ascending singleton.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class ReverseNaturalOrdering extends AbstractOrdering implements Serializable {

    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    @Override
    public final AbstractOrdering reverse2() {
        return ForwardNaturalOrdering.INSTANCE;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable left = (Comparable) obj;
        Comparable right = (Comparable) obj2;
        // Only left is checked for null. The same reference compares as 0; otherwise
        // right.compareTo(left) flips the order, so compare(1, 2) is positive.
        Objects.requireNonNull(left);
        if (left == right) {
            return 0;
        }
        return right.compareTo(left);
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
