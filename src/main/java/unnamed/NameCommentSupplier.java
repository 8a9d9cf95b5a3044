/*
 * Exposes one field of a NameCommentRecord as a Supplier, with the field chosen by the kind fixed
 * at construction; every get() call reads the record again instead of keeping a cached value.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.NameCommentRecord;

/**
 * 按索引读取 NameCommentRecord 各字段的访问器。
 */
public final class NameCommentSupplier implements Supplier {
    public final int kind;
    public final NameCommentRecord record;

    public NameCommentSupplier(NameCommentRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        // Any kind outside 0 to 3, including negative ones, falls through to the comment text.
        switch (kind) {
            case 0:
                return record.getRecordType();
            case 1:
                return NameCommentRecord.b(record);
            case 2:
                return NameCommentRecord.a(record);
            case 3:
                return record.getNameText();
            default:
                return record.getCommentText();
        }
    }
}
