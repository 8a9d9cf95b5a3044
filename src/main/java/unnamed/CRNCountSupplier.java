/*
 * Supplies an integer taken from a CRN count record, boxed for a Supplier. Mode 0 gives the number
 * of CRNs, and any other mode returns the result of the record class's static helper a applied to
 * the same record.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CRNCountRecord;

public final class CRNCountSupplier implements Supplier {
    public final CRNCountRecord record;
    public final int mode;

    public CRNCountSupplier(CRNCountRecord cRNCountRecord, int i) {
        this.mode = i;
        this.record = cRNCountRecord;
    }

    public final Object get() {
        int i = this.mode;
        CRNCountRecord cRNCountRecord = this.record;
        switch (i) {
            case 0:
                return Integer.valueOf(cRNCountRecord.getNumberOfCRNs());
            default:
                return Integer.valueOf(CRNCountRecord.a(cRNCountRecord));
        }
    }
}
