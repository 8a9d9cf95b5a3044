/*
 * Wraps a 3D area chart element as a Supplier that returns one of its two child counts, picked by
 * the kind fixed at construction and boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;

public final class Area3DChartSupplier implements Supplier {
    public final int kind;
    public final CTArea3DChartImpl impl;

    public Area3DChartSupplier(final CTArea3DChartImpl impl, final int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        final CTArea3DChartImpl impl = this.impl;
        // Kind 0 counts axis ids, and every other kind, such as 1 or 7, counts series.
        switch (kind) {
            case 0: {
                return impl.sizeOfAxIdArray();
            }
            default: {
                return impl.sizeOfSerArray();
            }
        }
    }
}
