/*
 * Exposes one property of an HSSF NameRecord as a Supplier, chosen by kind and read again on each
 * get call. Data size, option flag, keyboard shortcut and sheet number come back boxed. Three
 * kinds pass the record to static helpers of NameRecord instead of calling a getter.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.NameRecord;

public final class NameRecordGetter implements Supplier {
    public final int kind;
    public final NameRecord record;

    public NameRecordGetter(NameRecord nameRecord, int i) {
        this.kind = i;
        this.record = nameRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.record.getDataSize());
            case 1:
                return this.record.getBuiltInName();
            case 2:
                return NameRecord.b(this.record);
            case 3:
                return this.record.getNameText();
            case 4:
                return this.record.getNameDefinition();
            case 5:
                return this.record.getCustomMenuText();
            case 6:
                return this.record.getDescriptionText();
            case 7:
                return this.record.getHelpTopicText();
            case 8:
                return this.record.getStatusBarText();
            case 9:
                return Short.valueOf(this.record.getOptionFlag());
            case 10:
                return Byte.valueOf(this.record.getKeyboardShortcut());
            case 11:
                return NameRecord.a(this.record);
            case 12:
                return Integer.valueOf(this.record.getSheetNumber());
            // Any kind outside 0 to 12 takes this branch.
            default:
                return NameRecord.c(this.record);
        }
    }
}
