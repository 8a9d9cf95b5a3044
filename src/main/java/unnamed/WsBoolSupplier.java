/*
 * Supplies one of the two option fields of a WSBoolRecord: mode 0 gives getWSBool1 and any other
 * mode getWSBool2, read when get runs.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.WSBoolRecord;

public final class WsBoolSupplier implements Supplier {
    public final int mode;
    public final WSBoolRecord record;

    public WsBoolSupplier(final WSBoolRecord record, final int mode) {
        this.mode = mode;
        this.record = record;
    }

    @Override
    public final Object get() {
        final int mode = this.mode;
        final WSBoolRecord record = this.record;
        // Negative modes also reach the default branch.
        switch (mode) {
            case 0: {
                return record.getWSBool1();
            }
            default: {
                return record.getWSBool2();
            }
        }
    }
}
