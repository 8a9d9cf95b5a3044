/*
 * A Supplier over one EscherArrayProperty that returns an element count, the element size or the
 * result of one of two static helpers, picked by a selector fixed at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherArrayProperty;

public final class EscherArrayPropertySupplier implements Supplier {
    public final int selector;
    public final EscherArrayProperty property;

    public EscherArrayPropertySupplier(EscherArrayProperty escherArrayProperty, int i) {
        this.selector = i;
        this.property = escherArrayProperty;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        Object e;
        // 1 boxes the number of elements in the array and 2 boxes the number held in memory. 3
        // returns getSizeOfElements() as is. 0 calls EscherArrayProperty.e, and any other value
        // calls EscherArrayProperty.c.
        switch (this.selector) {
            case 0:
                e = EscherArrayProperty.e(this.property);
                break;
            case 1:
                e = Integer.valueOf(this.property.getNumberOfElementsInArray());
                break;
            case 2:
                e = Integer.valueOf(this.property.getNumberOfElementsInMemory());
                break;
            case 3:
                e = this.property.getSizeOfElements();
                break;
            default:
                e = EscherArrayProperty.c(this.property);
                break;
        }
        return e;
    }
}
