/*
 * A BiConsumer that writes into an indexed array of a line-chart element, with the selector
 * deciding whether the pair is a series or an axis id.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;

public final class LineChartSetter implements BiConsumer {
    public final int selector;

    public final CTLineChartImpl lineChart;

    public LineChartSetter(CTLineChartImpl lineChart, int selector) {
        this.selector = selector;

        this.lineChart = lineChart;
    }

    @Override
    public void accept(Object t, Object u) {
        // t must be an Integer index and u the element type for the branch. Selector 0 sets the
        // series at that index, and any other value sets the axis id there.
        switch (selector) {
            case 0: {
                lineChart.setSerArray(((Integer) t).intValue(), (CTLineSer) u);
                break;
            }

            default: {
                lineChart.setAxIdArray(((Integer) t).intValue(), (CTUnsignedInt) u);
                break;
            }
        }
    }
}
