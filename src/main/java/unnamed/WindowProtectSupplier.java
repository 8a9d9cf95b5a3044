/*
 * Supplier bound to one window-protect record. Mode 0 returns the static a applied to the record;
 * any other mode returns the record's protect flag boxed as a Boolean.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.WindowProtectRecord;

public final class WindowProtectSupplier implements Supplier {
    public final int mode;
    public final WindowProtectRecord record;

    public WindowProtectSupplier(WindowProtectRecord windowProtectRecord, int i) {
        this.mode = i;
        this.record = windowProtectRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.mode;
        WindowProtectRecord windowProtectRecord = this.record;
        switch (i) {
            case 0:
                return WindowProtectRecord.a(windowProtectRecord);
            default:
                // The flag is read on each call, so it reflects the record's current state.
                return Boolean.valueOf(windowProtectRecord.getProtect());
        }
    }
}
