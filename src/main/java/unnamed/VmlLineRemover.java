/*
 * Consumer over an int index that removes one child element of a captured VML line, with the
 * opcode picking which of 23 child lists loses its entry at that index.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Consumer;

public final class VmlLineRemover implements Consumer
{
    public final int opcode;
    public final CTLineImpl impl;

    public VmlLineRemover(final CTLineImpl impl, final int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    /**
     * The argument must be a boxed Integer: null throws NullPointerException on unboxing, and
     * another type throws ClassCastException.
     */
    @Override
    public final void accept(final Object o) {
        // The mapping is 0 textdata, 1 signatureline, 2 callout, 3 wrap, 4 handles, 5 skew, 6
        // formulas, 7 bordertop, 8 stroke, 9 shadow, 10 clippath, 11 imagedata, 12 extrusion, 13
        // borderleft, 14 clientData, 15 borderbottom, 16 fill, 17 textpath, 18 path, 19 textbox,
        // 20 borderright and 21 lock.
        switch (this.opcode) {
            default: {
                // Every opcode outside 0 to 21, for example 22 or -1, reaches default and removes
                // an anchorlock entry rather than failing.
                this.impl.removeAnchorlock((int)o);
                return;
            }
            case 0: {
                this.impl.removeTextdata((int)o);
                return;
            }
            case 1: {
                this.impl.removeSignatureline((int)o);
                return;
            }
            case 2: {
                this.impl.removeCallout((int)o);
                return;
            }
            case 3: {
                this.impl.removeWrap((int)o);
                return;
            }
            case 4: {
                this.impl.removeHandles((int)o);
                return;
            }
            case 5: {
                this.impl.removeSkew((int)o);
                return;
            }
            case 6: {
                this.impl.removeFormulas((int)o);
                return;
            }
            case 7: {
                this.impl.removeBordertop((int)o);
                return;
            }
            case 8: {
                this.impl.removeStroke((int)o);
                return;
            }
            case 9: {
                this.impl.removeShadow((int)o);
                return;
            }
            case 10: {
                this.impl.removeClippath((int)o);
                return;
            }
            case 11: {
                this.impl.removeImagedata((int)o);
                return;
            }
            case 12: {
                this.impl.removeExtrusion((int)o);
                return;
            }
            case 13: {
                this.impl.removeBorderleft((int)o);
                return;
            }
            case 14: {
                this.impl.removeClientData((int)o);
                return;
            }
            case 15: {
                this.impl.removeBorderbottom((int)o);
                return;
            }
            case 16: {
                this.impl.removeFill((int)o);
                return;
            }
            case 17: {
                this.impl.removeTextpath((int)o);
                return;
            }
            case 18: {
                this.impl.removePath((int)o);
                return;
            }
            case 19: {
                this.impl.removeTextbox((int)o);
                return;
            }
            case 20: {
                this.impl.removeBorderright((int)o);
                return;
            }
            case 21: {
                this.impl.removeLock((int)o);
                return;
            }
        }
    }
}
