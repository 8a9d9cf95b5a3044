/*
 * Ordering that inverts another by swapping the arguments it passes on, and whose forward method
 * returns the wrapped ordering. Two reverse orderings are equal when the orderings they wrap are
 * equal.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseOrdering extends BaseOrdering implements Serializable {

    public final BaseOrdering forwardOrder;

    public ReverseOrdering(BaseOrdering baseOrdering) {
        this.forwardOrder = baseOrdering;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Swapping the arguments, rather than negating the result, avoids the overflow of negating
        // Integer.MIN_VALUE.
        return this.forwardOrder.compare(obj2, obj);
    }

    @Override
    public final BaseOrdering forward() {
        return this.forwardOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseOrdering) {
            return this.forwardOrder.equals(((ReverseOrdering) obj).forwardOrder);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negated so that a reverse ordering and its forward ordering usually hash differently.
        return -this.forwardOrder.hashCode();
    }

    @Override
    public final String toString() {
        return this.forwardOrder.toString().concat(".reverse()");
    }
}
