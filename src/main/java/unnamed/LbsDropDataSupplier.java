/*
 * Wraps one LbsDataSubRecord.LbsDropData as a Supplier. The type code set at construction picks
 * which of its static helpers get() calls, always with the wrapped instance as the only argument.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.LbsDataSubRecord;

public final class LbsDropDataSupplier implements Supplier {
    /**
     * Helper selector: 0 calls b, 1 calls c, 2 calls e, 3 calls a, and any other value, negative
     * ones included, calls d.
     */
    public final int type;
    public final LbsDataSubRecord.LbsDropData target;

    public LbsDropDataSupplier(LbsDataSubRecord.LbsDropData lbsDropData, int i) {
        this.type = i;
        this.target = lbsDropData;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return LbsDataSubRecord.LbsDropData.b(this.target);
            case 1:
                return LbsDataSubRecord.LbsDropData.c(this.target);
            case 2:
                return LbsDataSubRecord.LbsDropData.e(this.target);
            case 3:
                return LbsDataSubRecord.LbsDropData.a(this.target);
            default:
                return LbsDataSubRecord.LbsDropData.d(this.target);
        }
    }
}
