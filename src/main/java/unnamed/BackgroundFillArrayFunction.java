/*
 * Exposes one indexed operation of a drawingml background fill style list as a Function: the input
 * is unboxed to an int index, and the stored type picks whether to read the blip, no, gradient,
 * pattern, solid or group fill at that index or insert a new one there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;

public final class BackgroundFillArrayFunction implements Function {
    public final int type;
    public final CTBackgroundFillStyleListImpl impl;

    public BackgroundFillArrayFunction(CTBackgroundFillStyleListImpl impl, int type) {
        this.type = type;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object value) {
        int type = this.type;
        CTBackgroundFillStyleListImpl impl = this.impl;
        // A null input throws NullPointerException and a non-Integer throws ClassCastException
        // before any case runs.
        int index = (Integer) value;
        switch (type) {
            case 0:
                return impl.getBlipFillArray(index);
            case 1:
                return impl.getNoFillArray(index);
            case 2:
                return impl.insertNewNoFill(index);
            case 3:
                return impl.getGradFillArray(index);
            case 4:
                return impl.insertNewGradFill(index);
            case 5:
                return impl.getPattFillArray(index);
            case 6:
                return impl.insertNewPattFill(index);
            case 7:
                return impl.getSolidFillArray(index);
            case 8:
                return impl.insertNewSolidFill(index);
            case 9:
                return impl.insertNewBlipFill(index);
            case 10:
                return impl.getGrpFillArray(index);
            // Any type outside 0 to 10, negatives included, inserts a group fill.
            default:
                return impl.insertNewGrpFill(index);
        }
    }
}
