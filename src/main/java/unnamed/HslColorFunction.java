/*
 * Function from a child index to an element of one CTHslColorImpl. Get kinds return the existing
 * child at that index, and insertNew kinds create a child there and return it. The input Integer
 * is unboxed first, so a null argument throws NullPointerException before any branch.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorFunction implements Function {
    public final int type;
    public final CTHslColorImpl color;

    public HslColorFunction(CTHslColorImpl color, int type) {
        this.type = type;
        this.color = color;
    }

    @Override
    public final Object apply(Object obj) {
        // For example, kind 1 with input 2 returns the third lumMod child, since indexes count
        // from zero.
        int intValue = ((Integer) obj).intValue();
        CTHslColorImpl cTHslColorImpl = this.color;
        // Get and insert kinds for the same child are mostly adjacent, but not always: red offset
        // uses 0 and 25, hue uses 5 and 14, and shade uses 28 and the default.
        switch (this.type) {
            case 0:
                return cTHslColorImpl.getRedOffArray(intValue);
            case 1:
                return cTHslColorImpl.getLumModArray(intValue);
            case 2:
                return cTHslColorImpl.insertNewLumMod(intValue);
            case 3:
                return cTHslColorImpl.getHueOffArray(intValue);
            case 4:
                return cTHslColorImpl.insertNewHueOff(intValue);
            case 5:
                return cTHslColorImpl.getHueArray(intValue);
            case 6:
                return cTHslColorImpl.getRedModArray(intValue);
            case 7:
                return cTHslColorImpl.insertNewRedMod(intValue);
            case 8:
                return cTHslColorImpl.getInvGammaArray(intValue);
            case 9:
                return cTHslColorImpl.insertNewInvGamma(intValue);
            case 10:
                return cTHslColorImpl.getSatArray(intValue);
            case 11:
                return cTHslColorImpl.insertNewSat(intValue);
            case 12:
                return cTHslColorImpl.getGrayArray(intValue);
            case 13:
                return cTHslColorImpl.insertNewGray(intValue);
            case 14:
                return cTHslColorImpl.insertNewHue(intValue);
            case 15:
                return cTHslColorImpl.getAlphaModArray(intValue);
            case 16:
                return cTHslColorImpl.insertNewAlphaMod(intValue);
            case 17:
                return cTHslColorImpl.getGreenArray(intValue);
            case 18:
                return cTHslColorImpl.insertNewGreen(intValue);
            case 19:
                return cTHslColorImpl.getAlphaOffArray(intValue);
            case 20:
                return cTHslColorImpl.insertNewAlphaOff(intValue);
            case 21:
                return cTHslColorImpl.getGreenOffArray(intValue);
            case 22:
                return cTHslColorImpl.insertNewGreenOff(intValue);
            case 23:
                return cTHslColorImpl.getBlueModArray(intValue);
            case 24:
                return cTHslColorImpl.insertNewBlueMod(intValue);
            case 25:
                return cTHslColorImpl.insertNewRedOff(intValue);
            case 26:
                return cTHslColorImpl.getSatModArray(intValue);
            case 27:
                return cTHslColorImpl.insertNewSatMod(intValue);
            case 28:
                return cTHslColorImpl.getShadeArray(intValue);
            // Kind 29 and any unlisted code, such as 40 or -1, insert a new shade rather than
            // fail, so a mistyped kind still adds an element to the XML.
            default:
                return cTHslColorImpl.insertNewShade(intValue);
        }
    }
}
