/*
 * Adapts an ArrayCountingBloomFilter to an IntPredicate: each test call passes the filter and the
 * tested int to one of three static methods of that class, chosen by the kind fixed at
 * construction.
 */
package unnamed;

import java.util.function.IntPredicate;

import org.apache.commons.collections4.bloomfilter.ArrayCountingBloomFilter;

public final class CountingFilterTester implements IntPredicate {
    public final int kind;
    public final ArrayCountingBloomFilter filter;

    public CountingFilterTester(ArrayCountingBloomFilter arrayCountingBloomFilter, int i) {
        this.kind = i;
        this.filter = arrayCountingBloomFilter;
    }

    @Override // java.util.function.IntPredicate
    public final boolean test(int i) {
        switch (this.kind) {
            case 0:
                return ArrayCountingBloomFilter.e(this.filter, i);
            case 1:
                return ArrayCountingBloomFilter.f(this.filter, i);
            // Any kind other than 0 or 1 takes this branch.
            default:
                return ArrayCountingBloomFilter.h(this.filter, i);
        }
    }
}
