/*
 * Reads either the flags or the empty field of a chart sheet properties record, boxed as an
 * Integer, chosen by a selector fixed at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.SheetPropertiesRecord;

public final class SheetPropertiesSupplier implements Supplier {
    public final int index;
    public final SheetPropertiesRecord record;

    public SheetPropertiesSupplier(SheetPropertiesRecord record, int i) {
        this.index = i;
        this.record = record;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Only selector 0 reads flags; every other value reads the empty field.
        switch (this.index) {
            case 0:
                return Integer.valueOf(this.record.getFlags());
            default:
                return Integer.valueOf(this.record.getEmpty());
        }
    }
}
