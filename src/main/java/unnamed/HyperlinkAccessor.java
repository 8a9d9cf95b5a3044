/*
 * Function over an int index that reads or inserts one child element of a captured
 * CTHyperlinkImpl, with the opcode picking one of 30 operations. The get variants return the
 * existing element at the index, and the insertNew variants create one there. The argument must be
 * a boxed Integer, since it is unboxed before every call.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkAccessor implements Function
{
    public final int opcode;
    public final CTHyperlinkImpl impl;

    public HyperlinkAccessor(final CTHyperlinkImpl impl, final int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    @Override
    public final Object apply(final Object o) {
        // Opcodes are not grouped by child kind. Many adjacent pairs read then insert the same
        // child: 1 and 2 cover moveFrom, 3 and 4 del, 8 and 9 hyperlink, 10 and 11 ins. Other
        // children have only one operation here or are split apart: 12 reads and 13 inserts custom
        // XML move-to range starts, while 5 reads and 14 inserts their ends.
        switch (this.opcode) {
            default: {
                return this.impl.insertNewOMath((int)o);
            }
            // Opcode 28 reads an OMath element, and the default branch, reached for 29 and above
            // or for negatives, inserts one.
            case 28: {
                return this.impl.getOMathArray((int)o);
            }
            case 27: {
                return this.impl.getCustomXmlDelRangeStartArray((int)o);
            }
            case 26: {
                return this.impl.insertNewSubDoc((int)o);
            }
            case 25: {
                return this.impl.getSubDocArray((int)o);
            }
            case 24: {
                return this.impl.insertNewDir((int)o);
            }
            case 23: {
                return this.impl.getDirArray((int)o);
            }
            case 22: {
                return this.impl.insertNewSmartTag((int)o);
            }
            case 21: {
                return this.impl.getSmartTagArray((int)o);
            }
            case 20: {
                return this.impl.insertNewProofErr((int)o);
            }
            case 19: {
                return this.impl.getProofErrArray((int)o);
            }
            case 18: {
                return this.impl.insertNewMoveToRangeStart((int)o);
            }
            case 17: {
                return this.impl.getMoveToRangeStartArray((int)o);
            }
            case 16: {
                return this.impl.insertNewPermEnd((int)o);
            }
            case 15: {
                return this.impl.getPermEndArray((int)o);
            }
            case 14: {
                return this.impl.insertNewCustomXmlMoveToRangeEnd((int)o);
            }
            case 13: {
                return this.impl.insertNewCustomXmlMoveToRangeStart((int)o);
            }
            case 12: {
                return this.impl.getCustomXmlMoveToRangeStartArray((int)o);
            }
            case 11: {
                return this.impl.insertNewIns((int)o);
            }
            case 10: {
                return this.impl.getInsArray((int)o);
            }
            case 9: {
                return this.impl.insertNewHyperlink((int)o);
            }
            case 8: {
                return this.impl.getHyperlinkArray((int)o);
            }
            case 7: {
                return this.impl.insertNewMoveFromRangeStart((int)o);
            }
            case 6: {
                return this.impl.getMoveFromRangeStartArray((int)o);
            }
            case 5: {
                return this.impl.getCustomXmlMoveToRangeEndArray((int)o);
            }
            case 4: {
                return this.impl.insertNewDel((int)o);
            }
            case 3: {
                return this.impl.getDelArray((int)o);
            }
            case 2: {
                return this.impl.insertNewMoveFrom((int)o);
            }
            case 1: {
                return this.impl.getMoveFromArray((int)o);
            }
            // Opcode 0 only reads custom XML move-from range starts; no opcode inserts them.
            case 0: {
                return this.impl.getCustomXmlMoveFromRangeStartArray((int)o);
            }
        }
    }
}
