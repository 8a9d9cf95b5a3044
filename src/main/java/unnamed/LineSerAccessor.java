/*
 * Gives index-based access to the data point and trendline lists of a fixed chart line series,
 * reading an element or inserting a new one at the index depending on the construction code.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;

public final class LineSerAccessor implements Function {
    public final int operation;
    public final CTLineSerImpl target;

    public LineSerAccessor(CTLineSerImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int index = ((Integer) obj);
        // Codes 0 and 1 read and insert data points, code 2 reads a trendline, and any other code
        // inserts a trendline.
        switch (this.operation) {
            case 0:
                return this.target.getDPtArray(index);
            case 1:
                return this.target.insertNewDPt(index);
            case 2:
                return this.target.getTrendlineArray(index);
            default:
                return this.target.insertNewTrendline(index);
        }
    }
}
