/*
 * Function that turns an Integer index into a read or an insert on one child-element list of a
 * stored CTSharedItemsImpl, the kind code choosing both list and operation. Read kinds return the
 * existing element at that index, while insert kinds create a new element at that position and
 * return it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsArrayAccessor implements Function {
    public final int kind;
    public final CTSharedItemsImpl sharedItems;

    public SharedItemsArrayAccessor(CTSharedItemsImpl cTSharedItemsImpl, int i) {
        this.kind = i;
        this.sharedItems = cTSharedItemsImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i;
        // Each branch unboxes the argument first, so a null or non-Integer argument fails before
        // the shared-items object is touched.
        switch (this.kind) {
            case 0:
                i = ((Integer) obj).intValue();
                // Kinds 0 and 9 cover the N list, 1 and 2 M, 3 and 4 S, 5 and 6 B, 7 and 8 E, and
                // 10 with any other value D; among 1 to 8, odd kinds read and even kinds insert.
                return this.sharedItems.getNArray(i);
            case 1:
                i = ((Integer) obj).intValue();
                return this.sharedItems.getMArray(i);
            case 2:
                i = ((Integer) obj).intValue();
                return this.sharedItems.insertNewM(i);
            case 3:
                i = ((Integer) obj).intValue();
                return this.sharedItems.getSArray(i);
            case 4:
                i = ((Integer) obj).intValue();
                return this.sharedItems.insertNewS(i);
            case 5:
                i = ((Integer) obj).intValue();
                return this.sharedItems.getBArray(i);
            case 6:
                i = ((Integer) obj).intValue();
                return this.sharedItems.insertNewB(i);
            case 7:
                i = ((Integer) obj).intValue();
                return this.sharedItems.getEArray(i);
            case 8:
                i = ((Integer) obj).intValue();
                return this.sharedItems.insertNewE(i);
            case 9:
                i = ((Integer) obj).intValue();
                return this.sharedItems.insertNewN(i);
            case 10:
                i = ((Integer) obj).intValue();
                return this.sharedItems.getDArray(i);
            default:
                i = ((Integer) obj).intValue();
                return this.sharedItems.insertNewD(i);
        }
    }
}
