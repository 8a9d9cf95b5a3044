/*
 * Reports how many elements of one effect kind a blip holds, boxed as an Integer so it fits a
 * Supplier. Seventeen kinds are reachable: modes 0 through 15 each name one list, and every other
 * value, including 16 and negatives, reads the fixed alpha-modulation list. The size is read on
 * each get call, so it reflects the blip's contents at that moment rather than when the supplier
 * was built.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

public final class BlipArraySizeSupplier implements Supplier {
    public final CTBlipImpl impl;
    public final int mode;

    public BlipArraySizeSupplier(CTBlipImpl cTBlipImpl, int i) {
        this.mode = i;
        this.impl = cTBlipImpl;
    }

    public final Object get() {
        int i = this.mode;
        CTBlipImpl cTBlipImpl = this.impl;
        // For example, mode 3 returns the number of luminance entries, while mode 20 falls to the
        // default case.
        switch (i) {
            case 0:
                return Integer.valueOf(cTBlipImpl.sizeOfBiLevelArray());
            case 1:
                return Integer.valueOf(cTBlipImpl.sizeOfHslArray());
            case 2:
                return Integer.valueOf(cTBlipImpl.sizeOfGraysclArray());
            case 3:
                return Integer.valueOf(cTBlipImpl.sizeOfLumArray());
            case 4:
                return Integer.valueOf(cTBlipImpl.sizeOfAlphaBiLevelArray());
            case 5:
                return Integer.valueOf(cTBlipImpl.sizeOfAlphaInvArray());
            case 6:
                return Integer.valueOf(cTBlipImpl.sizeOfAlphaFloorArray());
            case 7:
                return Integer.valueOf(cTBlipImpl.sizeOfAlphaReplArray());
            case 8:
                return Integer.valueOf(cTBlipImpl.sizeOfClrReplArray());
            case 9:
                return Integer.valueOf(cTBlipImpl.sizeOfAlphaModArray());
            case 10:
                return Integer.valueOf(cTBlipImpl.sizeOfAlphaCeilingArray());
            case 11:
                return Integer.valueOf(cTBlipImpl.sizeOfFillOverlayArray());
            case 12:
                return Integer.valueOf(cTBlipImpl.sizeOfClrChangeArray());
            case 13:
                return Integer.valueOf(cTBlipImpl.sizeOfTintArray());
            case 14:
                return Integer.valueOf(cTBlipImpl.sizeOfDuotoneArray());
            case 15:
                return Integer.valueOf(cTBlipImpl.sizeOfBlurArray());
            default:
                return Integer.valueOf(cTBlipImpl.sizeOfAlphaModFixArray());
        }
    }
}
