/*
 * Reads one property of a chart line-format record on each get, boxing the primitive result as an
 * object.
 */
package unnamed;

public final class LineFormatGetter implements java.util.function.Supplier {
    public final org.apache.poi.hssf.record.chart.LineFormatRecord record;
    public final int kind;

    @Override
    public final Object get() {
        var kind = this.kind;
        var record = this.record;
        // Kinds 0 to 3 give color, pattern, weight and format; any other value, such as 4 or -1,
        // returns the colour palette index.
        switch (kind) {
        case 2: {
            return record.getWeight();
        }
        case 3: {
            return record.getFormat();
        }
        case 0: {
            return record.getLineColor();
        }
        default: {
            return record.getColourPaletteIndex();
        }
        case 1: {
            return record.getLinePattern();
        }
        }
    }
    public LineFormatGetter(org.apache.poi.hssf.record.chart.LineFormatRecord record, int kind) {
        super();
        this.kind = kind;
        this.record = record;
    }
}
