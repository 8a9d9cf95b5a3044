/*
 * Exposes one field of an axis parent chart record as a Supplier, with the index given at
 * construction picking the field. The record is read again on each call.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.AxisParentRecord;

/// AxisParentSupplier reads axis parent record fields.
public final class AxisParentSupplier implements Supplier {
    public final int caseIndex;
    public final AxisParentRecord record;

    public AxisParentSupplier(AxisParentRecord record, int caseIndex) {
        this.caseIndex = caseIndex;
        this.record = record;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: return record.getAxisType();
            case 1: return record.getX();
            case 2: return record.getY();
            case 3: return record.getWidth();
            // Any index of 4 or above, and any negative one, yields the height.
            default: return record.getHeight();
        }
    }
}
