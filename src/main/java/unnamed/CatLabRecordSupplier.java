/*
 * Supplies one value derived from a CatLabRecord on each get call, by passing the record to one of
 * six static helpers of CatLabRecord chosen by kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.CatLabRecord;

public final class CatLabRecordSupplier implements Supplier {
    /**
     * 0 to 4 select helpers a, e, f, d and c in that order; every other value selects b.
     */
    public final int kind;
    public final CatLabRecord record;

    public CatLabRecordSupplier(CatLabRecord catLabRecord, int i) {
        this.kind = i;
        this.record = catLabRecord;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        CatLabRecord catLabRecord = this.record;
        switch (i) {
            case 0:
                return CatLabRecord.a(catLabRecord);
            case 1:
                return CatLabRecord.e(catLabRecord);
            case 2:
                return CatLabRecord.f(catLabRecord);
            case 3:
                return CatLabRecord.d(catLabRecord);
            case 4:
                return CatLabRecord.c(catLabRecord);
            default:
                return CatLabRecord.b(catLabRecord);
        }
    }
}
