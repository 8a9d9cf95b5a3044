/*
 * Wraps one CTSurfaceChartImpl as a Consumer that deletes the child at a boxed index from the list
 * chosen by the type code.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;

public final class SurfaceChartRemover implements Consumer {
    /**
     * List selector: 0 removes an axis id, and any other value removes a series.
     */
    public final int type;
    public final CTSurfaceChartImpl target;

    public SurfaceChartRemover(CTSurfaceChartImpl cTSurfaceChartImpl, int i) {
        this.type = i;
        this.target = cTSurfaceChartImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // A null argument throws NullPointerException when unboxed. Removal shifts later
                // entries down, so removing index 0 twice deletes the first two entries.
                this.target.removeAxId(((Integer) obj).intValue());
                return;
            default:
                this.target.removeSer(((Integer) obj).intValue());
                return;
        }
    }
}
