/*
 * Exposes a DrawingML effect container's child lists as a Function from an Integer index to an
 * element. The mode chosen at construction picks both the effect kind and whether to read an
 * existing element or insert a new one. Most kinds use adjacent get-then-insert modes, such as 0
 * and 1 for alpha bi-level or 15 and 16 for duotone. Alpha-mod-fix is the exception: it is read at
 * mode 12 and inserted at mode 21.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerAccessor implements Function {
    public final int mode;
    public final CTEffectContainerImpl container;

    public EffectContainerAccessor(CTEffectContainerImpl cTEffectContainerImpl, int mode) {
        this.mode = mode;
        this.container = cTEffectContainerImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int mode = this.mode;
        CTEffectContainerImpl cTEffectContainerImpl = this.container;
        // Unboxing happens before the switch, so a null index throws even for modes that would
        // insert. The get cases throw when no element exists at that index.
        int intValue = ((Integer) obj).intValue();
        switch (mode) {
            case 0:
                return cTEffectContainerImpl.getAlphaBiLevelArray(intValue);
            case 1:
                return cTEffectContainerImpl.insertNewAlphaBiLevel(intValue);
            case 2:
                return cTEffectContainerImpl.getAlphaReplArray(intValue);
            case 3:
                return cTEffectContainerImpl.insertNewAlphaRepl(intValue);
            case 4:
                return cTEffectContainerImpl.getBlurArray(intValue);
            case 5:
                return cTEffectContainerImpl.insertNewBlur(intValue);
            case 6:
                return cTEffectContainerImpl.getXfrmArray(intValue);
            case 7:
                return cTEffectContainerImpl.insertNewXfrm(intValue);
            case 8:
                return cTEffectContainerImpl.getClrReplArray(intValue);
            case 9:
                return cTEffectContainerImpl.insertNewClrRepl(intValue);
            case 10:
                return cTEffectContainerImpl.getContArray(intValue);
            case 11:
                return cTEffectContainerImpl.insertNewCont(intValue);
            case 12:
                return cTEffectContainerImpl.getAlphaModFixArray(intValue);
            case 13:
                return cTEffectContainerImpl.getSoftEdgeArray(intValue);
            case 14:
                return cTEffectContainerImpl.insertNewSoftEdge(intValue);
            case 15:
                return cTEffectContainerImpl.getDuotoneArray(intValue);
            case 16:
                return cTEffectContainerImpl.insertNewDuotone(intValue);
            case 17:
                return cTEffectContainerImpl.getHslArray(intValue);
            case 18:
                return cTEffectContainerImpl.insertNewHsl(intValue);
            case 19:
                return cTEffectContainerImpl.getLumArray(intValue);
            case 20:
                return cTEffectContainerImpl.insertNewLum(intValue);
            case 21:
                return cTEffectContainerImpl.insertNewAlphaModFix(intValue);
            case 22:
                return cTEffectContainerImpl.getAlphaModArray(intValue);
            case 23:
                return cTEffectContainerImpl.insertNewAlphaMod(intValue);
            case 24:
                return cTEffectContainerImpl.getGlowArray(intValue);
            case 25:
                return cTEffectContainerImpl.insertNewGlow(intValue);
            case 26:
                return cTEffectContainerImpl.getOuterShdwArray(intValue);
            case 27:
                return cTEffectContainerImpl.insertNewOuterShdw(intValue);
            case 28:
                return cTEffectContainerImpl.getFillArray(intValue);
            // Mode 29 and every unlisted value, including negatives, insert a new fill element at
            // the index.
            default:
                return cTEffectContainerImpl.insertNewFill(intValue);
        }
    }
}
