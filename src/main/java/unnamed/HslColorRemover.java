/*
 * Exposes the index-based remove methods of a CTHslColorImpl as one Consumer, with the
 * construction-time type choosing which color transform list loses an element. Twenty-eight lists
 * are covered: cases 0 to 26 each name one, and the default handles lum. accept unboxes an Integer
 * index and calls the matching removeX method on the shared color element, editing it in place.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorRemover implements Consumer {
    /**
     * Fixed per instance. Values outside 0 to 26 all select the lum list.
     */
    public final int type;
    /**
     * HSL color element edited in place; the consumer never replaces it.
     */
    public final CTHslColorImpl color;

    public HslColorRemover(CTHslColorImpl cTHslColorImpl, int i) {
        this.type = i;
        this.color = cTHslColorImpl;
    }

    // Removes the element at the given index from the list selected by type
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // A null argument fails on unboxing and a non-Integer fails on the cast, both before
        // anything is removed.
        switch (this.type) {
            case 0:
                // Example: type 0 with argument 1 removes the second lumMod child and leaves the
                // first in place.
                this.color.removeLumMod(((Integer) obj).intValue());
                return;
            case 1:
                this.color.removeHueOff(((Integer) obj).intValue());
                return;
            case 2:
                this.color.removeRedMod(((Integer) obj).intValue());
                return;
            case 3:
                this.color.removeInvGamma(((Integer) obj).intValue());
                return;
            case 4:
                this.color.removeSat(((Integer) obj).intValue());
                return;
            case 5:
                this.color.removeGray(((Integer) obj).intValue());
                return;
            case 6:
                this.color.removeAlphaMod(((Integer) obj).intValue());
                return;
            case 7:
                this.color.removeGreen(((Integer) obj).intValue());
                return;
            case 8:
                this.color.removeHue(((Integer) obj).intValue());
                return;
            case 9:
                this.color.removeAlphaOff(((Integer) obj).intValue());
                return;
            case 10:
                this.color.removeGreenOff(((Integer) obj).intValue());
                return;
            case 11:
                this.color.removeBlueMod(((Integer) obj).intValue());
                return;
            case 12:
                this.color.removeSatMod(((Integer) obj).intValue());
                return;
            case 13:
                this.color.removeShade(((Integer) obj).intValue());
                return;
            case 14:
                this.color.removeRedOff(((Integer) obj).intValue());
                return;
            case 15:
                this.color.removeHueMod(((Integer) obj).intValue());
                return;
            case 16:
                this.color.removeGreenMod(((Integer) obj).intValue());
                return;
            case 17:
                this.color.removeInv(((Integer) obj).intValue());
                return;
            case 18:
                this.color.removeBlue(((Integer) obj).intValue());
                return;
            case 19:
                this.color.removeTint(((Integer) obj).intValue());
                return;
            case 20:
                this.color.removeGamma(((Integer) obj).intValue());
                return;
            case 21:
                this.color.removeBlueOff(((Integer) obj).intValue());
                return;
            case 22:
                this.color.removeLumOff(((Integer) obj).intValue());
                return;
            case 23:
                this.color.removeAlpha(((Integer) obj).intValue());
                return;
            case 24:
                this.color.removeSatOff(((Integer) obj).intValue());
                return;
            case 25:
                this.color.removeComp(((Integer) obj).intValue());
                return;
            case 26:
                this.color.removeRed(((Integer) obj).intValue());
                return;
            default:
                // Reached for type 27 and for any unexpected value such as -1. An out-of-range
                // type does not throw here; it removes from the lum list.
                this.color.removeLum(((Integer) obj).intValue());
                return;
        }
    }
}
