/*
 * Wraps one AnimationInfoAtom as a Supplier that, on every get, reads a single int property chosen
 * by the kind code fixed at construction and returns it boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.AnimationInfoAtom;

public final class AnimationInfoGetter implements Supplier {
    public final int kind;
    public final AnimationInfoAtom atom;

    public AnimationInfoGetter(AnimationInfoAtom animationInfoAtom, int i) {
        this.kind = i;
        this.atom = animationInfoAtom;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Kinds 0 to 4 read dim color, mask, sound id ref, delay time and order id; any other
        // kind, negatives included, falls through to the slide count.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.atom.getDimColor());
            case 1:
                return Integer.valueOf(this.atom.getMask());
            case 2:
                return Integer.valueOf(this.atom.getSoundIdRef());
            case 3:
                return Integer.valueOf(this.atom.getDelayTime());
            case 4:
                return Integer.valueOf(this.atom.getOrderID());
            default:
                return Integer.valueOf(this.atom.getSlideCount());
        }
    }
}
