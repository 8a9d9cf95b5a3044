/*
 * Binds one CTOMathImpl element and exposes thirty of its index-taking accessors through a single
 * Function, chosen by kind. Most cases come in pairs: a get...Array call reads the child at the
 * given index, and the following insertNew... call creates a child at that index. The numbering is
 * not strictly paired: case 6 has no getter, the MoveFrom getter and insert sit at 19 and 28, and
 * every unlisted kind reaches getSPreArray.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathArrayFunction implements Function {
    /**
     * Fixed at construction, so every apply on one instance makes the same call.
     */
    public final int kind;
    public final CTOMathImpl element;

    public OMathArrayFunction(CTOMathImpl cTOMathImpl, int i) {
        this.kind = i;
        this.element = cTOMathImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The Integer is unboxed to an index, so a null input throws NullPointerException
                // before the element is touched.
                return this.element.getMoveFromRangeStartArray((Integer) obj);
            case 1:
                return this.element.insertNewMoveFromRangeStart((Integer) obj);
            case 2:
                return this.element.getNaryArray((Integer) obj);
            case 3:
                return this.element.insertNewNary((Integer) obj);
            case 4:
                return this.element.getSdtArray((Integer) obj);
            case 5:
                return this.element.insertNewSdt((Integer) obj);
            case 6:
                // This insert has no matching getter, so the get/insert pairs after it start on
                // odd numbers.
                return this.element.insertNewHyperlink((Integer) obj);
            case 7:
                return this.element.getCommentRangeStartArray((Integer) obj);
            case 8:
                return this.element.insertNewCommentRangeStart((Integer) obj);
            case 9:
                return this.element.getBarArray((Integer) obj);
            case 10:
                return this.element.insertNewBar((Integer) obj);
            case 11:
                return this.element.getLimLowArray((Integer) obj);
            case 12:
                return this.element.insertNewLimLow((Integer) obj);
            case 13:
                return this.element.getFArray((Integer) obj);
            case 14:
                return this.element.insertNewF((Integer) obj);
            case 15:
                return this.element.getSSubSupArray((Integer) obj);
            case 16:
                return this.element.insertNewSSubSup((Integer) obj);
            case 17:
                return this.element.getRArray((Integer) obj);
            case 18:
                return this.element.insertNewR((Integer) obj);
            case 19:
                // This is the MoveFrom getter; its insert partner is case 28, not case 20.
                return this.element.getMoveFromArray((Integer) obj);
            case 20:
                return this.element.getSmartTagArray((Integer) obj);
            case 21:
                return this.element.insertNewSmartTag((Integer) obj);
            case 22:
                return this.element.getCustomXmlMoveFromRangeStartArray((Integer) obj);
            case 23:
                return this.element.insertNewCustomXmlMoveFromRangeStart((Integer) obj);
            case 24:
                return this.element.getPermStartArray((Integer) obj);
            case 25:
                return this.element.insertNewPermStart((Integer) obj);
            case 26:
                return this.element.getOMathArray((Integer) obj);
            case 27:
                return this.element.insertNewOMath((Integer) obj);
            case 28:
                return this.element.insertNewMoveFrom((Integer) obj);
            // Catches every kind outside 0 to 28, including negatives.
            default:
                return this.element.getSPreArray((Integer) obj);
        }
    }
}
