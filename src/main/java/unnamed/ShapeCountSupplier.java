/*
 * Reports, as a boxed Integer, a child count of the wrapped CTGroupShapeImpl, read anew on every
 * get(). Mode 0 counts sp entries, and any other mode counts grpSp entries.
 */
package unnamed;

import com.microsoft.schemas.office.drawing.x2008.diagram.impl.CTGroupShapeImpl;

import java.util.function.Supplier;

public final class ShapeCountSupplier implements Supplier {
    public final int mode;
    public final CTGroupShapeImpl shape;

    public ShapeCountSupplier(CTGroupShapeImpl shape, int i) {
        this.mode = i;
        this.shape = shape;
    }

    @Override
    public final Object get() {
        int i = this.mode;
        CTGroupShapeImpl cTGroupShapeImpl = this.shape;
        switch (i) {
            case 0:
                return Integer.valueOf(cTGroupShapeImpl.sizeOfSpArray());
            default:
                return Integer.valueOf(cTGroupShapeImpl.sizeOfGrpSpArray());
        }
    }
}
