/*
 * Reads or inserts, by position, elements in four child lists of a captured CTBdoContentRunImpl,
 * with list and operation fixed by an integer code.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class ContentRunFunction implements Function {
    public final int kind;
    public final CTBdoContentRunImpl run;

    public ContentRunFunction(CTBdoContentRunImpl run, int kind) {
        this.kind = kind;
        this.run = run;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int kind = this.kind;
        CTBdoContentRunImpl run = this.run;
        int intValue = ((Integer) obj).intValue();
        // Codes pair up, even reading and odd inserting at the index: 0/1 comment range ends, 2/3
        // custom XML insert range ends, 4/5 move-from range ends, 6/7 runs, with any other code
        // also inserting a run.
        switch (kind) {
            case 0:
                return run.getCommentRangeEndArray(intValue);
            case 1:
                return run.insertNewCommentRangeEnd(intValue);
            case 2:
                return run.getCustomXmlInsRangeEndArray(intValue);
            case 3:
                return run.insertNewCustomXmlInsRangeEnd(intValue);
            case 4:
                return run.getMoveFromRangeEndArray(intValue);
            case 5:
                return run.insertNewMoveFromRangeEnd(intValue);
            case 6:
                return run.getRArray(intValue);
            default:
                return run.insertNewR(intValue);
        }
    }
}
