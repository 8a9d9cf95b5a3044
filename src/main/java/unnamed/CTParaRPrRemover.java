/*
 * Turns one of thirty removal methods on a paragraph mark's original run-properties element into a
 * Consumer of an Integer index. The kind chosen at construction fixes which child list is trimmed,
 * so one instance always removes from the same list. Each accept call unboxes the index and passes
 * it to that list's remove method. Removing different properties needs one consumer per kind.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class CTParaRPrRemover implements Consumer {
    /**
     * Values 0 to 28 map to explicit cases. Anything else, negative or above 28, removes a cs
     * child.
     */
    public final int kind;
    public final CTParaRPrOriginalImpl target;

    public CTParaRPrRemover(CTParaRPrOriginalImpl cTParaRPrOriginalImpl, int i) {
        this.kind = i;
        this.target = cTParaRPrOriginalImpl;
    }

    @Override
    public final void accept(Object obj) {
        CTParaRPrOriginalImpl cTParaRPrOriginalImpl = this.target;
        // A null index throws NullPointerException and a non-Integer throws ClassCastException,
        // both before any removal. The value is handed on unchanged with no bounds check here.
        int intValue = ((Integer) obj).intValue();
        // For example, kind 21 given the index 2 calls removeW(2). Kind 2 given the same index
        // calls removeSz(2) instead.
        switch (this.kind) {
            case 0:
                cTParaRPrOriginalImpl.removeKern(intValue);
                return;
            case 1:
                cTParaRPrOriginalImpl.removeVanish(intValue);
                return;
            case 2:
                cTParaRPrOriginalImpl.removeSz(intValue);
                return;
            case 3:
                cTParaRPrOriginalImpl.removeU(intValue);
                return;
            case 4:
                cTParaRPrOriginalImpl.removeOutline(intValue);
                return;
            case 5:
                cTParaRPrOriginalImpl.removeSzCs(intValue);
                return;
            case 6:
                cTParaRPrOriginalImpl.removeSnapToGrid(intValue);
                return;
            case 7:
                cTParaRPrOriginalImpl.removeImprint(intValue);
                return;
            case 8:
                cTParaRPrOriginalImpl.removeStrike(intValue);
                return;
            case 9:
                cTParaRPrOriginalImpl.removeFitText(intValue);
                return;
            case 10:
                cTParaRPrOriginalImpl.removeNoProof(intValue);
                return;
            case 11:
                cTParaRPrOriginalImpl.removeVertAlign(intValue);
                return;
            case 12:
                cTParaRPrOriginalImpl.removeSmallCaps(intValue);
                return;
            case 13:
                cTParaRPrOriginalImpl.removeWebHidden(intValue);
                return;
            case 14:
                cTParaRPrOriginalImpl.removeHighlight(intValue);
                return;
            case 15:
                cTParaRPrOriginalImpl.removeBdr(intValue);
                return;
            case 16:
                cTParaRPrOriginalImpl.removeRFonts(intValue);
                return;
            case 17:
                cTParaRPrOriginalImpl.removeLang(intValue);
                return;
            case 18:
                cTParaRPrOriginalImpl.removeShadow(intValue);
                return;
            case 19:
                cTParaRPrOriginalImpl.removeOMath(intValue);
                return;
            case 20:
                cTParaRPrOriginalImpl.removeEm(intValue);
                return;
            case 21:
                cTParaRPrOriginalImpl.removeW(intValue);
                return;
            case 22:
                cTParaRPrOriginalImpl.removeEmboss(intValue);
                return;
            case 23:
                cTParaRPrOriginalImpl.removeICs(intValue);
                return;
            case 24:
                cTParaRPrOriginalImpl.removeShd(intValue);
                return;
            case 25:
                cTParaRPrOriginalImpl.removeSpecVanish(intValue);
                return;
            case 26:
                cTParaRPrOriginalImpl.removeRStyle(intValue);
                return;
            case 27:
                cTParaRPrOriginalImpl.removeDstrike(intValue);
                return;
            case 28:
                cTParaRPrOriginalImpl.removeEffect(intValue);
                return;
            // Catch-all branch: kind 29 and every value outside 0 to 28 reach removeCs.
            default:
                cTParaRPrOriginalImpl.removeCs(intValue);
                return;
        }
    }
}
