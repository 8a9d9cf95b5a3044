/*
 * Reports, as a boxed Integer, how many elements one repeated child list of a CTHslColorImpl
 * holds, with kind naming the list. Each get call asks the color afresh, so the count follows
 * elements added or removed after construction. Kinds 0 through 26 each pick one sizeOf method,
 * and every other value counts the Comp array. Nothing is cached between calls, and the color
 * object is only read.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorSizeSupplier implements Supplier {

    /**
     * Positional selector: kind 0 counts LumMod entries and kind 26 counts Lum entries.
     * Renumbering a case changes the count returned for that number.
     */
    public final int kind;

    /**
     * Must be non-null by the time get runs, because every branch dereferences it.
     */
    public final CTHslColorImpl color;

    public HslColorSizeSupplier(CTHslColorImpl colorImpl, int i) {
        this.kind = i;
        this.color = colorImpl;
    }

    /**
     * The class implements the raw Supplier, so the count comes back typed as Object and callers
     * cast it to Integer.
     */
    @Override // java.util.function.Supplier
    public final Object get() {
        int compSize;
        int lumSize;
        int redSize;
        int satOffSize;
        int alphaSize;
        int lumOffSize;
        int blueOffSize;
        int gammaSize;
        int tintSize;
        int blueSize;
        int invSize;
        int redOffSize;
        int greenModSize;
        int hueModSize;
        int shadeSize;
        int satModSize;
        int blueModSize;
        int greenOffSize;
        int alphaOffSize;
        int hueSize;
        int greenSize;
        int alphaModSize;
        int graySize;
        int satSize;
        int invGammaSize;
        int redModSize;
        int hueOffSize;
        int lumModSize;
        // Out-of-range kinds such as 27, 100 or -1 do not fail; they land in the default branch.
        switch (this.kind) {
            case 0:
                lumModSize = this.color.sizeOfLumModArray();
                // Integer.valueOf reuses cached boxes for values from -128 to 127, so small counts
                // share instances; compare results with equals, not ==.
                return Integer.valueOf(lumModSize);
            case 1:
                hueOffSize = this.color.sizeOfHueOffArray();
                return Integer.valueOf(hueOffSize);
            case 2:
                redModSize = this.color.sizeOfRedModArray();
                return Integer.valueOf(redModSize);
            case 3:
                invGammaSize = this.color.sizeOfInvGammaArray();
                return Integer.valueOf(invGammaSize);
            case 4:
                satSize = this.color.sizeOfSatArray();
                return Integer.valueOf(satSize);
            case 5:
                graySize = this.color.sizeOfGrayArray();
                return Integer.valueOf(graySize);
            case 6:
                alphaModSize = this.color.sizeOfAlphaModArray();
                return Integer.valueOf(alphaModSize);
            case 7:
                greenSize = this.color.sizeOfGreenArray();
                return Integer.valueOf(greenSize);
            case 8:
                hueSize = this.color.sizeOfHueArray();
                return Integer.valueOf(hueSize);
            case 9:
                alphaOffSize = this.color.sizeOfAlphaOffArray();
                return Integer.valueOf(alphaOffSize);
            case 10:
                greenOffSize = this.color.sizeOfGreenOffArray();
                return Integer.valueOf(greenOffSize);
            case 11:
                blueModSize = this.color.sizeOfBlueModArray();
                return Integer.valueOf(blueModSize);
            case 12:
                satModSize = this.color.sizeOfSatModArray();
                return Integer.valueOf(satModSize);
            case 13:
                shadeSize = this.color.sizeOfShadeArray();
                return Integer.valueOf(shadeSize);
            case 14:
                hueModSize = this.color.sizeOfHueModArray();
                return Integer.valueOf(hueModSize);
            case 15:
                greenModSize = this.color.sizeOfGreenModArray();
                return Integer.valueOf(greenModSize);
            case 16:
                redOffSize = this.color.sizeOfRedOffArray();
                return Integer.valueOf(redOffSize);
            case 17:
                invSize = this.color.sizeOfInvArray();
                return Integer.valueOf(invSize);
            case 18:
                blueSize = this.color.sizeOfBlueArray();
                return Integer.valueOf(blueSize);
            case 19:
                tintSize = this.color.sizeOfTintArray();
                return Integer.valueOf(tintSize);
            case 20:
                gammaSize = this.color.sizeOfGammaArray();
                return Integer.valueOf(gammaSize);
            case 21:
                blueOffSize = this.color.sizeOfBlueOffArray();
                return Integer.valueOf(blueOffSize);
            case 22:
                lumOffSize = this.color.sizeOfLumOffArray();
                return Integer.valueOf(lumOffSize);
            case 23:
                alphaSize = this.color.sizeOfAlphaArray();
                return Integer.valueOf(alphaSize);
            case 24:
                satOffSize = this.color.sizeOfSatOffArray();
                return Integer.valueOf(satOffSize);
            case 25:
                redSize = this.color.sizeOfRedArray();
                return Integer.valueOf(redSize);
            case 26:
                lumSize = this.color.sizeOfLumArray();
                return Integer.valueOf(lumSize);
            // Also the destination of any kind not listed above, so a bad kind yields the Comp
            // count instead of an error.
            default:
                compSize = this.color.sizeOfCompArray();
                return Integer.valueOf(compSize);
        }
    }
}
