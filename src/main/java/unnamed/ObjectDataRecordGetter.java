/*
 * Exposes the fields of a common object data sub-record as Suppliers, each reading one field per
 * call, with the field chosen by a selector fixed at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CommonObjectDataSubRecord;

public final class ObjectDataRecordGetter implements Supplier {
    public final int index;
    public final CommonObjectDataSubRecord record;

    public ObjectDataRecordGetter(CommonObjectDataSubRecord record, int i) {
        this.index = i;
        this.record = record;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Selectors 0 to 4 return the object type, id, option and the first two reserved fields,
        // in that order; any other value returns the third reserved field.
        switch (this.index) {
            case 0:
                return this.record.getObjectType();
            case 1:
                return this.record.getObjectId();
            case 2:
                return this.record.getOption();
            case 3:
                return this.record.getReserved1();
            case 4:
                return this.record.getReserved2();
            default:
                return this.record.getReserved3();
        }
    }
}
