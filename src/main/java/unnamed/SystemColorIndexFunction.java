/*
 * Turns an Integer index into either a read or an insertion on one child list of a fixed
 * CTSystemColorImpl, with the mode fixed at construction picking both the list and the operation.
 * Get modes return the existing element at that index; insert modes create a new element there and
 * return it, changing the target.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorIndexFunction implements Function {
    public final int mode;
    public final CTSystemColorImpl target;

    public SystemColorIndexFunction(CTSystemColorImpl cTSystemColorImpl, int i) {
        this.mode = i;
        this.target = cTSystemColorImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // Modes pair a get with an insert for the same list up to 7, but the pattern breaks at 8
        // and 17, which both concern HueOff, so whether a mode is even or odd does not tell get
        // from insert.
        switch (this.mode) {
            case 0:
                // The argument is cast and unboxed, so null throws NullPointerException and a
                // non-Integer throws ClassCastException in every case.
                return this.target.getInvGammaArray(((Integer) obj).intValue());
            case 1:
                // Insert modes change the target each time: applying the same instance twice with
                // the same index adds two elements.
                return this.target.insertNewInvGamma(((Integer) obj).intValue());
            case 2:
                return this.target.getHueModArray(((Integer) obj).intValue());
            case 3:
                return this.target.insertNewHueMod(((Integer) obj).intValue());
            case 4:
                return this.target.getBlueOffArray(((Integer) obj).intValue());
            case 5:
                return this.target.insertNewBlueOff(((Integer) obj).intValue());
            case 6:
                return this.target.getAlphaModArray(((Integer) obj).intValue());
            case 7:
                return this.target.insertNewAlphaMod(((Integer) obj).intValue());
            case 8:
                return this.target.getHueOffArray(((Integer) obj).intValue());
            case 9:
                return this.target.getRedModArray(((Integer) obj).intValue());
            case 10:
                return this.target.insertNewRedMod(((Integer) obj).intValue());
            case 11:
                return this.target.getRedArray(((Integer) obj).intValue());
            case 12:
                return this.target.insertNewRed(((Integer) obj).intValue());
            case 13:
                return this.target.getInvArray(((Integer) obj).intValue());
            case 14:
                return this.target.insertNewInv(((Integer) obj).intValue());
            case 15:
                return this.target.getAlphaOffArray(((Integer) obj).intValue());
            case 16:
                return this.target.insertNewAlphaOff(((Integer) obj).intValue());
            case 17:
                return this.target.insertNewHueOff(((Integer) obj).intValue());
            case 18:
                return this.target.getSatOffArray(((Integer) obj).intValue());
            case 19:
                return this.target.insertNewSatOff(((Integer) obj).intValue());
            case 20:
                return this.target.getLumModArray(((Integer) obj).intValue());
            case 21:
                return this.target.insertNewLumMod(((Integer) obj).intValue());
            case 22:
                return this.target.getGreenArray(((Integer) obj).intValue());
            case 23:
                return this.target.insertNewGreen(((Integer) obj).intValue());
            case 24:
                return this.target.getGreenOffArray(((Integer) obj).intValue());
            // Every mode other than 0 to 24 inserts into the GreenOff list, so an unexpected mode
            // changes the target rather than failing.
            default:
                return this.target.insertNewGreenOff(((Integer) obj).intValue());
        }
    }
}
