/*
 * Reports how many children of one path-command type a CTPath2DImpl holds, with kind choosing
 * among close, moveTo, arcTo, lnTo, cubicBezTo and quadBezTo. The int count is boxed to Integer
 * for the Supplier.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

public final class Path2DSizeSupplier implements Supplier {
    public final int kind;
    public final CTPath2DImpl element;

    public Path2DSizeSupplier(CTPath2DImpl cTPath2DImpl, int i) {
        this.kind = i;
        this.element = cTPath2DImpl;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.element.sizeOfCloseArray();
            case 1:
                return this.element.sizeOfMoveToArray();
            case 2:
                return this.element.sizeOfArcToArray();
            case 3:
                return this.element.sizeOfLnToArray();
            case 4:
                return this.element.sizeOfCubicBezToArray();
            // Kinds 5 and above, and negatives, all count quadBezTo.
            default:
                return this.element.sizeOfQuadBezToArray();
        }
    }
}
