/*
 * A Supplier bound to one TextObjectRecord that returns a value chosen by kind, read when get
 * runs. Kinds 0 to 4 return horizontal alignment, vertical alignment, the text-locked value,
 * orientation and the string. Kinds 5, 6 and 7 return the static helpers a, b and d, and every
 * other kind returns c.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.TextObjectRecord;

public final class TextObjectRecordGetter implements Supplier {
    // Selects which property get() returns
    public final int kind;
    public final TextObjectRecord record;

    public TextObjectRecordGetter(TextObjectRecord textObjectRecord, int i) {
        this.kind = i;
        this.record = textObjectRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        TextObjectRecord textObjectRecord = this.record;
        switch (i) {
            case 0:
                return textObjectRecord.getHorizontalTextAlignment();
            case 1:
                return textObjectRecord.getVerticalTextAlignment();
            case 2:
                return textObjectRecord.isTextLocked();
            case 3:
                return textObjectRecord.getTextOrientation();
            case 4:
                return textObjectRecord.getStr();
            case 5:
                return TextObjectRecord.a(textObjectRecord);
            case 6:
                return TextObjectRecord.b(textObjectRecord);
            case 7:
                return TextObjectRecord.d(textObjectRecord);
            default:
                // Every kind above 7 or below 0 goes to c.
                return TextObjectRecord.c(textObjectRecord);
        }
    }
}
