/*
 * Consumer that removes, by Integer index, either an axis id (type 0) or a series (any other type)
 * from a shared CTLine3DChartImpl.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

public final class Line3DChartRemover implements Consumer {
    public final int type;
    public final CTLine3DChartImpl chart;

    public Line3DChartRemover(CTLine3DChartImpl cTLine3DChartImpl, int i) {
        this.type = i;
        this.chart = cTLine3DChartImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Only 0 is checked, so types 1, 2 or -5 all remove series entries. A null index throws on
        // unboxing before anything is removed.
        switch (this.type) {
            case 0:
                this.chart.removeAxId(((Integer) obj).intValue());
                return;
            default:
                this.chart.removeSer(((Integer) obj).intValue());
                return;
        }
    }
}
