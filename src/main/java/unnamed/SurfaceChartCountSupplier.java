/*
 * Reports how many axis ids (kind 0) or series (any other kind) a 3D surface chart element holds.
 * The count is boxed as Integer and read again at each get call, so it follows later changes.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;

public final class SurfaceChartCountSupplier implements Supplier {
    public final int kind;
    public final CTSurface3DChartImpl chart;

    public SurfaceChartCountSupplier(CTSurface3DChartImpl cTSurface3DChartImpl, int i) {
        this.kind = i;
        this.chart = cTSurface3DChartImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.chart.sizeOfAxIdArray());
            default:
                return Integer.valueOf(this.chart.sizeOfSerArray());
        }
    }
}
