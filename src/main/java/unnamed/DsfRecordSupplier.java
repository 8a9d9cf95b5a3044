/*
 * A Supplier bound to one DSFRecord, with op choosing the value. Op 0 returns DSFRecord.a applied
 * to the record. Any other op returns isBiff5BookStreamPresent, boxed into the Object result.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DSFRecord;

public final class DsfRecordSupplier implements Supplier
{
    public final int op;
    public final DSFRecord target;

    public DsfRecordSupplier(DSFRecord target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object get()
    {
        int op = this.op;
        DSFRecord target = this.target;
        switch (op) {
            case 0:
                return DSFRecord.a(target);
            default:
                return target.isBiff5BookStreamPresent();
        }
    }
}
