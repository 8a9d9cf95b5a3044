/*
 * Gives index-based access to a bubble chart's axis-id and series lists. Depending on the type
 * code fixed at construction, it reads an existing entry or inserts a new one at the given
 * position.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

public final class BubbleChartAccessor implements Function {

    public final int type;

    public final CTBubbleChartImpl chart;

    public BubbleChartAccessor(CTBubbleChartImpl bubbleChartImpl, int i) {
        this.type = i;
        this.chart = bubbleChartImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Codes 0 and 2 read, code 1 inserts an axis id, and any other code inserts a series. The
        // argument must be an Integer position.
        switch (this.type) {
            case 0:
                int axIdIndex = ((Integer) obj).intValue();
                return this.chart.getAxIdArray(axIdIndex);
            case 1:
                int newAxIdIndex = ((Integer) obj).intValue();
                return this.chart.insertNewAxId(newAxIdIndex);
            case 2:
                int serIndex = ((Integer) obj).intValue();
                return this.chart.getSerArray(serIndex);
            default:
                int newSerIndex = ((Integer) obj).intValue();
                return this.chart.insertNewSer(newSerIndex);
        }
    }
}
