/*
 * Supplies a child-array count of a fixed CTGroupShapeImpl, with the mode set at construction
 * picking which array is counted.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

public final class GroupShapeCountSupplier
implements Supplier {
    public final int mode;
    public final CTGroupShapeImpl impl;

    public GroupShapeCountSupplier(CTGroupShapeImpl cTGroupShapeImpl, int n) {
        this.mode = n;
        this.impl = cTGroupShapeImpl;
    }

    @Override
    public final Object get() {
        int n = this.mode;
        CTGroupShapeImpl cTGroupShapeImpl = this.impl;
        // Mode 0 counts the GrpSp array, 1 the Pic array, 2 the Sp array, 3 the CxnSp array, and
        // any other value the GraphicFrame array.
        switch (n) {
            default: {
                // The int size is autoboxed to Integer because Supplier returns Object, so callers
                // must unbox or cast the result.
                return cTGroupShapeImpl.sizeOfGraphicFrameArray();
            }
            case 3: {
                return cTGroupShapeImpl.sizeOfCxnSpArray();
            }
            case 2: {
                return cTGroupShapeImpl.sizeOfSpArray();
            }
            case 1: {
                return cTGroupShapeImpl.sizeOfPicArray();
            }
            case 0: 
        }
        return cTGroupShapeImpl.sizeOfGrpSpArray();
    }
}
