/*
 * Maps a boxed index to one indexed operation on a single CTBlipImpl, so one Function class can
 * stand in for thirty different accessors of that XML element. The operation is fixed at
 * construction by an integer kind, and each call unboxes the argument and dispatches through the
 * switch. Some kinds read the child effect element already at that index through a get...Array
 * method; others create a new one there through an insertNew... method and return it. Kinds 0 to
 * 28 are listed explicitly, and every other value, negative ones included, reads the duotone
 * array.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

public final class BlipArrayFunction implements Function {

    /**
     * Selects the accessor used in apply; it is final, so one instance performs the same operation
     * on every call.
     */
    public final int kind;
    /**
     * Element that every call reads from or inserts into; it is never replaced after construction.
     */
    public final CTBlipImpl blip;

    public BlipArrayFunction(CTBlipImpl blip, int kind) {
        this.kind = kind;
        this.blip = blip;
    }

    @Override
    public final Object apply(Object v) {
        int kind = this.kind;
        CTBlipImpl blip = this.blip;
        // The input must be a non-null Integer: null throws NullPointerException on unboxing and
        // any other type throws ClassCastException, both before any accessor runs.
        int i = (Integer) v;
        switch (kind) {
            case 0:
                // A get...Array(i) call returns the existing i-th child of that kind; with
                // XMLBeans an index outside the current count throws IndexOutOfBoundsException.
                return blip.getClrReplArray(i);
            case 1:
                return blip.getBiLevelArray(i);
            case 2:
                // An insertNew...(i) call creates a new empty child at position i, moving later
                // siblings of that kind up by one, and returns it so the caller can fill it in.
                return blip.insertNewBiLevel(i);
            case 3:
                return blip.getHslArray(i);
            case 4:
                return blip.insertNewHsl(i);
            case 5:
                return blip.getGraysclArray(i);
            case 6:
                return blip.insertNewGrayscl(i);
            case 7:
                return blip.getLumArray(i);
            case 8:
                return blip.insertNewLum(i);
            case 9:
                return blip.insertNewClrRepl(i);
            case 10:
                return blip.getAlphaBiLevelArray(i);
            case 11:
                return blip.insertNewAlphaBiLevel(i);
            case 12:
                return blip.getAlphaInvArray(i);
            case 13:
                return blip.insertNewAlphaInv(i);
            case 14:
                return blip.getAlphaFloorArray(i);
            case 15:
                return blip.insertNewAlphaFloor(i);
            case 16:
                return blip.getAlphaReplArray(i);
            case 17:
                return blip.insertNewAlphaRepl(i);
            case 18:
                return blip.getAlphaModArray(i);
            case 19:
                return blip.insertNewAlphaMod(i);
            case 20:
                return blip.getAlphaCeilingArray(i);
            case 21:
                return blip.insertNewAlphaCeiling(i);
            case 22:
                return blip.getAlphaModFixArray(i);
            case 23:
                return blip.getFillOverlayArray(i);
            case 24:
                return blip.insertNewFillOverlay(i);
            case 25:
                return blip.getClrChangeArray(i);
            case 26:
                return blip.insertNewClrChange(i);
            case 27:
                return blip.getTintArray(i);
            case 28:
                return blip.insertNewTint(i);
            default:
                // Reached for kind 29 and for any value outside 0 to 28, so an unlisted kind reads
                // duotone data rather than throwing.
                return blip.getDuotoneArray(i);
        }
    }
}
