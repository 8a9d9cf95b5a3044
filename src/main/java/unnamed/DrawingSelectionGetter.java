/*
 * A Supplier that returns one value derived from a fixed DrawingSelectionRecord by calling one of
 * five static helpers on that record class, chosen by a construction-time selector.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DrawingSelectionRecord;

public final class DrawingSelectionGetter implements Supplier {
    public final int switching_field;
    public final DrawingSelectionRecord target;

    public DrawingSelectionGetter(DrawingSelectionRecord drawingSelectionRecord, int i) {
        this.switching_field = i;
        this.target = drawingSelectionRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.switching_field;
        DrawingSelectionRecord drawingSelectionRecord = this.target;
        // The mapping is 0 to a, 1 to b, 2 to e, 3 to d, and any other value to c. Results are
        // returned as produced, with no boxing or conversion here.
        switch (i) {
            case 0:
                return DrawingSelectionRecord.a(drawingSelectionRecord);
            case 1:
                return DrawingSelectionRecord.b(drawingSelectionRecord);
            case 2:
                return DrawingSelectionRecord.e(drawingSelectionRecord);
            case 3:
                return DrawingSelectionRecord.d(drawingSelectionRecord);
            default:
                return DrawingSelectionRecord.c(drawingSelectionRecord);
        }
    }
}
