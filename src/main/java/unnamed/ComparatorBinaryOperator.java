/*
 * IOBinaryOperator that passes the stored IOComparator and both operands to one of two static
 * IOBinaryOperator helpers, chosen by the kind code, and returns that helper's result.
 */
package unnamed;

import org.apache.commons.io.function.IOBinaryOperator;
import org.apache.commons.io.function.IOComparator;

public final class ComparatorBinaryOperator implements IOBinaryOperator {
    public final int kind;
    public final IOComparator comparator;

    public ComparatorBinaryOperator(IOComparator iOComparator, int i) {
        this.kind = i;
        this.comparator = iOComparator;
    }

    @Override // org.apache.commons.io.function.IOBinaryOperator
    public final Object apply(Object obj, Object obj2) {
        // Kind 0 uses the first helper; every other kind value, negatives included, uses the
        // second.
        switch (this.kind) {
            case 0:
                return IOBinaryOperator.e(this.comparator, obj, obj2);
            default:
                return IOBinaryOperator.a(this.comparator, obj, obj2);
        }
    }
}
