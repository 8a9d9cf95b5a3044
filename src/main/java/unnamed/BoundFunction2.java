/*
 * Represents a two-argument function value bound to one captured object, with equality and hashing
 * defined over that object together with the flag and order fields so that equal bindings compare
 * and hash alike.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

public final class BoundFunction2 implements FunctionBase2, Serializable {
    public final Object boundArg;
    public final boolean flag;
    /**
     * The constructor always sets flag to false and order to 2.
     */
    public final int order;

    public BoundFunction2(Object obj) {
        this.boundArg = obj;
        this.flag = false;
        this.order = 2;
    }

    /**
     * Two instances match when flag, order and boundArg agree, with boundArg compared through
     * EqualityUtils.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BoundFunction2) {
            BoundFunction2 other = (BoundFunction2) obj;
            if (flag == other.flag && order == other.order && EqualityUtils.areEqual(boundArg, other.boundArg)
                    && AtomicReference.class.equals(AtomicReference.class)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds the bound argument's hash (0 when null), fixed constants, the flag as 1231 or 1237,
     * and the order into a 31-based polynomial, using only fields that equals also compares.
     */
    @Override
    public final int hashCode() {
        Object boundArg = this.boundArg;
        int base = (boundArg != null ? boundArg.hashCode() : 0) * 31;
        return (((((AtomicReference.class.hashCode() + base) * 31 + 113762) * 31 - 869290769) * 31 + (flag ? 1231 : 1237))
                * 31 + 2) * 31 + order;
    }

    @Override
    public final int getArity() {
        return 2;
    }

    @Override
    public final String toString() {
        return ToStringHelper.render(this);
    }
}
