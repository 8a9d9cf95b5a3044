/*
 * Binds a CTPresetColorImpl and selects, by kind, one of its color-transform child lists to read
 * from or insert into at an Integer index. This lets many transform lists be reached through one
 * Function type. Most transforms use two adjacent cases with the getter first, but BlueOff has its
 * getter at 8 and its insert at 17.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorFunction implements Function {
    /**
     * Selects the call in apply and never changes after construction.
     */
    public final int kind;
    public final CTPresetColorImpl element;

    public PresetColorFunction(CTPresetColorImpl cTPresetColorImpl, int i) {
        this.kind = i;
        this.element = cTPresetColorImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // For example, kind 0 with input 2 returns the third Sat child, while kind 1 with
            // input 2 inserts a new Sat at that position.
            case 0:
                return this.element.getSatArray((Integer) obj);
            case 1:
                return this.element.insertNewSat((Integer) obj);
            case 2:
                return this.element.getSatOffArray((Integer) obj);
            case 3:
                return this.element.insertNewSatOff((Integer) obj);
            case 4:
                return this.element.getCompArray((Integer) obj);
            case 5:
                return this.element.insertNewComp((Integer) obj);
            case 6:
                return this.element.getGrayArray((Integer) obj);
            case 7:
                return this.element.insertNewGray((Integer) obj);
            case 8:
                // This is the BlueOff getter; its insert partner is case 17.
                return this.element.getBlueOffArray((Integer) obj);
            case 9:
                return this.element.getGreenOffArray((Integer) obj);
            case 10:
                return this.element.insertNewGreenOff((Integer) obj);
            case 11:
                return this.element.getLumOffArray((Integer) obj);
            case 12:
                return this.element.insertNewLumOff((Integer) obj);
            case 13:
                return this.element.getHueArray((Integer) obj);
            case 14:
                return this.element.insertNewHue((Integer) obj);
            case 15:
                return this.element.getLumModArray((Integer) obj);
            case 16:
                return this.element.insertNewLumMod((Integer) obj);
            case 17:
                return this.element.insertNewBlueOff((Integer) obj);
            case 18:
                return this.element.getAlphaModArray((Integer) obj);
            case 19:
                return this.element.insertNewAlphaMod((Integer) obj);
            case 20:
                return this.element.getRedArray((Integer) obj);
            case 21:
                return this.element.insertNewRed((Integer) obj);
            case 22:
                return this.element.getInvGammaArray((Integer) obj);
            case 23:
                return this.element.insertNewInvGamma((Integer) obj);
            case 24:
                return this.element.getSatModArray((Integer) obj);
            // Catches kind 25 and every unlisted value, so an out-of-range kind inserts a SatMod
            // child.
            default:
                return this.element.insertNewSatMod((Integer) obj);
        }
    }
}
