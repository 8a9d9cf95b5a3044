/*
 * Wraps a CpBands instance and two stored integers as a Function over strings, so the same object
 * can act as either of two callbacks, chosen by a selector fixed at construction.
 */
package unnamed;

import java.util.function.Function;

import org.apache.commons.compress.harmony.unpack200.CpBands;

public final class BandsStringFunction implements Function {
    public final int index;
    public final CpBands bands;
    public final int bandIndex;
    public final int elementIndex;

    /**
     * The selector is the last argument, and the first two integers become bandIndex and
     * elementIndex, so swapping arguments changes both the call made and its inputs.
     */
    public BandsStringFunction(CpBands bands, int i, int i2, int i3) {
        this.index = i3;
        this.bands = bands;
        this.bandIndex = i;
        this.elementIndex = i2;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Selector 0 sends the cast string to CpBands.t, and every other value goes to CpBands.w.
        switch (this.index) {
            case 0:
                return CpBands.t(this.bands, this.bandIndex, this.elementIndex, (String) obj);
            default:
                return CpBands.w(this.bands, this.bandIndex, this.elementIndex, (String) obj);
        }
    }
}
