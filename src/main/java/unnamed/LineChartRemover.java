/*
 * Adapts a CTLineChartImpl into a Consumer of Integer indexes: kind 0 removes the series at that
 * index and any other kind removes the axis id at that index.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;

public final class LineChartRemover implements Consumer {
    public final int kind;
    public final CTLineChartImpl lineChart;

    @Override
    public final void accept(Object obj) {
        // The argument must be a non-null Integer, since it is cast and unboxed before the
        // removal.
        switch (this.kind) {
            case 0:
                this.lineChart.removeSer(((Integer) obj).intValue());
                break;
            default:
                this.lineChart.removeAxId(((Integer) obj).intValue());
                break;
        }
    }

    public LineChartRemover(CTLineChartImpl cTLineChartImpl, int i) {
        this.kind = i;
        this.lineChart = cTLineChartImpl;
    }
}
