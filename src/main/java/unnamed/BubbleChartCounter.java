/*
 * Supplies the current size of one list in a bubble-chart element, picked once by the
 * constructor's kind: kind 0 counts axis-id entries and any other kind counts series.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

public final class BubbleChartCounter implements Supplier {
    public final int kind;
    public final CTBubbleChartImpl owner;

    public BubbleChartCounter(CTBubbleChartImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Each call queries the owner again, so the count follows later changes; the int is boxed
     * because the raw Supplier returns Object.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return owner.sizeOfAxIdArray();
            default:
                return owner.sizeOfSerArray();
        }
    }
}
