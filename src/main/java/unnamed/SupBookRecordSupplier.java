/*
 * Returns one property of a supporting-workbook record, chosen by kind. Kinds 0 and 1 return
 * whether it holds external or internal references, 2 the URL, 3 the number of sheets, 4 the sheet
 * names, and any other kind whether it is for add-in functions. Booleans and the sheet count are
 * returned boxed.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.SupBookRecord;

public final class SupBookRecordSupplier implements Supplier {
    public final int kind;
    public final SupBookRecord record;

    public SupBookRecordSupplier(SupBookRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        SupBookRecord record = this.record;
        switch (i) {
            case 0: {
                return record.isExternalReferences();
            }
            case 1: {
                return record.isInternalReferences();
            }
            case 2: {
                return record.getURL();
            }
            case 3: {
                return record.getNumberOfSheets();
            }
            case 4: {
                return record.getSheetNames();
            }
            // Any kind outside 0 to 4, including negative values, lands here.
            default: {
                return record.isAddInFunctions();
            }
        }
    }
}
