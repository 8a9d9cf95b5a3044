/*
 * Adapts a captured 3D pie chart to a Function over an Integer series index: kind 0 reads the
 * series at that index, and any other kind inserts a new series there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;

/**
 * Gets or inserts a series at the given index, selected by {@code kind}.
 */
public final class Pie3DSeriesFunction implements Function {

    public final int kind;
    public final CTPie3DChartImpl impl;
    public Pie3DSeriesFunction(CTPie3DChartImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }



    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        CTPie3DChartImpl impl = this.impl;
        // A null argument fails here with NullPointerException on unboxing.
        int index = ((Integer) o).intValue();
        switch (kind) {
            case 0:
                return impl.getSerArray(index);

            default:
                return impl.insertNewSer(index);
        }
    }
}
