/*
 * Wraps one Apache POI FormatRun and returns one of its short fields as a boxed Short: the
 * character position for type 0 and the font index for any other type.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.FormatRun;

public final class FormatRunSupplier implements Supplier {

    public final FormatRun formatRun;
    public final int type;

    public FormatRunSupplier(FormatRun formatRun, int i) {
        this.type = i;
        this.formatRun = formatRun;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.type;
        FormatRun formatRun = this.formatRun;
        switch (i) {
            case 0:
                return Short.valueOf(formatRun.getCharacterPos());
            default:
                return Short.valueOf(formatRun.getFontIndex());
        }
    }
}
