/*
 * Wraps one CTSimpleFieldImpl as a Supplier that returns a live count of one of its child lists,
 * boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldSizeSupplier implements Supplier {
    /**
     * Count selector: 0 counts bookmarkEnd, 1 counts moveFrom, 2 counts bookmarkStart, and any
     * other value counts ins. Each count is 0 when that child list is empty.
     */
    public final int type;
    public final CTSimpleFieldImpl target;

    public SimpleFieldSizeSupplier(CTSimpleFieldImpl cTSimpleFieldImpl, int i) {
        this.type = i;
        this.target = cTSimpleFieldImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return Integer.valueOf(this.target.sizeOfBookmarkEndArray());
            case 1:
                return Integer.valueOf(this.target.sizeOfMoveFromArray());
            case 2:
                return Integer.valueOf(this.target.sizeOfBookmarkStartArray());
            default:
                return Integer.valueOf(this.target.sizeOfInsArray());
        }
    }
}
