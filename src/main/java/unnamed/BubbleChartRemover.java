package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

public final class BubbleChartRemover implements Consumer {
    public final int mode;
    public final CTBubbleChartImpl chart;

    public BubbleChartRemover(CTBubbleChartImpl cTBubbleChartImpl, int n) {
        this.mode = n;
        this.chart = cTBubbleChartImpl;
    }

    /**
     * A null argument fails on unboxing before the chart changes.
     */
    @Override
    public final void accept(Object n) {
        switch (this.mode) {
            case 0:
                this.chart.removeAxId(((Integer)n).intValue());
                return;
            default:
                this.chart.removeSer(((Integer)n).intValue());
                return;
        }
    }
}
