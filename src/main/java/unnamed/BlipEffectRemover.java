/*
 * Removes one effect child element from a DrawingML blip at the position given to accept. The kind
 * of effect is fixed by the type code chosen at construction. The code is read on every call and
 * dispatched through one switch, so an instance always removes from the same element list of the
 * same blip.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

public final class BlipEffectRemover implements Consumer {

    /**
     * Codes 0 to 15 map to the cases below; every other value, negative ones included, falls to
     * the alpha-mod-fix removal.
     */
    public final int type;

    public final CTBlipImpl blip;

    public BlipEffectRemover(CTBlipImpl blipImpl, int i) {
        this.type = i;
        this.blip = blipImpl;
    }

    /**
     * The argument must be an Integer position; null or another type fails on the cast or unboxing
     * before anything is removed. For example, type 15 with argument 2 removes the third blur
     * entry.
     */
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                this.blip.removeBiLevel(((Integer) obj).intValue());
                break;
            case 1:
                this.blip.removeHsl(((Integer) obj).intValue());
                break;
            case 2:
                this.blip.removeGrayscl(((Integer) obj).intValue());
                break;
            case 3:
                this.blip.removeLum(((Integer) obj).intValue());
                break;
            case 4:
                this.blip.removeAlphaBiLevel(((Integer) obj).intValue());
                break;
            case 5:
                this.blip.removeAlphaInv(((Integer) obj).intValue());
                break;
            case 6:
                this.blip.removeClrRepl(((Integer) obj).intValue());
                break;
            case 7:
                this.blip.removeAlphaFloor(((Integer) obj).intValue());
                break;
            case 8:
                this.blip.removeAlphaRepl(((Integer) obj).intValue());
                break;
            case 9:
                this.blip.removeAlphaMod(((Integer) obj).intValue());
                break;
            case 10:
                this.blip.removeAlphaCeiling(((Integer) obj).intValue());
                break;
            case 11:
                this.blip.removeFillOverlay(((Integer) obj).intValue());
                break;
            case 12:
                this.blip.removeClrChange(((Integer) obj).intValue());
                break;
            case 13:
                this.blip.removeTint(((Integer) obj).intValue());
                break;
            case 14:
                this.blip.removeDuotone(((Integer) obj).intValue());
                break;
            case 15:
                this.blip.removeBlur(((Integer) obj).intValue());
                break;
            // Reached for 16 and for any code outside 0 to 15.
            default:
                this.blip.removeAlphaModFix(((Integer) obj).intValue());
                break;
        }
    }
}
