/*
 * Exposes one property of a BoundSheetRecord as a Supplier, chosen by mode. Mode 0 gives the BOF
 * position, modes 1 and 2 the values from the static helpers a and c, mode 3 the sheet name, mode
 * 4 the hidden flag, and any other value the very-hidden flag. Primitive results are boxed because
 * get returns Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.BoundSheetRecord;

public final class BoundSheetRecordSupplier implements Supplier {
    public final BoundSheetRecord boundSheetRecord;
    public final int mode;

    public BoundSheetRecordSupplier(BoundSheetRecord boundSheetRecord, int mode) {
        this.mode = mode;
        this.boundSheetRecord = boundSheetRecord;
    }

    @Override
    public final Object get() {

        switch (this.mode) {
            case 0:
                return this.boundSheetRecord.getPositionOfBof();
            case 1:
                return BoundSheetRecord.a(this.boundSheetRecord);
            case 2:
                return BoundSheetRecord.c(this.boundSheetRecord);
            case 3:
                return this.boundSheetRecord.getSheetname();
            case 4:
                return this.boundSheetRecord.isHidden();
            default:
                return this.boundSheetRecord.isVeryHidden();
        }
    }
}
