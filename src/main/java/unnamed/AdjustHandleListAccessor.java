/*
 * Maps an integer position to an adjust-handle element of the wrapped list, chosen by mode: 0
 * reads a polar handle, 1 inserts a new polar handle, 2 reads an XY handle, and any other mode
 * inserts a new XY handle.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;

public final class AdjustHandleListAccessor implements Function {
    public final int mode;
    public final CTAdjustHandleListImpl target;

    public AdjustHandleListAccessor(CTAdjustHandleListImpl cTAdjustHandleListImpl, int n) {
        this.mode = n;
        this.target = cTAdjustHandleListImpl;
    }

    @Override
    public final Object apply(Object object) {
        CTAdjustHandleListImpl cTAdjustHandleListImpl = this.target;
        // The argument must be an Integer; a null position fails here on unboxing before any mode
        // runs.
        int n = (Integer)object;
        switch (this.mode) {
            default: {
                return cTAdjustHandleListImpl.insertNewAhXY(n);
            }
            case 2: {
                object = cTAdjustHandleListImpl.getAhXYArray(n);
                return object;
            }
            case 1: {
                object = cTAdjustHandleListImpl.insertNewAhPolar(n);
                return object;
            }
            case 0: 
        }
        object = cTAdjustHandleListImpl.getAhPolarArray(n);
        return object;
    }
}
