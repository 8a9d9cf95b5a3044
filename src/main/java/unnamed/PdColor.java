/*
 * Colour value made of float components plus an optional pattern spec.
 */
package unnamed;

import java.util.Arrays;

public final class PdColor {
    public final float[] components;
    public final AbstractNamedSpec pattern;

    public PdColor(float[] fArr, AbstractNamedSpec abstractNamedSpec) {
        // The array is cloned, so later writes to the caller's array do not change this colour.
        this.components = (float[]) fArr.clone();
        this.pattern = abstractNamedSpec;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PDColor{components=" + Arrays.toString(this.components) + ", patternName=" + ((Object) null) + "}";
    }
}
