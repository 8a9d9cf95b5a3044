/*
 * Supplies one of five short fields of a captured FontBasisRecord, boxed as Short and read again
 * on each get() call, with the field picked by the kind fixed at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.FontBasisRecord;

/**
 * Supplies one field of a {@link FontBasisRecord}, selected by {@code kind}.
 */
public final class FontBasisSupplier implements Supplier {
    public final int kind;
    public final FontBasisRecord record;
    public FontBasisSupplier(final FontBasisRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        FontBasisRecord fontBasisRecord = this.record;
        // Kinds 0 to 3 map to x basis, y basis, height basis and scale; every other kind,
        // negatives included, returns the font table index.
        switch (kind) {
            case 0:
                return Short.valueOf(fontBasisRecord.getXBasis());

            case 1:
                return Short.valueOf(fontBasisRecord.getYBasis());

            case 2:
                return Short.valueOf(fontBasisRecord.getHeightBasis());

            case 3:
                return Short.valueOf(fontBasisRecord.getScale());

            default:
                return Short.valueOf(fontBasisRecord.getIndexToFontTable());
        }
    }
}
