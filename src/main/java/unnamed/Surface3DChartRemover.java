/*
 * Removes one entry, by position, from a 3D surface chart. Kind 0 removes an axis id, and any
 * other kind removes a series.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;

public final class Surface3DChartRemover implements Consumer {
    public final int kind;
    public final CTSurface3DChartImpl chart;
    public Surface3DChartRemover(CTSurface3DChartImpl chart, int kind) {
        this.kind=kind;
        this.chart=chart;
    }
    @Override
    public final void accept(final Object index) {
        switch (this.kind) {
            case 0:
                // The argument must be a boxed Integer: the cast unboxes it, so null or another
                // type throws.
                this.chart.removeAxId((int)index);
                break;
            default:
                this.chart.removeSer((int)index);
        }
    }
}
