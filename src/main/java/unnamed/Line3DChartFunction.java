package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

public final class Line3DChartFunction implements Function {
    public final int type;
    public final CTLine3DChartImpl chart;

    public Line3DChartFunction(CTLine3DChartImpl chart, int type) {
        this.type = type;
        this.chart = chart;
    }

    @Override
    public final Object apply(Object obj) {
        int intValue = ((Integer) obj).intValue();
        CTLine3DChartImpl cTLine3DChartImpl = this.chart;
        // Kinds 0 and 1 read and insert axis ids, 2 reads a series, and every other code inserts a
        // new series.
        switch (this.type) {
            case 0:
                return cTLine3DChartImpl.getAxIdArray(intValue);
            case 1:
                return cTLine3DChartImpl.insertNewAxId(intValue);
            case 2:
                return cTLine3DChartImpl.getSerArray(intValue);
            default:
                return cTLine3DChartImpl.insertNewSer(intValue);
        }
    }
}
