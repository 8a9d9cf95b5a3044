/*
 * Supplies data from a fixed EscherBlipRecord. Mode 0 returns the result of the record's static
 * helper, and any other mode returns getPicturedata().
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBlipRecord;

public final class EscherBlipSupplier
implements Supplier {
    public final int mode;
    public final EscherBlipRecord record;

    public EscherBlipSupplier(EscherBlipRecord escherBlipRecord, int n) {
        this.mode = n;
        this.record = escherBlipRecord;
    }

    @Override
    public final Object get() {
        int n = this.mode;
        EscherBlipRecord escherBlipRecord = this.record;
        // Only 0 is matched, so modes 1, 2 and -1 all take the default branch.
        switch (n) {
            default: {
                return escherBlipRecord.getPicturedata();
            }
            case 0: 
        }
        return EscherBlipRecord.a(escherBlipRecord);
    }
}
