/*
 * Exposes index-based read and insert operations of a CTOMathImpl as one Function of Integer,
 * picked by a selector fixed at construction. From 1 to 21 and 23 to 28, each odd selector reads
 * the child at the given position through a get...Array call and the following even one inserts a
 * new child of the same kind there. The exceptions are 0, which only inserts an SPre, 9, which
 * only inserts CustomXml, 22, which reads CustomXmlDelRangeStart with no insert partner, and the
 * fallback case, which reads the D array.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class MathElementFunction implements Function {
    /**
     * Values from 29 upward, and any negative value, all reach getDArray.
     */
    public final int index;
    public final CTOMathImpl target;

    public MathElementFunction(CTOMathImpl xmlComplexContentImpl, int i) {
        this.index = i;
        this.target = xmlComplexContentImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        CTOMathImpl target = this.target;
        // Unboxing runs before the switch, so a null or non-Integer input fails without touching
        // the target.
        int intValue = ((Integer) obj).intValue();
        // For example, selector 13 with input 2 calls insertNewAcc(2), while selector 12 with the
        // same input returns the existing Acc child at position 2.
        switch (i) {
            case 0:
                return target.insertNewSPre(intValue);
            case 1:
                return target.getMoveToRangeStartArray(intValue);
            case 2:
                return target.insertNewMoveToRangeStart(intValue);
            case 3:
                return target.getCustomXmlInsRangeStartArray(intValue);
            case 4:
                return target.insertNewCustomXmlInsRangeStart(intValue);
            case 5:
                return target.getLimUppArray(intValue);
            case 6:
                return target.insertNewLimUpp(intValue);
            case 7:
                return target.getSSupArray(intValue);
            case 8:
                return target.insertNewSSup(intValue);
            case 9:
                return target.insertNewCustomXml(intValue);
            case 10:
                return target.getBorderBoxArray(intValue);
            case 11:
                return target.insertNewBorderBox(intValue);
            case 12:
                return target.getAccArray(intValue);
            case 13:
                return target.insertNewAcc(intValue);
            case 14:
                return target.getCustomXmlMoveFromRangeEndArray(intValue);
            case 15:
                return target.insertNewCustomXmlMoveFromRangeEnd(intValue);
            case 16:
                return target.getEqArrArray(intValue);
            case 17:
                return target.insertNewEqArr(intValue);
            case 18:
                return target.getCustomXmlMoveToRangeStartArray(intValue);
            case 19:
                return target.insertNewCustomXmlMoveToRangeStart(intValue);
            case 20:
                return target.getDelArray(intValue);
            // Case 22 reads the delete-range start array, but its insert partner is absent; 23 and
            // 24 form the pair for the range end.
            case 21:
                return target.insertNewDel(intValue);
            case 22:
                return target.getCustomXmlDelRangeStartArray(intValue);
            case 23:
                return target.getCustomXmlDelRangeEndArray(intValue);
            case 24:
                return target.insertNewCustomXmlDelRangeEnd(intValue);
            case 25:
                return target.getCustomXmlMoveToRangeEndArray(intValue);
            case 26:
                return target.insertNewCustomXmlMoveToRangeEnd(intValue);
            case 27:
                return target.getGroupChrArray(intValue);
            case 28:
                return target.insertNewGroupChr(intValue);
            default:
                return target.getDArray(intValue);
        }
    }
}
