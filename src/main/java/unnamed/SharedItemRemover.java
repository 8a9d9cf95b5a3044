/*
 * Removes the item at an Integer index from one typed list of a spreadsheet shared-items element,
 * with the kind fixed at construction choosing which remove method runs: 0 calls removeM, 1
 * removeS, 2 removeB, 3 removeE, 4 removeN, and any other kind removeD.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemRemover implements Consumer {
    public final int kind;
    public final CTSharedItemsImpl sharedItems;

    public SharedItemRemover(CTSharedItemsImpl sharedItems, int kind) {
        this.kind = kind;
        this.sharedItems = sharedItems;
    }

    @Override
    public final void accept(Object indexValue) {
        int kind = this.kind;
        CTSharedItemsImpl sharedItems = this.sharedItems;
        // The index must be a non-null Integer; unboxing throws otherwise.
        int index = (Integer)indexValue;
        switch (kind) {
            default: {
                sharedItems.removeD(index);
                return;
            }
            case 4: {
                sharedItems.removeN(index);
                return;
            }
            case 3: {
                sharedItems.removeE(index);
                return;
            }
            case 2: {
                sharedItems.removeB(index);
                return;
            }
            case 1: {
                sharedItems.removeS(index);
                return;
            }
            case 0: 
        }
        // Case 0 leaves the switch and reaches this call.
        sharedItems.removeM(index);
    }
}
