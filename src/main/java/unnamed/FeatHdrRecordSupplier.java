/*
 * Supplies one value from a FeatHdrRecord on demand by passing the record to one of five static
 * FeatHdrRecord methods, chosen by kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.FeatHdrRecord;

public final class FeatHdrRecordSupplier implements Supplier {

    /**
     * Kinds 0 to 3 map to a, e, b and d in that order, and any other value, including negatives,
     * falls through to c.
     */
    public final int kind;

    public final FeatHdrRecord record;

    public FeatHdrRecordSupplier(FeatHdrRecord featHdrRecord, int i) {
        this.kind = i;
        this.record = featHdrRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return FeatHdrRecord.a(this.record);
            case 1:
                return FeatHdrRecord.e(this.record);
            case 2:
                return FeatHdrRecord.b(this.record);
            case 3:
                return FeatHdrRecord.d(this.record);
            default:
                return FeatHdrRecord.c(this.record);
        }
    }
}
