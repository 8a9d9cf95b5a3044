/*
 * A Consumer that deletes one child element, at the position it is given, from a simple field XML
 * element. The index fixed at construction decides which kind of child is deleted, from proofing
 * errors and runs to comment ranges, math and custom XML markers.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

/// SimpleFieldRemover removes entries from a simple field XML element.
public final class SimpleFieldRemover implements Consumer {
    public final int caseIndex;
    public final CTSimpleFieldImpl field;

    public SimpleFieldRemover(CTSimpleFieldImpl field, int caseIndex) {
        this.caseIndex = caseIndex;
        this.field = field;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be an Integer: null fails on unboxing with NullPointerException, and
        // any other type throws ClassCastException. The position counts only children of the
        // chosen kind, not all children, and after a removal later positions of that kind shift
        // down by one.
        int idx = (Integer) obj;
        switch (caseIndex) {
            case 0: field.removeProofErr(idx); break;
            case 1: field.removeFldSimple(idx); break;
            case 2: field.removeSubDoc(idx); break;
            case 3: field.removeBdo(idx); break;
            case 4: field.removeDel(idx); break;
            case 5: field.removePermEnd(idx); break;
            case 6: field.removeCustomXml(idx); break;
            case 7: field.removeCustomXmlInsRangeStart(idx); break;
            case 8: field.removeMoveToRangeStart(idx); break;
            case 9: field.removeCustomXmlInsRangeEnd(idx); break;
            case 10: field.removeMoveTo(idx); break;
            case 11: field.removePermStart(idx); break;
            case 12: field.removeCommentRangeStart(idx); break;
            case 13: field.removeDir(idx); break;
            case 14: field.removeCommentRangeEnd(idx); break;
            case 15: field.removeMoveFromRangeEnd(idx); break;
            case 16: field.removeMoveToRangeEnd(idx); break;
            case 17: field.removeCustomXmlMoveToRangeStart(idx); break;
            case 18: field.removeHyperlink(idx); break;
            case 19: field.removeCustomXmlDelRangeEnd(idx); break;
            case 20: field.removeCustomXmlMoveFromRangeEnd(idx); break;
            case 21: field.removeSdt(idx); break;
            case 22: field.removeR(idx); break;
            case 23: field.removeSmartTag(idx); break;
            case 24: field.removeOMath(idx); break;
            case 25: field.removeCustomXmlMoveFromRangeStart(idx); break;
            case 26: field.removeMoveFromRangeStart(idx); break;
            case 27: field.removeCustomXmlDelRangeStart(idx); break;
            case 28: field.removeOMathPara(idx); break;
            // Index 29 and any value not listed above, negative ones included, remove a custom XML
            // move-to range end.
            default: field.removeCustomXmlMoveToRangeEnd(idx); break;
        }
    }
}
