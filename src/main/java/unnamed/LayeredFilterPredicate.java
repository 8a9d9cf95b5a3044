/*
 * Wraps an IntPredicate as an object Predicate in one of two ways, chosen by kind. Kind 0 passes
 * the predicate and the tested BloomFilter to LayeredBloomFilter.g. Any other kind unboxes the
 * value as an Integer and tests it directly.
 */
package unnamed;

import java.util.function.IntPredicate;
import java.util.function.Predicate;

import org.apache.commons.collections4.bloomfilter.BloomFilter;
import org.apache.commons.collections4.bloomfilter.LayeredBloomFilter;

public final class LayeredFilterPredicate implements Predicate {
    public final int kind;
    public final IntPredicate predicate;

    public LayeredFilterPredicate(IntPredicate predicate, int kind) {
        this.kind = kind;
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object value) {
        int kind = this.kind;
        IntPredicate intPredicate = this.predicate;
        switch (kind) {
            default: {
                // A null value throws NullPointerException on unboxing, and a non-Integer throws
                // ClassCastException.
                return intPredicate.test((Integer)value);
            }
            case 0: 
        }
        return LayeredBloomFilter.g(intPredicate, (BloomFilter)value);
    }
}
