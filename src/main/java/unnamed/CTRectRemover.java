/*
 * Turns an index into a removal call on one child collection of a VML rectangle element, with the
 * kind of child fixed by the mode given at construction. Callers choose the mode once and then
 * feed indexes through the Consumer interface, so one instance removes only one kind of child.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Consumer;

/**
 * Both fields are final, so the target element and the child kind never change after construction.
 * Several removers with different modes can target the same element.
 */
public final class CTRectRemover implements Consumer {
    public final CTRectImpl impl;
    public final int mode;

    public CTRectRemover(final CTRectImpl impl, final int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final void accept(final Object o) {
        // Modes 0 to 21 each select a specific child list. Any value outside that range, for
        // example 22 or -1, reaches the default branch and removes a fill child. Every branch
        // unboxes the argument as an Integer, so null throws NullPointerException before anything
        // is removed.
        switch (this.mode) {
            default: {
                // The index follows the generated removeX(int) pattern and counts only fill
                // children, so index 0 is the first fill no matter what other children come before
                // it.
                this.impl.removeFill((int)o);
                return;
            }
            case 0: {
                this.impl.removeBordertop((int)o);
                return;
            }
            case 1: {
                this.impl.removeTextbox((int)o);
                return;
            }
            case 2: {
                this.impl.removeAnchorlock((int)o);
                return;
            }
            case 3: {
                this.impl.removeWrap((int)o);
                return;
            }
            case 4: {
                this.impl.removeShadow((int)o);
                return;
            }
            case 5: {
                this.impl.removeExtrusion((int)o);
                return;
            }
            case 6: {
                this.impl.removeClippath((int)o);
                return;
            }
            case 7: {
                this.impl.removeLock((int)o);
                return;
            }
            case 8: {
                this.impl.removeTextdata((int)o);
                return;
            }
            case 9: {
                this.impl.removeImagedata((int)o);
                return;
            }
            case 10: {
                this.impl.removeTextpath((int)o);
                return;
            }
            case 11: {
                this.impl.removeBorderleft((int)o);
                return;
            }
            case 12: {
                this.impl.removeSignatureline((int)o);
                return;
            }
            case 13: {
                this.impl.removeClientData((int)o);
                return;
            }
            case 14: {
                this.impl.removeBorderright((int)o);
                return;
            }
            case 15: {
                this.impl.removePath((int)o);
                return;
            }
            case 16: {
                this.impl.removeStroke((int)o);
                return;
            }
            case 17: {
                this.impl.removeCallout((int)o);
                return;
            }
            case 18: {
                this.impl.removeFormulas((int)o);
                return;
            }
            case 19: {
                this.impl.removeSkew((int)o);
                return;
            }
            case 20: {
                this.impl.removeBorderbottom((int)o);
                return;
            }
            case 21: {
                this.impl.removeHandles((int)o);
                return;
            }
        }
    }
}
