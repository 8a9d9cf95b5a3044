/*
 * Turns an integer index into a child element of a fixed CTDirContentRunImpl. The mode picked at
 * construction decides two things: the element kind, and whether the existing entry at that index
 * is read or a new one is inserted there. The object holds no other state, so each call depends
 * only on the mode, the index and the wrapped element's current children.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunFunction
implements Function {
    public final int mode;
    public final CTDirContentRunImpl impl;

    public DirContentRunFunction(CTDirContentRunImpl cTDirContentRunImpl, int n) {
        this.mode = n;
        this.impl = cTDirContentRunImpl;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.mode;
        CTDirContentRunImpl cTDirContentRunImpl = this.impl;
        // The argument is unboxed before the switch, so a null or non-Integer argument throws
        // whatever the mode is.
        int n2 = (Integer)object;
        // Most kinds come as a read/insert pair, with the lower mode reading and the next one
        // inserting. For example, 25 returns getDirArray(i) and 26 calls insertNewDir(i). Modes 2
        // and 7 only insert, and the Ins pair is split between mode 20 and the default branch.
        switch (n) {
            // Any mode outside 0 to 28, such as 29 or -1, inserts a new Ins at the index; this is
            // the inserting half of mode 20.
            default: {
                return cTDirContentRunImpl.insertNewIns(n2);
            }
            case 28: {
                return cTDirContentRunImpl.insertNewMoveTo(n2);
            }
            case 27: {
                return cTDirContentRunImpl.getMoveToArray(n2);
            }
            case 26: {
                return cTDirContentRunImpl.insertNewDir(n2);
            }
            case 25: {
                return cTDirContentRunImpl.getDirArray(n2);
            }
            case 24: {
                return cTDirContentRunImpl.insertNewCustomXmlMoveToRangeStart(n2);
            }
            case 23: {
                return cTDirContentRunImpl.getCustomXmlMoveToRangeStartArray(n2);
            }
            case 22: {
                return cTDirContentRunImpl.insertNewOMathPara(n2);
            }
            case 21: {
                return cTDirContentRunImpl.getOMathParaArray(n2);
            }
            case 20: {
                return cTDirContentRunImpl.getInsArray(n2);
            }
            case 19: {
                return cTDirContentRunImpl.insertNewCustomXmlMoveToRangeEnd(n2);
            }
            case 18: {
                return cTDirContentRunImpl.getCustomXmlMoveToRangeEndArray(n2);
            }
            case 17: {
                return cTDirContentRunImpl.insertNewCustomXmlInsRangeStart(n2);
            }
            case 16: {
                return cTDirContentRunImpl.getCustomXmlInsRangeStartArray(n2);
            }
            case 15: {
                return cTDirContentRunImpl.insertNewCustomXmlDelRangeStart(n2);
            }
            case 14: {
                return cTDirContentRunImpl.getCustomXmlDelRangeStartArray(n2);
            }
            case 13: {
                return cTDirContentRunImpl.insertNewMoveFromRangeStart(n2);
            }
            case 12: {
                return cTDirContentRunImpl.getMoveFromRangeStartArray(n2);
            }
            case 11: {
                return cTDirContentRunImpl.insertNewSdt(n2);
            }
            case 10: {
                return cTDirContentRunImpl.getSdtArray(n2);
            }
            case 9: {
                return cTDirContentRunImpl.insertNewFldSimple(n2);
            }
            case 8: {
                return cTDirContentRunImpl.getFldSimpleArray(n2);
            }
            case 7: {
                return cTDirContentRunImpl.insertNewMoveFromRangeEnd(n2);
            }
            case 6: {
                return cTDirContentRunImpl.insertNewR(n2);
            }
            case 5: {
                return cTDirContentRunImpl.getRArray(n2);
            }
            case 4: {
                return cTDirContentRunImpl.insertNewSubDoc(n2);
            }
            case 3: {
                return cTDirContentRunImpl.getSubDocArray(n2);
            }
            case 2: {
                return cTDirContentRunImpl.insertNewMoveToRangeEnd(n2);
            }
            case 1: {
                return cTDirContentRunImpl.insertNewPermStart(n2);
            }
            // Mode 0 falls through to the PermStart read below the switch, and mode 1 is its
            // inserting counterpart.
            case 0: 
        }
        return cTDirContentRunImpl.getPermStartArray(n2);
    }
}
