/*
 * Binds one chart area-series element to a selector fixed at construction, so that a single
 * int-keyed Function can read or insert one of its data-point, error-bar or trendline entries.
 * Each apply call unboxes its argument as the index and dispatches on the selector.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;

public final class AreaSerFunction implements Function {
    public final int selector;
    public final CTAreaSerImpl target;

    public AreaSerFunction(CTAreaSerImpl cTAreaSerImpl, int i) {
        this.selector = i;
        this.target = cTAreaSerImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument must be an Integer: null throws NullPointerException and any other type
        // throws ClassCastException, both before the element is touched.
        int intValue = ((Integer) obj).intValue();
        CTAreaSerImpl cTAreaSerImpl = this.target;
        switch (this.selector) {
            case 0:
                return cTAreaSerImpl.getDPtArray(intValue);
            case 1:
                return cTAreaSerImpl.getErrBarsArray(intValue);
            case 2:
                return cTAreaSerImpl.insertNewErrBars(intValue);
            case 3:
                return cTAreaSerImpl.insertNewDPt(intValue);
            case 4:
                return cTAreaSerImpl.getTrendlineArray(intValue);
            // Any selector outside 0 to 4, negatives included, inserts a trendline.
            default:
                return cTAreaSerImpl.insertNewTrendline(intValue);
        }
    }
}
