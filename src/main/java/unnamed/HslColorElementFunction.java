/*
 * Maps an Integer index to one colour-transform child of a DrawingML HSL colour element. Each
 * transform list can be read or extended through a single Function: hue mod, green mod, inversion,
 * blue, complement, tint, gamma, blue offset, luminance offset, alpha, saturation offset, red and
 * luminance. The kind picks one list and one operation, either fetching the existing element at
 * the index or inserting a new one there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorElementFunction implements Function {
    public final int kind;
    public final CTHslColorImpl color;

    public HslColorElementFunction(CTHslColorImpl hslColor, int n) {
        this.kind = n;
        this.color = hslColor;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.kind;
        CTHslColorImpl hslColor = this.color;
        Object result = null;
        // The index must be a non-null Integer. A null throws NullPointerException on unboxing,
        // and any other type fails the cast.
        int index = (Integer)object;
        // For kinds 0 to 7 and 18 to 24, even kinds fetch and the next odd kind inserts into the
        // same list. Kinds 9 to 16 flip that: odd kinds fetch and the next even kind inserts.
        // Complement is split across 8 (fetch) and 17 (insert). Any value above 24 or below 0
        // inserts a new luminance element.
        switch (n) {
            default: {
                result = hslColor.insertNewLum(index);
                break;
            }
            case 24: {
                result = hslColor.getLumArray(index);
                break;
            }
            case 23: {
                result = hslColor.insertNewRed(index);
                break;
            }
            case 22: {
                result = hslColor.getRedArray(index);
                break;
            }
            case 21: {
                result = hslColor.insertNewSatOff(index);
                break;
            }
            case 20: {
                result = hslColor.getSatOffArray(index);
                break;
            }
            case 19: {
                result = hslColor.insertNewAlpha(index);
                break;
            }
            case 18: {
                result = hslColor.getAlphaArray(index);
                break;
            }
            // This inserts into the complement list, whose fetch counterpart is kind 8 rather than
            // kind 16.
            case 17: {
                result = hslColor.insertNewComp(index);
                break;
            }
            case 16: {
                result = hslColor.insertNewLumOff(index);
                break;
            }
            case 15: {
                result = hslColor.getLumOffArray(index);
                break;
            }
            case 14: {
                result = hslColor.insertNewBlueOff(index);
                break;
            }
            case 13: {
                result = hslColor.getBlueOffArray(index);
                break;
            }
            case 12: {
                result = hslColor.insertNewGamma(index);
                break;
            }
            case 11: {
                result = hslColor.getGammaArray(index);
                break;
            }
            // For example, kind 10 with index 0 inserts a new tint element ahead of all existing
            // tints, and kind 9 with index 0 would then return that new element.
            case 10: {
                result = hslColor.insertNewTint(index);
                break;
            }
            case 9: {
                result = hslColor.getTintArray(index);
                break;
            }
            // This fetches from the complement list. Its insert counterpart is kind 17, not kind
            // 9, which fetches tints.
            case 8: {
                result = hslColor.getCompArray(index);
                break;
            }
            case 7: {
                result = hslColor.insertNewBlue(index);
                break;
            }
            case 6: {
                result = hslColor.getBlueArray(index);
                break;
            }
            case 5: {
                result = hslColor.insertNewInv(index);
                break;
            }
            case 4: {
                result = hslColor.getInvArray(index);
                break;
            }
            case 3: {
                result = hslColor.insertNewGreenMod(index);
                break;
            }
            case 2: {
                result = hslColor.getGreenModArray(index);
                break;
            }
            case 1: {
                result = hslColor.insertNewHueMod(index);
                break;
            }
            case 0: {
                result = hslColor.getHueModArray(index);
            }
        }
        return result;
    }
}
