/*
 * Wraps one sRGB color element and one selector so that a position handed to accept deletes an
 * entry from one of the color's modifier lists, such as hueMod, gamma or alpha. Each instance is
 * bound at construction to one list. Callers pass only the index of the entry to drop, and the
 * switch in accept maps the selector to the matching remove call on the color. The color is held
 * by reference, so each removal changes that element directly.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class ColorModifierRemover implements Consumer {
    /**
     * Selector fixed at construction: 0 to 26 each name one modifier list, and any other value,
     * negative or above 26, falls through to redOff.
     */
    public final int kind;

    /**
     * Element whose child lists are edited in place; it is never replaced after construction.
     */
    public final CTSRgbColorImpl color;

    public ColorModifierRemover(CTSRgbColorImpl color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    /**
     * The argument must be an Integer holding the position within the chosen list; a null or
     * non-Integer argument fails on the cast or unboxing before anything is removed.
     */
    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
                // For example, kind 0 with an argument of 2 removes the third hueMod entry,
                // counting from zero.
                this.color.removeHueMod(((Integer) object).intValue());
                break;
            case 1:
                this.color.removeBlueOff(((Integer) object).intValue());
                break;
            case 2:
                this.color.removeGamma(((Integer) object).intValue());
                break;
            case 3:
                this.color.removeGreenOff(((Integer) object).intValue());
                break;
            case 4:
                this.color.removeLumOff(((Integer) object).intValue());
                break;
            case 5:
                this.color.removeBlue(((Integer) object).intValue());
                break;
            case 6:
                this.color.removeSatMod(((Integer) object).intValue());
                break;
            case 7:
                this.color.removeGray(((Integer) object).intValue());
                break;
            case 8:
                this.color.removeRed(((Integer) object).intValue());
                break;
            case 9:
                this.color.removeGreen(((Integer) object).intValue());
                break;
            case 10:
                this.color.removeLumMod(((Integer) object).intValue());
                break;
            case 11:
                this.color.removeInvGamma(((Integer) object).intValue());
                break;
            case 12:
                this.color.removeAlphaMod(((Integer) object).intValue());
                break;
            case 13:
                this.color.removeBlueMod(((Integer) object).intValue());
                break;
            case 14:
                this.color.removeInv(((Integer) object).intValue());
                break;
            case 15:
                this.color.removeHueOff(((Integer) object).intValue());
                break;
            case 16:
                this.color.removeGreenMod(((Integer) object).intValue());
                break;
            case 17:
                this.color.removeSat(((Integer) object).intValue());
                break;
            case 18:
                this.color.removeLum(((Integer) object).intValue());
                break;
            case 19:
                this.color.removeHue(((Integer) object).intValue());
                break;
            case 20:
                this.color.removeAlpha(((Integer) object).intValue());
                break;
            case 21:
                this.color.removeTint(((Integer) object).intValue());
                break;
            case 22:
                this.color.removeAlphaOff(((Integer) object).intValue());
                break;
            case 23:
                this.color.removeShade(((Integer) object).intValue());
                break;
            case 24:
                this.color.removeRedMod(((Integer) object).intValue());
                break;
            case 25:
                this.color.removeComp(((Integer) object).intValue());
                break;
            case 26:
                this.color.removeSatOff(((Integer) object).intValue());
                break;
            default:
                // Catch-all: kind 27 and every other unmapped value land here, so an unexpected
                // selector edits redOff instead of raising an error.
                this.color.removeRedOff(((Integer) object).intValue());
                break;
        }
    }
}
