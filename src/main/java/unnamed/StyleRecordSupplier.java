/*
 * Reads one value from the captured StyleRecord on each get, with $type chosen at construction.
 * Type 0 reads the XF index, types 1 to 3 go through static helpers, and any other value returns
 * the name.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.StyleRecord;

public final class StyleRecordSupplier implements Supplier {
    public final int $type;
    public final StyleRecord styleRecord;

    public StyleRecordSupplier(StyleRecord styleRecord, int type) {
        this.$type = type;
        this.styleRecord = styleRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Any value above 3, or below 0, reaches the default branch and returns getName rather
        // than failing.
        switch (this.$type) {
            case 0:
                return this.styleRecord.getXFIndex();
            case 1:
                return StyleRecord.a(this.styleRecord);
            case 2:
                return StyleRecord.b(this.styleRecord);
            case 3:
                return StyleRecord.c(this.styleRecord);
            default:
                return this.styleRecord.getName();
        }
    }
}
