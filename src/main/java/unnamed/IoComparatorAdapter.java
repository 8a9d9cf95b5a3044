/*
 * Exposes an IOComparator as a standard Comparator. Each compare is routed, by mode, through one
 * of several static helpers on IOComparator or IOStream that take the comparator and both
 * operands.
 */
package unnamed;

import java.util.Comparator;

import org.apache.commons.io.function.IOComparator;
import org.apache.commons.io.function.IOStream;

public final class IoComparatorAdapter implements Comparator {
    public final IOComparator comparator;
    public final int mode;

    public IoComparatorAdapter(final IOComparator comparator, final int mode) {
        this.mode = mode;
        this.comparator = comparator;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        // Mode 0 uses IOComparator.a, while modes 1 and 2 use IOStream.m0 and IOStream.f. Any
        // other value, such as 3, uses IOStream.t; the default label sits before case 2 but still
        // catches only unmatched values.
        switch (this.mode) {
            case 0: {
                return IOComparator.a(this.comparator, o, o2);
            }
            case 1: {
                return IOStream.m0(this.comparator, o, o2);
            }
            default: {
                return IOStream.t(this.comparator, o, o2);
            }
            case 2: {
                return IOStream.f(this.comparator, o, o2);
            }
        }
    }
}
