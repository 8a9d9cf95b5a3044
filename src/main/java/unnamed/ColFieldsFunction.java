/*
 * Lets an Integer index either read a pivot column-fields entry or insert a new one at that
 * position: selector 0 reads, and any other value inserts.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;

public final class ColFieldsFunction implements Function {
    public final int selector;
    public final CTColFieldsImpl target;

    public ColFieldsFunction(CTColFieldsImpl cTColFieldsImpl, int i) {
        this.selector = i;
        this.target = cTColFieldsImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A null or non-Integer argument throws here, before the element is accessed.
        int intValue = ((Integer) obj).intValue();
        CTColFieldsImpl cTColFieldsImpl = this.target;
        switch (this.selector) {
            case 0:
                return cTColFieldsImpl.getFieldArray(intValue);
            default:
                return cTColFieldsImpl.insertNewField(intValue);
        }
    }
}
