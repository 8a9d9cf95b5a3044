/*
 * This supplier reads one field of the captured LabelRecord each time get is called, with the kind
 * choosing the field. Primitive results come back boxed, because get returns Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.LabelRecord;

public final class LabelRecordSupplier2 implements Supplier {
    public final LabelRecord record;
    public final int kind;

    public LabelRecordSupplier2(LabelRecord labelRecord, int i) {
        this.kind = i;
        this.record = labelRecord;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.record.getRow();
            case 1:
                return this.record.getColumn();
            case 2:
                return this.record.getXFIndex();
            case 3:
                return this.record.getStringLength();
            case 4:
                return this.record.isUnCompressedUnicode();
            // Kind 5, and any kind outside 0 to 4, returns the label's value.
            default:
                return this.record.getValue();
        }
    }
}
