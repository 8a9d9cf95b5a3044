/*
 * Turns an Integer index into a chart number point of a CTNumDataImpl: type 0 reads the point at
 * that index, and any other type inserts a new point there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;

public final class NumDataPtFunction implements Function {

    public final CTNumDataImpl numData;
    public final int type;

    public NumDataPtFunction(CTNumDataImpl cTNumDataImpl, int i) {
        this.type = i;
        this.numData = cTNumDataImpl;
    }

    @Override
    public final Object apply(Object t) {
        int i = this.type;
        CTNumDataImpl cTNumDataImpl = this.numData;
        // The argument must be a non-null Integer; anything else fails on the cast or the
        // unboxing.
        int intValue = ((Integer) t).intValue();
        switch (i) {
            case 0:
                return cTNumDataImpl.getPtArray(intValue);
            default:
                return cTNumDataImpl.insertNewPt(intValue);
        }
    }
}
