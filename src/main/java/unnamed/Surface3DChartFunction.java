/*
 * Turns a position into an element of a 3D surface chart: depending on the construction index it
 * reads the axis id or series at that position, or inserts a new one there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;

/// Surface3DChartFunction reads or inserts axis ids and series of a 3D surface chart by index.
public final class Surface3DChartFunction implements Function {
    public final int caseIndex;
    public final CTSurface3DChartImpl chart;

    public Surface3DChartFunction(CTSurface3DChartImpl chart, int caseIndex) {
        this.caseIndex = caseIndex;
        this.chart = chart;
    }

    @Override
    public final Object apply(Object obj) {
        // A null argument fails on unboxing.
        int idx = (Integer) obj;
        switch (caseIndex) {
            case 0: return chart.getAxIdArray(idx);
            case 1: return chart.insertNewAxId(idx);
            case 2: return chart.getSerArray(idx);
            default: return chart.insertNewSer(idx);
        }
    }
}
