/*
 * Maps an Integer index to a legend entry of the captured CTLegendImpl: type 0 returns the entry
 * already at that index, and any other type inserts a new entry there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;

public final class LegendEntryFunction implements Function {
    public final int $type;
    public final CTLegendImpl legend;

    public LegendEntryFunction(CTLegendImpl cTLegendImpl, int type) {
        this.$type = type;
        this.legend = cTLegendImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$type) {
            case 0:
                // A null argument fails while unboxing; how an out-of-range index is handled
                // depends on the XML bean call.
                return this.legend.getLegendEntryArray(((Integer) obj).intValue());
            default:
                return this.legend.insertNewLegendEntry(((Integer) obj).intValue());
        }
    }
}
