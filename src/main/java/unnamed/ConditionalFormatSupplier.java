/*
 * Supplies one value from a captured conditional-formatting record aggregate: code 0 returns its
 * header, and any other code returns the result of the static CFRecordsAggregate.a applied to it.
 * Nothing is cached, so each get reads the aggregate again.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.aggregates.CFRecordsAggregate;

public final class ConditionalFormatSupplier implements Supplier {
    public final int kind;
    public final CFRecordsAggregate aggregate;

    public ConditionalFormatSupplier(CFRecordsAggregate aggregate, int kind) {
        this.kind = kind;
        this.aggregate = aggregate;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int kind = this.kind;
        CFRecordsAggregate aggregate = this.aggregate;
        if (kind != 0) {
            return CFRecordsAggregate.a(aggregate);
        }
        return aggregate.getHeader();
    }
}
