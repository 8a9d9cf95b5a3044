/*
 * Removes one indexed child from a wrapped area-chart XML element. The boxed Integer passed to
 * accept is the index, and kind picks the list: 0 removes a series, and any other value removes an
 * axis id entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;

public final class AreaChartSeriesRemover implements Consumer {
    public final int kind;
    public final CTAreaChartImpl chart;

    public AreaChartSeriesRemover(CTAreaChartImpl chart, int kind) {
        this.kind = kind;
        this.chart = chart;
    }

    @Override
    public final void accept(Object obj) {
        // A null or non-Integer argument fails here, before the chart is touched.
        int i = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                this.chart.removeSer(i);
                return;
            default:
                this.chart.removeAxId(i);
                return;
        }
    }
}
