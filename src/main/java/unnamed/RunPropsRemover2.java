/*
 * Removes the child at a given index from one of the repeated property lists of a word-processing
 * paragraph run-properties node. The list is chosen by a mode fixed at construction, and the index
 * arrives as the Consumer's input. One instance can therefore be applied to several positions of
 * the same list.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class RunPropsRemover2
implements Consumer {
    public final int mode;
    /**
     * Edited in place, so each removal changes the node for every other holder of it.
     */
    public final CTParaRPrImpl x;

    public RunPropsRemover2(CTParaRPrImpl cTParaRPrImpl, int mode) {
        this.mode = mode;
        this.x = cTParaRPrImpl;
    }

    /**
     * Removing position i shifts later entries of that list down by one. When several positions
     * are removed from one list, they should be given from highest to lowest: removing 0 then 1
     * from a three-item list deletes the original first and third items.
     */
    @Override
    public final void accept(Object object) {
        int mode = this.mode;
        CTParaRPrImpl cTParaRPrImpl = this.x;
        // Unboxing happens before the switch, so a null or non-Integer input fails without
        // touching the node.
        int index = (Integer)object;
        // Mode 0 removes dstrike, 1 through 28 each name one list, and any value outside 0 to 28
        // removes lang.
        switch (mode) {
            default: {
                cTParaRPrImpl.removeLang(index);
                return;
            }
            case 28: {
                cTParaRPrImpl.removeU(index);
                return;
            }
            case 27: {
                cTParaRPrImpl.removeColor(index);
                return;
            }
            case 26: {
                cTParaRPrImpl.removeEastAsianLayout(index);
                return;
            }
            case 25: {
                cTParaRPrImpl.removeSz(index);
                return;
            }
            case 24: {
                cTParaRPrImpl.removeImprint(index);
                return;
            }
            case 23: {
                cTParaRPrImpl.removeEmboss(index);
                return;
            }
            case 22: {
                cTParaRPrImpl.removeRStyle(index);
                return;
            }
            case 21: {
                cTParaRPrImpl.removeW(index);
                return;
            }
            case 20: {
                cTParaRPrImpl.removeB(index);
                return;
            }
            case 19: {
                cTParaRPrImpl.removeEffect(index);
                return;
            }
            case 18: {
                cTParaRPrImpl.removeBCs(index);
                return;
            }
            case 17: {
                cTParaRPrImpl.removeFitText(index);
                return;
            }
            case 16: {
                cTParaRPrImpl.removeBdr(index);
                return;
            }
            case 15: {
                cTParaRPrImpl.removeKern(index);
                return;
            }
            case 14: {
                cTParaRPrImpl.removeHighlight(index);
                return;
            }
            case 13: {
                cTParaRPrImpl.removeNoProof(index);
                return;
            }
            case 12: {
                cTParaRPrImpl.removeCs(index);
                return;
            }
            case 11: {
                cTParaRPrImpl.removeOMath(index);
                return;
            }
            case 10: {
                cTParaRPrImpl.removeWebHidden(index);
                return;
            }
            case 9: {
                cTParaRPrImpl.removeSzCs(index);
                return;
            }
            case 8: {
                cTParaRPrImpl.removeICs(index);
                return;
            }
            case 7: {
                cTParaRPrImpl.removeRtl(index);
                return;
            }
            case 6: {
                cTParaRPrImpl.removeOutline(index);
                return;
            }
            case 5: {
                cTParaRPrImpl.removeI(index);
                return;
            }
            case 4: {
                cTParaRPrImpl.removePosition(index);
                return;
            }
            case 3: {
                cTParaRPrImpl.removeSmallCaps(index);
                return;
            }
            case 2: {
                cTParaRPrImpl.removeCaps(index);
                return;
            }
            case 1: {
                cTParaRPrImpl.removeShadow(index);
                return;
            }
            // Mode 0's empty case exits the switch to the dstrike removal below.
            case 0: 
        }
        cTParaRPrImpl.removeDstrike(index);
    }
}
