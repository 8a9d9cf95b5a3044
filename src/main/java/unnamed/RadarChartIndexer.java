/*
 * Maps an Integer position to one radar chart child, chosen by kind. Kinds 0 and 2 read the
 * existing axis id or series at that position, while 1 and every other value insert a new axis id
 * or series there and return it. A null argument fails when it is unboxed.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;

public final class RadarChartIndexer implements Function {
    public final int kind;

    public final CTRadarChartImpl chart;

    public RadarChartIndexer(CTRadarChartImpl chart, int kind) {
        this.kind = kind;
        this.chart = chart;
    }

    @Override
    public final Object apply(Object object) {
        int iNdx = (Integer) object;
        switch (this.kind) {
            case 0:
                return this.chart.getAxIdArray(iNdx);
            case 1:
                return this.chart.insertNewAxId(iNdx);
            case 2:
                return this.chart.getSerArray(iNdx);
            default:
                return this.chart.insertNewSer(iNdx);
        }
    }
}
