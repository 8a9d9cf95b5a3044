/*
 * Removes one child element of a captured VML oval at an Integer index supplied at accept time;
 * the kind fixed at construction selects which of twenty-three element lists is touched, so one
 * class serves as the remover for each list.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Consumer;

/**
 * Removes the child element at the given index, the element type selected by {@code kind}.
 */
public final class OvalElementRemover implements Consumer {

    public final int kind;
    public final CTOvalImpl impl;
    public OvalElementRemover(CTOvalImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final void accept(final Object o) {
        int kind = this.kind;
        CTOvalImpl impl = this.impl;
        // The argument must be a non-null Integer; a null throws NullPointerException on unboxing
        // before anything is removed.
        int index = ((Integer) o).intValue();
        // Kinds 0 to 21 each map to one named list; for example kind 7 with argument 2 removes the
        // shadow at index 2, and every other kind, including negatives and values above 21,
        // removes from formulas.
        switch (kind) {
            case 0:
                impl.removeSkew(index);
                break;

            case 1:
                impl.removeExtrusion(index);
                break;

            case 2:
                impl.removeBorderright(index);
                break;

            case 3:
                impl.removeClippath(index);
                break;

            case 4:
                impl.removeBordertop(index);
                break;

            case 5:
                impl.removeBorderleft(index);
                break;

            case 6:
                impl.removeSignatureline(index);
                break;

            case 7:
                impl.removeShadow(index);
                break;

            case 8:
                impl.removeTextbox(index);
                break;

            case 9:
                impl.removeCallout(index);
                break;

            case 10:
                impl.removeAnchorlock(index);
                break;

            case 11:
                impl.removeStroke(index);
                break;

            case 12:
                impl.removeBorderbottom(index);
                break;

            case 13:
                impl.removeTextpath(index);
                break;

            case 14:
                impl.removeTextdata(index);
                break;

            case 15:
                impl.removeImagedata(index);
                break;

            case 16:
                impl.removeClientData(index);
                break;

            case 17:
                impl.removeLock(index);
                break;

            case 18:
                impl.removePath(index);
                break;

            case 19:
                impl.removeHandles(index);
                break;

            case 20:
                impl.removeWrap(index);
                break;

            case 21:
                impl.removeFill(index);
                break;

            default:
                // Reached for any kind outside 0 to 21, so an out-of-range kind still removes a
                // formulas entry instead of throwing.
                impl.removeFormulas(index);
                break;
        }
    }
}
