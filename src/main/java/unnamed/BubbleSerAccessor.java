/*
 * Maps an integer position to a child of the wrapped bubble series, picked by mode: 0 reads a
 * trendline, 1 reads error bars, 2 inserts error bars, 3 inserts a trendline, 4 reads a data
 * point, and any other mode inserts a new data point. Insert modes return the newly created
 * element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;

public final class BubbleSerAccessor implements Function {
    public final int mode;
    public final CTBubbleSerImpl series;

    public BubbleSerAccessor(CTBubbleSerImpl cTBubbleSerImpl, int n) {
        this.mode = n;
        this.series = cTBubbleSerImpl;
    }

    @Override
    public final Object apply(Object object) {
        CTBubbleSerImpl cTBubbleSerImpl = this.series;
        // Unboxing the argument means a null position throws before any mode runs.
        int n = (Integer)object;
        switch (this.mode) {
            default: {
                return cTBubbleSerImpl.insertNewDPt(n);
            }
            case 4: {
                object = cTBubbleSerImpl.getDPtArray(n);
                return object;
            }
            case 3: {
                object = cTBubbleSerImpl.insertNewTrendline(n);
                return object;
            }
            case 2: {
                object = cTBubbleSerImpl.insertNewErrBars(n);
                return object;
            }
            case 1: {
                object = cTBubbleSerImpl.getErrBarsArray(n);
                return object;
            }
            case 0: 
        }
        object = cTBubbleSerImpl.getTrendlineArray(n);
        return object;
    }
}
