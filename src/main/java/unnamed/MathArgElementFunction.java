/*
 * Exposes the indexed accessors of an Office math argument element as a Function from an Integer
 * index to a child element. Generic list code can then read or insert children of many types
 * without one method per type. The kind picks both the child type and the operation: fetch the
 * element at that index, or insert a new one there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgElementFunction implements Function {
    public final int kind;
    public final CTOMathArgImpl mathArg;

    public MathArgElementFunction(CTOMathArgImpl mathArg, int n) {
        this.kind = n;
        this.mathArg = mathArg;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.kind;
        CTOMathArgImpl mathArg = this.mathArg;
        Object result = null;
        // The index must be a non-null Integer. A null fails unboxing with NullPointerException,
        // and any other type fails the cast.
        int index = (Integer)object;
        // For kinds 1 to 8 and 23 to 28, each odd kind fetches and the following even kind inserts
        // into the same list. For kinds 10 to 21, each even kind fetches and the next odd kind
        // inserts. Four kinds have no partner: 0 only inserts fldSimple, 9 only inserts sSup, 22
        // only fetches permEnd, and any value outside 0 to 28 only fetches
        // customXmlMoveFromRangeStart.
        switch (n) {
            default: {
                result = mathArg.getCustomXmlMoveFromRangeStartArray(index);
                break;
            }
            case 28: {
                result = mathArg.insertNewSSub(index);
                break;
            }
            case 27: {
                result = mathArg.getSSubArray(index);
                break;
            }
            case 26: {
                result = mathArg.insertNewR(index);
                break;
            }
            case 25: {
                result = mathArg.getRArray(index);
                break;
            }
            case 24: {
                result = mathArg.insertNewProofErr(index);
                break;
            }
            case 23: {
                result = mathArg.getProofErrArray(index);
                break;
            }
            // This is a fetch with no matching insert kind, which breaks the alternation. The
            // proofErr pair starts at the next kind.
            case 22: {
                result = mathArg.getPermEndArray(index);
                break;
            }
            case 21: {
                result = mathArg.insertNewLimLow(index);
                break;
            }
            case 20: {
                result = mathArg.getLimLowArray(index);
                break;
            }
            case 19: {
                result = mathArg.insertNewM(index);
                break;
            }
            case 18: {
                result = mathArg.getMArray(index);
                break;
            }
            case 17: {
                result = mathArg.insertNewPhant(index);
                break;
            }
            case 16: {
                result = mathArg.getPhantArray(index);
                break;
            }
            case 15: {
                result = mathArg.insertNewCustomXmlInsRangeStart(index);
                break;
            }
            case 14: {
                result = mathArg.getCustomXmlInsRangeStartArray(index);
                break;
            }
            case 13: {
                result = mathArg.insertNewCommentRangeEnd(index);
                break;
            }
            case 12: {
                result = mathArg.getCommentRangeEndArray(index);
                break;
            }
            case 11: {
                result = mathArg.insertNewBox(index);
                break;
            }
            case 10: {
                result = mathArg.getBoxArray(index);
                break;
            }
            // This is an insert with no matching fetch kind. The permStart pair sits just before
            // it, at kinds 7 and 8.
            case 9: {
                result = mathArg.insertNewSSup(index);
                break;
            }
            case 8: {
                result = mathArg.insertNewPermStart(index);
                break;
            }
            case 7: {
                result = mathArg.getPermStartArray(index);
                break;
            }
            case 6: {
                result = mathArg.insertNewBorderBox(index);
                break;
            }
            case 5: {
                result = mathArg.getBorderBoxArray(index);
                break;
            }
            case 4: {
                result = mathArg.insertNewMoveTo(index);
                break;
            }
            case 3: {
                result = mathArg.getMoveToArray(index);
                break;
            }
            case 2: {
                result = mathArg.insertNewSmartTag(index);
                break;
            }
            case 1: {
                result = mathArg.getSmartTagArray(index);
                break;
            }
            // For example, kind 0 with index 0 places a new fldSimple before any existing
            // fldSimple elements.
            case 0: {
                result = mathArg.insertNewFldSimple(index);
            }
        }
        return result;
    }
}
