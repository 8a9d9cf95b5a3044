/*
 * Wraps a 3D bar chart so that a one-argument callback removes one entry by position, from the
 * axis-id list when the selector is 0 and from the series list otherwise.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl;

public final class Bar3DChartRemover implements Consumer {
    public final int selector;
    public final CTBar3DChartImpl chart;
    public Bar3DChartRemover(final CTBar3DChartImpl chart, final int selector) {
        this.selector = selector;
        this.chart = chart;
    }

    @Override
    public final void accept(final Object o) {
        // The argument must be an Integer; it is unboxed as the position to remove.
        switch (this.selector) {
            case 0: {
                this.chart.removeAxId((int)o);
                break;
            }
            default: {
                this.chart.removeSer((int)o);
                break;
            }
        }
    }
}
