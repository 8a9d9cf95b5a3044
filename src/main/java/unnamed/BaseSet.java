/*
 * Abstract set base that compares and hashes by element values, drawing the elements from its
 * collection superclass.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class BaseSet extends BaseCollection implements Set {
    public transient CollectionView delegate;

    /**
     * Sets are equal when the sizes match and this set contains every element of the other. A
     * NullPointerException or ClassCastException from containsAll means not equal instead of
     * propagating.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Set) {
            Set<?> that = (Set<?>) o;

            try {
                return this.size() == that.size()
                       && this.containsAll(that);
            } catch (NullPointerException | ClassCastException ignored) {
                return false;
            }
        }
        return false;
    }

    /**
     * Sums the element hashes, with null counting as 0, so equal sets hash alike whatever their
     * iteration order; the sum wraps on overflow.
     */
    @Override
    public final int hashCode() {
        int sum = 0;
        for (Object value : this) {
            sum += (value == null) ? 0 : value.hashCode();
        }
        return sum;
    }

    public BaseSet(byte n) {
        super(n);
    }
}
