/*
 * Function that turns an Integer index into a read or an insert on one of the color-transform
 * child lists of a stored CTSystemColorImpl, the kind code choosing both list and operation. Each
 * branch unboxes the argument, so null or a non-Integer throws before the color object is used,
 * and the index is passed through unchecked to the XML object.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorAccessor implements Function {
    public final int kind;
    public final CTSystemColorImpl systemColor;

    public SystemColorAccessor(CTSystemColorImpl cTSystemColorImpl, int i) {
        this.kind = i;
        this.systemColor = cTSystemColorImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i;
        // Pairs by list, first number reading and second inserting: comp 0 and 25, hue 1 and 2,
        // satMod 3 and 4, blueMod 5 and 14, blue 6 and 7, sat 8 and 9, lum 10 and 11, lumOff 12
        // and 13, gray 15 and 16, alpha 17 and 18, greenMod 19 and 20, tint 21 and 22, gamma 23
        // and 24, shade 26 and 27, redOff 28 and the default.
        switch (this.kind) {
            case 0:
                i = ((Integer) obj).intValue();
                return this.systemColor.getCompArray(i);
            case 1:
                i = ((Integer) obj).intValue();
                return this.systemColor.getHueArray(i);
            case 2:
                i = ((Integer) obj).intValue();
                // Insert kinds return the newly created element; for example kind 2 with argument
                // 0 puts a new hue first and returns it, and the hue that was first moves to index
                // 1.
                return this.systemColor.insertNewHue(i);
            case 3:
                i = ((Integer) obj).intValue();
                return this.systemColor.getSatModArray(i);
            case 4:
                i = ((Integer) obj).intValue();
                return this.systemColor.insertNewSatMod(i);
            case 5:
                i = ((Integer) obj).intValue();
                return this.systemColor.getBlueModArray(i);
            case 6:
                i = ((Integer) obj).intValue();
                return this.systemColor.getBlueArray(i);
            case 7:
                i = ((Integer) obj).intValue();
                return this.systemColor.insertNewBlue(i);
            case 8:
                i = ((Integer) obj).intValue();
                return this.systemColor.getSatArray(i);
            case 9:
                i = ((Integer) obj).intValue();
                return this.systemColor.insertNewSat(i);
            case 10:
                i = ((Integer) obj).intValue();
                return this.systemColor.getLumArray(i);
            case 11:
                i = ((Integer) obj).intValue();
                return this.systemColor.insertNewLum(i);
            case 12:
                i = ((Integer) obj).intValue();
                return this.systemColor.getLumOffArray(i);
            case 13:
                i = ((Integer) obj).intValue();
                return this.systemColor.insertNewLumOff(i);
            // Kind 14 inserts into the blueMod list read by kind 5, and comp likewise splits
            // between 0 and 25, so a list's read and insert kinds are not always adjacent.
            case 14:
                i = ((Integer) obj).intValue();
                return this.systemColor.insertNewBlueMod(i);
            case 15:
                i = ((Integer) obj).intValue();
                return this.systemColor.getGrayArray(i);
            case 16:
                i = ((Integer) obj).intValue();
                return this.systemColor.insertNewGray(i);
            case 17:
                i = ((Integer) obj).intValue();
                return this.systemColor.getAlphaArray(i);
            case 18:
                i = ((Integer) obj).intValue();
                return this.systemColor.insertNewAlpha(i);
            case 19:
                i = ((Integer) obj).intValue();
                return this.systemColor.getGreenModArray(i);
            case 20:
                i = ((Integer) obj).intValue();
                return this.systemColor.insertNewGreenMod(i);
            case 21:
                i = ((Integer) obj).intValue();
                return this.systemColor.getTintArray(i);
            case 22:
                i = ((Integer) obj).intValue();
                return this.systemColor.insertNewTint(i);
            case 23:
                i = ((Integer) obj).intValue();
                return this.systemColor.getGammaArray(i);
            case 24:
                i = ((Integer) obj).intValue();
                return this.systemColor.insertNewGamma(i);
            case 25:
                i = ((Integer) obj).intValue();
                return this.systemColor.insertNewComp(i);
            case 26:
                i = ((Integer) obj).intValue();
                return this.systemColor.getShadeArray(i);
            case 27:
                i = ((Integer) obj).intValue();
                return this.systemColor.insertNewShade(i);
            case 28:
                i = ((Integer) obj).intValue();
                return this.systemColor.getRedOffArray(i);
            // Any kind outside 0 to 28, negatives included, lands here and inserts a redOff
            // element.
            default:
                i = ((Integer) obj).intValue();
                return this.systemColor.insertNewRedOff(i);
        }
    }
}
