/*
 * Wraps an area-chart element and a selector so that each Supplier call returns one of its element
 * counts, boxed as an Integer: the series count when the selector is 0, the axis-id count
 * otherwise.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;

public final class AreaChartSizeSupplier implements Supplier {
    public final int kind;
    public final CTAreaChartImpl target;

    public AreaChartSizeSupplier(CTAreaChartImpl cTAreaChartImpl, int i) {
        this.kind = i;
        this.target = cTAreaChartImpl;
    }

    @Override
    public final Object get() {
        int sizeOfSerArray;
        int i = this.kind;
        CTAreaChartImpl cTAreaChartImpl = this.target;
        switch (i) {
            case 0:
                sizeOfSerArray = cTAreaChartImpl.sizeOfSerArray();
                break;
            // Every selector other than 0, negatives included, lands here.
            default:
                sizeOfSerArray = cTAreaChartImpl.sizeOfAxIdArray();
                break;
        }
        return sizeOfSerArray;
    }
}
