/*
 * Reports a child count from a CTScatterChartImpl through the Supplier interface. Mode 0 gives the
 * number of ser elements and any other mode gives the number of axId elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl;

public final class ScatterChartSupplier implements Supplier {
    public final int mode;
    public final CTScatterChartImpl target;

    public ScatterChartSupplier(CTScatterChartImpl cTScatterChartImpl, int i) {
        this.mode = i;
        this.target = cTScatterChartImpl;
    }

    public final Object get() {
        int i;
        int i2 = this.mode;
        CTScatterChartImpl cTScatterChartImpl = this.target;
        switch (i2) {
            case 0:
                i = cTScatterChartImpl.sizeOfSerArray();
                break;
            default:
                i = cTScatterChartImpl.sizeOfAxIdArray();
                break;
        }
        // The count is boxed to an Integer to fit Supplier's Object result; an empty array gives
        // 0.
        return Integer.valueOf(i);
    }
}
