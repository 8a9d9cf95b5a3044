/*
 * Exposes a 3D bar chart's series list and axis-id list as one Function from an Integer index, and
 * the selector fixed at construction picks one of four operations.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl;

public final class Bar3DChartArrayAccessor implements Function {
    public final int selector;
    public final CTBar3DChartImpl chart;

    public Bar3DChartArrayAccessor(CTBar3DChartImpl cTBar3DChartImpl, int n) {
        this.selector = n;
        this.chart = cTBar3DChartImpl;
    }

    @Override
    public final Object apply(Object object) {
        // Selector 0 reads an axis id, 1 inserts a new axis id, 2 reads a series, and any other
        // value, negatives included, inserts a new series at the index.
        switch (this.selector) {
            default: {
                return this.chart.insertNewSer(((Integer)object).intValue());
            }
            case 2: {
                return this.chart.getSerArray(((Integer)object).intValue());
            }
            case 1: {
                return this.chart.insertNewAxId(((Integer)object).intValue());
            }
            case 0: 
        }
        return this.chart.getAxIdArray(((Integer)object).intValue());
    }
}
