/*
 * Turns reads of a CTRelativeRect into Suppliers, one per selector, covering the edges T, L, B and
 * R. Each even selector reports whether an edge is set, boxed as a Boolean, and the following odd
 * selector returns that edge's XML value object through xget. For example, 0 checks T, 3 reads L,
 * and 7 or more reads R.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.CTRelativeRect;

public final class RelativeRectSetSupplier implements Supplier {
    public final int index;
    public final CTRelativeRect target;

    public RelativeRectSetSupplier(CTRelativeRect cTRelativeRect, int i) {
        this.index = i;
        this.target = cTRelativeRect;
    }

    @Override
    public final Object get() {
        int i = this.index;
        CTRelativeRect cTRelativeRect = this.target;
        switch (i) {
            case 0:
                return Boolean.valueOf(cTRelativeRect.isSetT());
            case 1:
                return cTRelativeRect.xgetT();
            case 2:
                return Boolean.valueOf(cTRelativeRect.isSetL());
            case 3:
                return cTRelativeRect.xgetL();
            case 4:
                return Boolean.valueOf(cTRelativeRect.isSetB());
            case 5:
                return cTRelativeRect.xgetB();
            case 6:
                return Boolean.valueOf(cTRelativeRect.isSetR());
            default:
                return cTRelativeRect.xgetR();
        }
    }
}
