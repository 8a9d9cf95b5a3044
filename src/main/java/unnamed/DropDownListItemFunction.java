/*
 * Turns a boxed Integer index into a list-item operation on one drop-down list. Kind 0 reads the
 * existing item at that index, and every other kind inserts a new item there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;

public final class DropDownListItemFunction implements Function {
    public final int kind;
    public final CTSdtDropDownListImpl list;

    public DropDownListItemFunction(CTSdtDropDownListImpl list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A null argument fails here with a NullPointerException and a non-Integer one with a
        // ClassCastException, before the list is touched.
        int intValue = ((Integer) obj).intValue();
        CTSdtDropDownListImpl cTSdtDropDownListImpl = this.list;
        switch (this.kind) {
            case 0:
                return cTSdtDropDownListImpl.getListItemArray(intValue);
            default:
                return cTSdtDropDownListImpl.insertNewListItem(intValue);
        }
    }
}
