/*
 * Exposes one field of a CFHeaderBase conditional-format header as a raw Supplier. The field is
 * picked by kind and read from the record on every get.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFHeaderBase;

public final class CFHeaderSupplier implements Supplier {
    public final int kind;
    public final CFHeaderBase record;

    public CFHeaderSupplier(CFHeaderBase cFHeaderBase, int i) {
        this.kind = i;
        this.record = cFHeaderBase;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Kinds 0 to 3 map to the ID, the format count, the recalculation flag and the enclosing
        // range. Any other kind, for example 7, returns the cell range list.
        switch (this.kind) {
            case 0:
                return this.record.getID();
            case 1:
                return this.record.getNumberOfConditionalFormats();
            case 2:
                return this.record.getNeedRecalculation();
            case 3:
                return this.record.getEnclosingCellRange();
            default:
                return this.record.getCellRanges();
        }
    }
}
