/*
 * Turns a surface chart into an index-based Function over its axis ids and series. Kind 0 gets an
 * axis id, 1 inserts a new axis id, 2 gets a series, and any other value inserts a new series;
 * each case returns the element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;

public final class SurfaceChartAccessor
implements Function {
    public final int kind;
    public final CTSurfaceChartImpl chart;

    public SurfaceChartAccessor(CTSurfaceChartImpl chart, int kind) {
        this.kind = kind;
        this.chart = chart;
    }

    @Override
    public final Object apply(Object indexObject) {
        int kind = this.kind;
        CTSurfaceChartImpl surfaceChart = this.chart;
        // The argument must be a non-null Integer, or unboxing throws before the chart is touched.
        int index = (Integer)indexObject;
        switch (kind) {
            default: {
                return surfaceChart.insertNewSer(index);
            }
            case 2: {
                return surfaceChart.getSerArray(index);
            }
            case 1: {
                return surfaceChart.insertNewAxId(index);
            }
            case 0: 
        }
        return surfaceChart.getAxIdArray(index);
    }
}
