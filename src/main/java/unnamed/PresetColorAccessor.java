/*
 * Turns one preset colour element into an index-based Function over its colour transform children.
 * A selector fixed at construction picks which method each apply calls with the Integer argument:
 * getXxxArray methods return the child already at that index, and insertNewXxx methods create one
 * there and return it. The element is held by reference, so each call reads or changes its current
 * content.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorAccessor implements Function {
    /**
     * Values 0 to 28 each select a named method; every other value, negatives included, reaches
     * the default, which inserts a Blue child.
     */
    public final int kind;
    public final CTPresetColorImpl impl;

    public PresetColorAccessor(CTPresetColorImpl cTPresetColorImpl, int i) {
        this.kind = i;
        this.impl = cTPresetColorImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTPresetColorImpl cTPresetColorImpl = this.impl;
        // Unboxing precedes the switch, so a null argument throws NullPointerException and a
        // non-Integer throws ClassCastException for every selector.
        int intValue = (Integer) obj;
        // Most get and insert pairs are adjacent, as 1 and 2 for GreenMod, but three are split:
        // Alpha is 0 and 25, Green is 5 and 14, and Blue is 28 with the default inserter. No
        // bounds check is made; the index goes to the element as given.
        switch (i) {
            case 0:
                return cTPresetColorImpl.getAlphaArray(intValue);
            case 1:
                return cTPresetColorImpl.getGreenModArray(intValue);
            case 2:
                return cTPresetColorImpl.insertNewGreenMod(intValue);
            case 3:
                return cTPresetColorImpl.getHueModArray(intValue);
            case 4:
                return cTPresetColorImpl.insertNewHueMod(intValue);
            case 5:
                return cTPresetColorImpl.getGreenArray(intValue);
            case 6:
                return cTPresetColorImpl.getRedModArray(intValue);
            case 7:
                return cTPresetColorImpl.insertNewRedMod(intValue);
            case 8:
                return cTPresetColorImpl.getInvArray(intValue);
            case 9:
                return cTPresetColorImpl.insertNewInv(intValue);
            case 10:
                return cTPresetColorImpl.getBlueModArray(intValue);
            case 11:
                return cTPresetColorImpl.insertNewBlueMod(intValue);
            case 12:
                return cTPresetColorImpl.getAlphaOffArray(intValue);
            case 13:
                return cTPresetColorImpl.insertNewAlphaOff(intValue);
            case 14:
                return cTPresetColorImpl.insertNewGreen(intValue);
            case 15:
                return cTPresetColorImpl.getGammaArray(intValue);
            case 16:
                return cTPresetColorImpl.insertNewGamma(intValue);
            case 17:
                return cTPresetColorImpl.getShadeArray(intValue);
            case 18:
                return cTPresetColorImpl.insertNewShade(intValue);
            case 19:
                return cTPresetColorImpl.getLumArray(intValue);
            case 20:
                return cTPresetColorImpl.insertNewLum(intValue);
            case 21:
                return cTPresetColorImpl.getHueOffArray(intValue);
            case 22:
                return cTPresetColorImpl.insertNewHueOff(intValue);
            case 23:
                return cTPresetColorImpl.getTintArray(intValue);
            case 24:
                return cTPresetColorImpl.insertNewTint(intValue);
            case 25:
                return cTPresetColorImpl.insertNewAlpha(intValue);
            case 26:
                return cTPresetColorImpl.getRedOffArray(intValue);
            case 27:
                return cTPresetColorImpl.insertNewRedOff(intValue);
            case 28:
                return cTPresetColorImpl.getBlueArray(intValue);
            default:
                return cTPresetColorImpl.insertNewBlue(intValue);
        }
    }
}
