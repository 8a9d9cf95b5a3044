/*
 * Supplies a string from a StringRecord on demand, through either the static StringRecord.a helper
 * or getString, as the selector decides.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.StringRecord;

public final class StringRecordSupplier implements Supplier {
    public final int index;
    public final StringRecord record;

    public StringRecordSupplier(StringRecord record, int i) {
        this.index = i;
        this.record = record;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Selector 0 takes the static helper path, and every other value calls getString directly.
        switch (this.index) {
            case 0:
                return StringRecord.a(this.record);
            default:
                return this.record.getString();
        }
    }
}
