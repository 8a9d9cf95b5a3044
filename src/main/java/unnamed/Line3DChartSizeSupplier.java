/*
 * Reports, boxed as an Integer, the current length of one repeated child list of a
 * CTLine3DChartImpl, asking the chart afresh on each get call.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

public final class Line3DChartSizeSupplier implements Supplier {

    /**
     * Kind 0 counts the AxId array, and any other value counts the Ser array.
     */
    public final int kind;

    public final CTLine3DChartImpl chart;

    public Line3DChartSizeSupplier(CTLine3DChartImpl cTLine3DChartImpl, int i) {
        this.kind = i;
        this.chart = cTLine3DChartImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int sizeOfSerArray;
        int sizeOfAxIdArray;
        switch (this.kind) {
            case 0:
                sizeOfAxIdArray = this.chart.sizeOfAxIdArray();
                return Integer.valueOf(sizeOfAxIdArray);
            default:
                sizeOfSerArray = this.chart.sizeOfSerArray();
                return Integer.valueOf(sizeOfSerArray);
        }
    }
}
