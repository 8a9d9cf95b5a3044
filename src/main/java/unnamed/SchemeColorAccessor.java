/*
 * Adapts one CTSchemeColorImpl to a Function taking a boxed index, and the type code fixed at
 * construction picks the color-transform list that apply() works on. The get*Array cases read the
 * element at that index without changing the XML. The insertNew* cases add a new empty element at
 * that index and return it, which shifts later elements up by one.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorAccessor implements Function {
    /**
     * Codes 0 to 28 are listed explicitly and anything else falls to insertNewSatMod. Getters and
     * inserters for the same list have unrelated codes; for example, code 5 reads red offsets and
     * code 14 inserts one.
     */
    public final int type;
    public final CTSchemeColorImpl target;

    public SchemeColorAccessor(CTSchemeColorImpl cTSchemeColorImpl, int i) {
        this.type = i;
        this.target = cTSchemeColorImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Each case unboxes the argument, so a null argument throws NullPointerException and a
        // non-Integer throws ClassCastException before the target is touched.
        switch (this.type) {
            case 0:
                // Per XMLBeans, an index outside 0 to size minus 1 throws
                // IndexOutOfBoundsException.
                return this.target.getLumArray(((Integer) obj).intValue());
            case 1:
                return this.target.getHueOffArray(((Integer) obj).intValue());
            case 2:
                // Insert cases change the document. For example, with two hueOff children and
                // argument 1, the new element becomes index 1 and the old index 1 moves to 2.
                return this.target.insertNewHueOff(((Integer) obj).intValue());
            case 3:
                return this.target.getAlphaModArray(((Integer) obj).intValue());
            case 4:
                return this.target.insertNewAlphaMod(((Integer) obj).intValue());
            case 5:
                return this.target.getRedOffArray(((Integer) obj).intValue());
            case 6:
                return this.target.getSatArray(((Integer) obj).intValue());
            case 7:
                return this.target.insertNewSat(((Integer) obj).intValue());
            case 8:
                return this.target.getAlphaOffArray(((Integer) obj).intValue());
            case 9:
                return this.target.insertNewAlphaOff(((Integer) obj).intValue());
            case 10:
                return this.target.getGammaArray(((Integer) obj).intValue());
            case 11:
                return this.target.insertNewGamma(((Integer) obj).intValue());
            case 12:
                return this.target.getRedModArray(((Integer) obj).intValue());
            case 13:
                return this.target.insertNewRedMod(((Integer) obj).intValue());
            case 14:
                // Inserts a red offset. The matching getter is code 5, not the neighbouring code
                // 12.
                return this.target.insertNewRedOff(((Integer) obj).intValue());
            case 15:
                return this.target.getBlueModArray(((Integer) obj).intValue());
            case 16:
                return this.target.insertNewBlueMod(((Integer) obj).intValue());
            case 17:
                return this.target.getShadeArray(((Integer) obj).intValue());
            case 18:
                return this.target.insertNewShade(((Integer) obj).intValue());
            case 19:
                return this.target.getInvGammaArray(((Integer) obj).intValue());
            case 20:
                return this.target.insertNewInvGamma(((Integer) obj).intValue());
            case 21:
                return this.target.getBlueArray(((Integer) obj).intValue());
            case 22:
                return this.target.insertNewBlue(((Integer) obj).intValue());
            case 23:
                return this.target.getAlphaArray(((Integer) obj).intValue());
            case 24:
                return this.target.insertNewAlpha(((Integer) obj).intValue());
            case 25:
                // Inserts a luminance element, pairing with getter code 0.
                return this.target.insertNewLum(((Integer) obj).intValue());
            case 26:
                return this.target.getBlueOffArray(((Integer) obj).intValue());
            case 27:
                return this.target.insertNewBlueOff(((Integer) obj).intValue());
            case 28:
                return this.target.getSatModArray(((Integer) obj).intValue());
            default:
                // Any code above 28 or below 0 lands here and inserts a saturation modulation,
                // which matches getter code 28.
                return this.target.insertNewSatMod(((Integer) obj).intValue());
        }
    }
}
