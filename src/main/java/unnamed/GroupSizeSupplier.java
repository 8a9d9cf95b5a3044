/*
 * Adapts a CTGroupImpl into a supplier of the current length of one of its child arrays, boxed as
 * an Integer. The kind fixed at construction picks the array, and each call reads the size afresh.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Supplier;

public final class GroupSizeSupplier implements Supplier {
    public final int kind;
    public final CTGroupImpl impl;

    public GroupSizeSupplier(CTGroupImpl cTGroupImpl, int i) {
        this.kind = i;
        this.impl = cTGroupImpl;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.impl.sizeOfSkewArray());
            case 1:
                return Integer.valueOf(this.impl.sizeOfPolylineArray());
            case 2:
                return Integer.valueOf(this.impl.sizeOfShapetypeArray());
            case 3:
                return Integer.valueOf(this.impl.sizeOfShapeArray());
            // Any kind outside 0 to 3 reports the size of the bordertop array.
            default:
                return Integer.valueOf(this.impl.sizeOfBordertopArray());
        }
    }
}
