/*
 * Removes one color-transform child, at the index given to accept, from a wrapped system color
 * element, with kind choosing which of 28 transform lists is touched: hue, saturation, luminance,
 * the red, green and blue channels, alpha, gamma, tint, shade, gray, complement, inverse and their
 * mod and off variants. The index is unboxed before the switch, so the choice of list and the
 * position within it are decided independently.
 */
package unnamed;

public final class ColorTransformRemover implements java.util.function.Consumer {
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl color;

    @Override
    public final void accept(java.lang.Object value) {
        // The cast unboxes an Integer, so null throws NullPointerException and any non-Integer
        // object throws ClassCastException before anything is removed.
        var index = (int)value;
        var target = this.color;
        // Kinds 0 through 26 each map to one named remove method; every value outside that range,
        // such as 27 or -1, reaches the default and removes a green offset.
        switch (this.kind) {
        case 26: {
            target.removeGreen(index);
            return;
        }
        case 12: {
            target.removeShade(index);
            return;
        }
        case 8: {
            target.removeBlueMod(index);
            return;
        }
        case 19: {
            target.removeRedMod(index);
            return;
        }
        case 1: {
            target.removeSatMod(index);
            return;
        }
        case 0: {
            target.removeHue(index);
            return;
        }
        case 16: {
            target.removeHueMod(index);
            return;
        }
        case 23: {
            target.removeSatOff(index);
            return;
        }
        case 3: {
            target.removeSat(index);
            return;
        }
        case 5: {
            target.removeLumOff(index);
            return;
        }
        case 24: {
            target.removeLumMod(index);
            return;
        }
        case 4: {
            target.removeLum(index);
            return;
        }
        case 9: {
            target.removeGreenMod(index);
            return;
        }
        case 15: {
            target.removeInvGamma(index);
            return;
        }
        case 21: {
            target.removeInv(index);
            return;
        }
        case 6: {
            target.removeGray(index);
            return;
        }
        case 10: {
            target.removeTint(index);
            return;
        }
        case 17: {
            target.removeBlueOff(index);
            return;
        }
        case 20: {
            target.removeRed(index);
            return;
        }
        // Although the default sits mid-switch, it only catches kinds with no case label, so 14,
        // 18 and the later cases still run their own branches.
        default: {
            target.removeGreenOff(index);
            return;
        }
        case 14: {
            target.removeComp(index);
            return;
        }
        case 18: {
            target.removeAlphaMod(index);
            return;
        }
        case 25: {
            target.removeHueOff(index);
            return;
        }
        case 13: {
            target.removeRedOff(index);
            return;
        }
        case 2: {
            target.removeBlue(index);
            return;
        }
        case 7: {
            target.removeAlpha(index);
            return;
        }
        case 11: {
            target.removeGamma(index);
            return;
        }
        case 22: {
            target.removeAlphaOff(index);
            return;
        }
        }
    }
    public ColorTransformRemover(org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl color, int kind) {
        super();
        this.color = color;
        this.kind = kind;
    }
}
