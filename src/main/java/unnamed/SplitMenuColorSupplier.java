/*
 * Exposes one value of an EscherSplitMenuColorsRecord as a Supplier: kind 0 passes the record to a
 * static method of its class, kinds 1 to 3 box the first to third colour as Integer, and any other
 * kind boxes the fourth.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherSplitMenuColorsRecord;

public final class SplitMenuColorSupplier implements Supplier {
    public final int kind;
    public final EscherSplitMenuColorsRecord record;

    public SplitMenuColorSupplier(EscherSplitMenuColorsRecord escherSplitMenuColorsRecord, int i) {
        this.kind = i;
        this.record = escherSplitMenuColorsRecord;
    }

    @Override
    public final Object get() {
        // Colours are read at call time, so a Supplier made early still sees later edits to the
        // record.
        switch (this.kind) {
            case 0:
                return EscherSplitMenuColorsRecord.a(this.record);
            case 1:
                return Integer.valueOf(this.record.getColor1());
            case 2:
                return Integer.valueOf(this.record.getColor2());
            case 3:
                return Integer.valueOf(this.record.getColor3());
            default:
                return Integer.valueOf(this.record.getColor4());
        }
    }
}
