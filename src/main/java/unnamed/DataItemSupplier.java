/*
 * Supplies one value read from a fixed DataItemRecord, choosing among six static helpers of that
 * record by the mode given at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.pivottable.DataItemRecord;

public final class DataItemSupplier
implements Supplier {
    public final int mode;
    public final DataItemRecord record;

    public DataItemSupplier(DataItemRecord dataItemRecord, int n) {
        this.mode = n;
        this.record = dataItemRecord;
    }

    @Override
    public final Object get() {
        int n = this.mode;
        DataItemRecord dataItemRecord = this.record;
        // Modes 1 to 4 each have their own helper and 0 falls through to the call after the
        // switch. Every other value uses the default branch, so mode 7 and mode -1 both return
        // what DataItemRecord.b gives.
        switch (n) {
            default: {
                return DataItemRecord.b(dataItemRecord);
            }
            case 4: {
                return DataItemRecord.d(dataItemRecord);
            }
            case 3: {
                return DataItemRecord.e(dataItemRecord);
            }
            case 2: {
                return DataItemRecord.c(dataItemRecord);
            }
            case 1: {
                return DataItemRecord.a(dataItemRecord);
            }
            case 0: 
        }
        return DataItemRecord.f(dataItemRecord);
    }
}
