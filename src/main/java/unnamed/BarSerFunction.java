/*
 * Adapts a bar chart series element to a Function from an index to a child element: kinds 0 and 2
 * read the data point or trendline at that index, kind 1 inserts a new data point there, and every
 * other kind inserts a new trendline.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;

public final class BarSerFunction implements Function {
    public final int kind;
    public final CTBarSerImpl impl;

    public BarSerFunction(final CTBarSerImpl impl, final int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        final CTBarSerImpl impl = this.impl;
        // The argument must be a boxed Integer: null fails with NullPointerException on unboxing,
        // and any other type fails with ClassCastException.
        final int intValue = (int)o;
        switch (kind) {
            case 0: {
                return impl.getDPtArray(intValue);
            }
            case 1: {
                return impl.insertNewDPt(intValue);
            }
            case 2: {
                return impl.getTrendlineArray(intValue);
            }
            default: {
                return impl.insertNewTrendline(intValue);
            }
        }
    }
}
