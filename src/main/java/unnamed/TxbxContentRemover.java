/*
 * Adapts the content of a text box to a Consumer of Integer indexes that removes a single child at
 * that index, choosing among thirty child kinds by the selector fixed at construction. Selectors 0
 * to 28 each name one kind, and any other value, negatives included, removes a permEnd. An
 * unexpected selector therefore removes a child of another kind instead of failing.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentRemover implements Consumer {
    public final int kind;
    public final CTTxbxContentImpl target;

    public TxbxContentRemover(CTTxbxContentImpl cTTxbxContentImpl, int i) {
        this.kind = i;
        this.target = cTTxbxContentImpl;
    }

    @Override
    public final void accept(Object i) {
        int i2 = this.kind;
        CTTxbxContentImpl cTTxbxContentImpl = this.target;
        // The index counts only children of the selected kind; e.g. selector 15 with index 1
        // removes the second p even if a tbl comes first. Later children of that kind shift down,
        // so removing several in ascending index order skips elements.
        int i3 = (Integer) i;
        switch (i2) {
            // The start and end markers of one range, such as bookmarkStart (14) and bookmarkEnd
            // (11), have separate selectors, and removing one leaves its partner in place.
            case 0:
                cTTxbxContentImpl.removeTbl(i3);
                return;
            case 1:
                cTTxbxContentImpl.removeCustomXmlInsRangeEnd(i3);
                return;
            case 2:
                cTTxbxContentImpl.removePermStart(i3);
                return;
            case 3:
                cTTxbxContentImpl.removeOMathPara(i3);
                return;
            case 4:
                cTTxbxContentImpl.removeMoveTo(i3);
                return;
            case 5:
                cTTxbxContentImpl.removeSdt(i3);
                return;
            case 6:
                cTTxbxContentImpl.removeMoveToRangeStart(i3);
                return;
            case 7:
                cTTxbxContentImpl.removeIns(i3);
                return;
            case 8:
                cTTxbxContentImpl.removeCustomXmlMoveFromRangeEnd(i3);
                return;
            case 9:
                cTTxbxContentImpl.removeMoveFrom(i3);
                return;
            case 10:
                cTTxbxContentImpl.removeCustomXmlDelRangeStart(i3);
                return;
            case 11:
                cTTxbxContentImpl.removeBookmarkEnd(i3);
                return;
            case 12:
                cTTxbxContentImpl.removeDel(i3);
                return;
            case 13:
                cTTxbxContentImpl.removeProofErr(i3);
                return;
            case 14:
                cTTxbxContentImpl.removeBookmarkStart(i3);
                return;
            case 15:
                cTTxbxContentImpl.removeP(i3);
                return;
            case 16:
                cTTxbxContentImpl.removeOMath(i3);
                return;
            case 17:
                cTTxbxContentImpl.removeMoveFromRangeEnd(i3);
                return;
            case 18:
                cTTxbxContentImpl.removeCustomXmlMoveToRangeStart(i3);
                return;
            case 19:
                cTTxbxContentImpl.removeCustomXmlMoveToRangeEnd(i3);
                return;
            case 20:
                cTTxbxContentImpl.removeMoveFromRangeStart(i3);
                return;
            case 21:
                cTTxbxContentImpl.removeCommentRangeEnd(i3);
                return;
            case 22:
                cTTxbxContentImpl.removeCustomXmlInsRangeStart(i3);
                return;
            case 23:
                cTTxbxContentImpl.removeMoveToRangeEnd(i3);
                return;
            case 24:
                cTTxbxContentImpl.removeAltChunk(i3);
                return;
            case 25:
                cTTxbxContentImpl.removeCustomXml(i3);
                return;
            case 26:
                cTTxbxContentImpl.removeCustomXmlMoveFromRangeStart(i3);
                return;
            case 27:
                cTTxbxContentImpl.removeCustomXmlDelRangeEnd(i3);
                return;
            case 28:
                cTTxbxContentImpl.removeCommentRangeStart(i3);
                return;
            default:
                cTTxbxContentImpl.removePermEnd(i3);
                return;
        }
    }
}
