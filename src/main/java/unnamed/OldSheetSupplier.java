package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.OldSheetRecord;

/**
 * Reads one record property only when get is called. Any code above 2, or a negative code, yields
 * the sheet name.
 */
public final class OldSheetSupplier implements Supplier {
    public final int type;
    public final OldSheetRecord record;

    public OldSheetSupplier(OldSheetRecord oldSheetRecord, int i) {
        this.type = i;
        this.record = oldSheetRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                // Boxed because Supplier returns an Object.
                return Integer.valueOf(this.record.getPositionOfBof());
            case 1:
                return OldSheetRecord.b(this.record);
            case 2:
                return OldSheetRecord.a(this.record);
            default:
                return this.record.getSheetname();
        }
    }
}
