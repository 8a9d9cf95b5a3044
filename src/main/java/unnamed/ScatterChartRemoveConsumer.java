/*
 * Removes elements from a CTScatterChartImpl by position through the Consumer interface, taking
 * the position as a boxed Integer.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl;

public final class ScatterChartRemoveConsumer implements Consumer {
    public final int caseIndex;
    public final CTScatterChartImpl target;

    public ScatterChartRemoveConsumer(CTScatterChartImpl cTScatterChartImpl, int i) {
        this.caseIndex = i;
        this.target = cTScatterChartImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Index 0 removes a series entry and any other index removes an axis id entry. A null
        // argument throws NullPointerException on unboxing before anything is removed.
        switch (this.caseIndex) {
            case 0:
                this.target.removeSer(((Integer) obj).intValue());
                return;
            default:
                this.target.removeAxId(((Integer) obj).intValue());
                return;
        }
    }
}
