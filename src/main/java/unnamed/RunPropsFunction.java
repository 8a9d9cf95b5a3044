/*
 * Turns an integer index into a run-properties child element of a WordprocessingML bean, so
 * callers can hold one Function per element list and operation. The kind chosen at construction
 * selects the list, such as kerning, caps, shading or strike, and whether apply() reads the
 * existing element at that index or inserts a new one there. Each call works directly on the
 * wrapped bean, so the insert kinds change the document tree.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropsFunction implements Function {
    /**
     * Kinds 0 to 28 have named branches. Any other value, negatives included, inserts a new BCs
     * element.
     */
    public final int kind;
    public final CTRPrImpl impl;

    public RunPropsFunction(CTRPrImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The Object argument is unboxed first, so a null or non-Integer argument throws before
        // any branch runs.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return this.impl.getFitTextArray(intValue);
            case 1:
                return this.impl.getKernArray(intValue);
            case 2:
                return this.impl.insertNewKern(intValue);
            case 3:
                return this.impl.getSzCsArray(intValue);
            case 4:
                return this.impl.insertNewSzCs(intValue);
            case 5:
                return this.impl.getOutlineArray(intValue);
            case 6:
                return this.impl.getICsArray(intValue);
            case 7:
                return this.impl.insertNewICs(intValue);
            case 8:
                return this.impl.getCapsArray(intValue);
            case 9:
                return this.impl.insertNewCaps(intValue);
            case 10:
                return this.impl.getShadowArray(intValue);
            case 11:
                return this.impl.insertNewShadow(intValue);
            case 12:
                return this.impl.getHighlightArray(intValue);
            case 13:
                return this.impl.insertNewHighlight(intValue);
            // Kind 14 inserts an outline element even though reading outlines is kind 5, so the
            // read and insert kinds for one element are not always adjacent.
            case 14:
                return this.impl.insertNewOutline(intValue);
            case 15:
                return this.impl.getVertAlignArray(intValue);
            case 16:
                return this.impl.insertNewVertAlign(intValue);
            case 17:
                return this.impl.getShdArray(intValue);
            case 18:
                return this.impl.insertNewShd(intValue);
            case 19:
                return this.impl.getRtlArray(intValue);
            case 20:
                return this.impl.insertNewRtl(intValue);
            case 21:
                return this.impl.getEmbossArray(intValue);
            case 22:
                return this.impl.insertNewEmboss(intValue);
            case 23:
                return this.impl.getStrikeArray(intValue);
            case 24:
                return this.impl.insertNewStrike(intValue);
            case 25:
                return this.impl.getRStyleArray(intValue);
            case 26:
                return this.impl.insertNewRStyle(intValue);
            case 27:
                return this.impl.getEffectArray(intValue);
            case 28:
                return this.impl.getBCsArray(intValue);
            default:
                return this.impl.insertNewBCs(intValue);
        }
    }
}
