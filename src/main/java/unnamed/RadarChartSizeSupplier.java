/*
 * Reports on demand how many elements a radar chart XML bean currently holds. Kind 0 counts its
 * axis id entries and any other kind counts its series entries, each boxed as an Integer and read
 * at call time.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;

public final class RadarChartSizeSupplier implements Supplier {
    public final int kind;
    public final CTRadarChartImpl impl;

    public RadarChartSizeSupplier(CTRadarChartImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.impl.sizeOfAxIdArray());
            default:
                return Integer.valueOf(this.impl.sizeOfSerArray());
        }
    }
}
