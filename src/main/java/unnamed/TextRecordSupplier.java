/*
 * Supplier that returns one field of a chart TextRecord chosen by kind, read on each call so later
 * changes to the record are seen.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.TextRecord;

public final class TextRecordSupplier implements Supplier {
    public final int type;
    public final TextRecord record;

    public TextRecordSupplier(TextRecord record, int type) {
        this.type = type;
        this.record = record;
    }

    @Override
    public final Object get() {
        TextRecord textRecord = this.record;
        // Kinds 0 to 12 each name one getter; 13 and every other code fall to getY, so an
        // out-of-range kind quietly yields the y value.
        switch (this.type) {
            case 0:
                // Any primitive getter result is boxed because Supplier returns an object.
                return textRecord.getHorizontalAlignment();
            case 1:
                return textRecord.getWidth();
            case 2:
                return textRecord.getHeight();
            case 3:
                return textRecord.getOptions1();
            case 4:
                return textRecord.getRotation();
            case 5:
                return textRecord.getOptions2();
            case 6:
                return textRecord.getDataLabelPlacement();
            case 7:
                return textRecord.getIndexOfColorValue();
            case 8:
                return textRecord.getTextRotation();
            case 9:
                return textRecord.getVerticalAlignment();
            case 10:
                return textRecord.getDisplayMode();
            case 11:
                return textRecord.getRgbColor();
            case 12:
                return textRecord.getX();
            default:
                return textRecord.getY();
        }
    }
}
