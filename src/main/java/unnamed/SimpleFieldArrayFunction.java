/*
 * Reads or inserts child elements of a CTSimpleFieldImpl by position through
 * java.util.function.Function. The argument is a boxed Integer position. The case index fixed at
 * construction picks the list, and whether to fetch the existing element or insert a new one
 * there; the element is then returned. One class thus serves as the index-based getter or inserter
 * for 30 list operations.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldArrayFunction implements Function {
    public final int caseIndex;
    public final CTSimpleFieldImpl target;

    public SimpleFieldArrayFunction(CTSimpleFieldImpl cTSimpleFieldImpl, int i) {
        this.caseIndex = i;
        this.target = cTSimpleFieldImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Most lists appear as a read case followed by an insert case, such as 1 and 2 for
        // proofing errors or 10 and 11 for deletions. A null argument throws NullPointerException
        // on unboxing.
        switch (this.caseIndex) {
            // Case 0 only reads custom XML move-from range ends; no case here inserts into that
            // list.
            case 0:
                return this.target.getCustomXmlMoveFromRangeEndArray(((Integer) obj).intValue());
            case 1:
                return this.target.getProofErrArray(((Integer) obj).intValue());
            case 2:
                return this.target.insertNewProofErr(((Integer) obj).intValue());
            case 3:
                return this.target.getFldSimpleArray(((Integer) obj).intValue());
            case 4:
                return this.target.insertNewFldSimple(((Integer) obj).intValue());
            // Case 5 reads move-to range starts, while the matching insert is case 14, not the
            // next index.
            case 5:
                return this.target.getMoveToRangeStartArray(((Integer) obj).intValue());
            case 6:
                return this.target.getSubDocArray(((Integer) obj).intValue());
            case 7:
                return this.target.insertNewSubDoc(((Integer) obj).intValue());
            case 8:
                return this.target.getBdoArray(((Integer) obj).intValue());
            case 9:
                return this.target.insertNewBdo(((Integer) obj).intValue());
            case 10:
                return this.target.getDelArray(((Integer) obj).intValue());
            case 11:
                return this.target.insertNewDel(((Integer) obj).intValue());
            case 12:
                return this.target.getPermEndArray(((Integer) obj).intValue());
            case 13:
                return this.target.insertNewPermEnd(((Integer) obj).intValue());
            // This insert pairs with the read in case 5.
            case 14:
                return this.target.insertNewMoveToRangeStart(((Integer) obj).intValue());
            case 15:
                return this.target.getCustomXmlArray(((Integer) obj).intValue());
            case 16:
                return this.target.insertNewCustomXml(((Integer) obj).intValue());
            case 17:
                return this.target.getCustomXmlInsRangeStartArray(((Integer) obj).intValue());
            case 18:
                return this.target.insertNewCustomXmlInsRangeStart(((Integer) obj).intValue());
            case 19:
                return this.target.getCustomXmlInsRangeEndArray(((Integer) obj).intValue());
            case 20:
                return this.target.insertNewCustomXmlInsRangeEnd(((Integer) obj).intValue());
            case 21:
                return this.target.getMoveToArray(((Integer) obj).intValue());
            case 22:
                return this.target.insertNewMoveTo(((Integer) obj).intValue());
            case 23:
                return this.target.getPermStartArray(((Integer) obj).intValue());
            case 24:
                return this.target.insertNewPermStart(((Integer) obj).intValue());
            case 25:
                return this.target.getCommentRangeStartArray(((Integer) obj).intValue());
            case 26:
                return this.target.insertNewCommentRangeStart(((Integer) obj).intValue());
            // Case 27 reads move-from range ends and, like case 0, has no insert partner.
            case 27:
                return this.target.getMoveFromRangeEndArray(((Integer) obj).intValue());
            case 28:
                return this.target.getDirArray(((Integer) obj).intValue());
            // The default inserts a dir element for index 29 and for any value outside 0 to 28,
            // pairing with the read in case 28.
            default:
                return this.target.insertNewDir(((Integer) obj).intValue());
        }
    }
}
