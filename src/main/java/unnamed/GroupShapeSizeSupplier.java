/*
 * Counts one kind of child in a CTGroupShapeImpl on each get call; kind 0 to 4 selects the CxnSp,
 * GraphicFrame, GrpSp, Pic or Sp array.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

public final class GroupShapeSizeSupplier implements Supplier {
    public final CTGroupShapeImpl groupShape;
    public final int kind;

    public GroupShapeSizeSupplier(CTGroupShapeImpl groupShape, int kind) {
        this.kind = kind;
        this.groupShape = groupShape;
    }

    // Returns the size of the shape array selected by kind.
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (int) this.groupShape.sizeOfCxnSpArray();
            case 1:
                return (int) this.groupShape.sizeOfGraphicFrameArray();
            case 2:
                return (int) this.groupShape.sizeOfGrpSpArray();
            case 3:
                return (int) this.groupShape.sizeOfPicArray();
            case 4:
                return (int) this.groupShape.sizeOfSpArray();
            // Any other kind, such as 5 or -1, counts ContentPart entries.
            default:
                return (int) this.groupShape.sizeOfContentPartArray();
        }
    }
}
