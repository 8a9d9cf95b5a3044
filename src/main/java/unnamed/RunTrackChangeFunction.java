/*
 * Turns an integer index into a child element of a WordprocessingML run track-change bean, letting
 * one Function class cover many child lists, including math elements and range markers. The kind
 * fixed at construction chooses the list and whether apply() reads the element at that index or
 * inserts a new one there. Insert kinds change the wrapped bean directly.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeFunction implements Function {
    /**
     * Kinds 0 to 28 have named branches. Every other value, negatives included, reads the
     * MoveFromRangeEnd array.
     */
    public final int kind;
    public final CTRunTrackChangeImpl impl;

    public RunTrackChangeFunction(CTRunTrackChangeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Unboxing happens before the switch, so a null or non-Integer argument throws for every
        // kind.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return this.impl.getBoxArray(intValue);
            case 1:
                return this.impl.insertNewBox(intValue);
            case 2:
                return this.impl.getCustomXmlDelRangeEndArray(intValue);
            case 3:
                return this.impl.insertNewCustomXmlDelRangeEnd(intValue);
            case 4:
                return this.impl.getSSubSupArray(intValue);
            case 5:
                return this.impl.insertNewSSubSup(intValue);
            case 6:
                // Kind 6 inserts a Phant element, and no kind here reads Phant elements.
                return this.impl.insertNewPhant(intValue);
            case 7:
                return this.impl.getPermStartArray(intValue);
            case 8:
                return this.impl.insertNewPermStart(intValue);
            case 9:
                return this.impl.getSPreArray(intValue);
            case 10:
                return this.impl.insertNewSPre(intValue);
            case 11:
                return this.impl.getNaryArray(intValue);
            case 12:
                return this.impl.insertNewNary(intValue);
            case 13:
                return this.impl.getDArray(intValue);
            case 14:
                return this.impl.insertNewD(intValue);
            case 15:
                return this.impl.getBarArray(intValue);
            case 16:
                return this.impl.insertNewBar(intValue);
            case 17:
                return this.impl.getMArray(intValue);
            case 18:
                return this.impl.insertNewM(intValue);
            case 19:
                return this.impl.getFuncArray(intValue);
            case 20:
                return this.impl.getMoveFromRangeStartArray(intValue);
            case 21:
                return this.impl.insertNewMoveFromRangeStart(intValue);
            case 22:
                return this.impl.getMoveToArray(intValue);
            case 23:
                return this.impl.insertNewMoveTo(intValue);
            case 24:
                return this.impl.getDirArray(intValue);
            case 25:
                return this.impl.insertNewDir(intValue);
            case 26:
                return this.impl.getAccArray(intValue);
            case 27:
                return this.impl.insertNewAcc(intValue);
            case 28:
                // Inserting Func is kind 28 while reading it is kind 19, so the read and insert
                // kinds for one element are not always adjacent.
                return this.impl.insertNewFunc(intValue);
            default:
                return this.impl.getMoveFromRangeEndArray(intValue);
        }
    }
}
