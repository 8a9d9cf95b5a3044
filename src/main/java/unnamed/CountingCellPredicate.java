/*
 * Exposes a counting Bloom filter as a cell predicate. Each test of an index and its count is
 * handed, with the filter, to one of two static methods of the filter class, and that method's
 * boolean is returned.
 */
package unnamed;

import org.apache.commons.collections4.bloomfilter.ArrayCountingBloomFilter;
import org.apache.commons.collections4.bloomfilter.CellExtractor;

public final class CountingCellPredicate implements CellExtractor.CellPredicate {
    public final int kind;
    public final ArrayCountingBloomFilter filter;

    public CountingCellPredicate(ArrayCountingBloomFilter filter, int kind) {
        this.kind = kind;
        this.filter = filter;
    }

    @Override
    public final boolean test(int index, int count) {
        int kind = this.kind;
        ArrayCountingBloomFilter countingFilter = this.filter;
        // Kind 0 uses ArrayCountingBloomFilter.b; any other kind, not only 1, uses d.
        switch (kind) {
            default: {
                return ArrayCountingBloomFilter.d(countingFilter, index, count);
            }
            case 0: 
        }
        return ArrayCountingBloomFilter.b(countingFilter, index, count);
    }
}
