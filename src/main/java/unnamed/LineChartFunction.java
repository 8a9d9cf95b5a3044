/*
 * Maps an Integer index to an element of a line-chart XML bean. Kinds 0 and 2 read the series or
 * axis-id entry at that index. Kind 1 and any other kind insert a new series or axis id there and
 * return it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;

public final class LineChartFunction implements Function {
    public final int kind;
    public final CTLineChartImpl impl;

    public LineChartFunction(CTLineChartImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object obj) {
        // A null or non-Integer argument fails here, before the bean is touched.
        int i = (Integer) obj;
        CTLineChartImpl impl = this.impl;
        switch (this.kind) {
            case 0:
                return impl.getSerArray(i);
            case 1:
                return impl.insertNewSer(i);
            case 2:
                return impl.getAxIdArray(i);
            default:
                return impl.insertNewAxId(i);
        }
    }
}
