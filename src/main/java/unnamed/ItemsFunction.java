/*
 * Maps an Integer index to an item of the held items element: kind 0 reads the item at that index,
 * and every other kind inserts a new item there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;

public final class ItemsFunction implements Function {
    public final CTItemsImpl items;
    public final int kind;

    public ItemsFunction(CTItemsImpl cTItemsImpl, int i) {
        this.kind = i;
        this.items = cTItemsImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTItemsImpl cTItemsImpl = this.items;
        // A null or non-Integer argument fails here, before either branch runs.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTItemsImpl.getItemArray(intValue);
            default:
                return cTItemsImpl.insertNewItem(intValue);
        }
    }
}
