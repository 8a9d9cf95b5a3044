/*
 * Adapts a SimpleBloomFilter to an IntPredicate, picking one of two static helpers on that filter
 * by the mode fixed at construction.
 */
package unnamed;

import java.util.function.IntPredicate;

import org.apache.commons.collections4.bloomfilter.SimpleBloomFilter;

public final class BloomFilterPredicate
implements IntPredicate {
    public final int mode;
    public final SimpleBloomFilter filter;

    public BloomFilterPredicate(SimpleBloomFilter simpleBloomFilter, int n) {
        this.mode = n;
        this.filter = simpleBloomFilter;
    }

    public final boolean test(int n) {
        int n2 = this.mode;
        SimpleBloomFilter simpleBloomFilter = this.filter;
        // Mode 0 falls through to the helper after the switch, and any other mode, negative values
        // included, takes the default branch.
        switch (n2) {
            default: {
                return SimpleBloomFilter.e(simpleBloomFilter, n);
            }
            case 0: 
        }
        return SimpleBloomFilter.b(simpleBloomFilter, n);
    }
}
