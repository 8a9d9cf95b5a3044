/*
 * Wraps a VML CTRoundRectImpl and a mode so that removing one child element at a given index can
 * be passed as a Consumer. The constructor fixes the target and the mode. accept() unboxes the
 * argument as the index and calls the one remove method the mode selects, so one instance always
 * removes the same kind of child.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Consumer;

public final class RoundRectRemover implements Consumer {
    /**
     * Values 0 to 21 each pick a distinct remove method; every other value, including negatives,
     * removes a border top.
     */
    public final int mode;
    public final CTRoundRectImpl target;

    public RoundRectRemover(CTRoundRectImpl cTRoundRectImpl, int i) {
        this.mode = i;
        this.target = cTRoundRectImpl;
    }

    public final void accept(Object obj) {
        int i = this.mode;
        CTRoundRectImpl cTRoundRectImpl = this.target;
        // The index must be an Integer. Other types throw ClassCastException and null throws
        // NullPointerException, both before anything is removed.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTRoundRectImpl.removeShadow(intValue);
                return;
            case 1:
                cTRoundRectImpl.removeFill(intValue);
                return;
            case 2:
                cTRoundRectImpl.removeClippath(intValue);
                return;
            case 3:
                cTRoundRectImpl.removePath(intValue);
                return;
            case 4:
                // The four border removals use modes 4, 7 and 20 plus the default, so they are not
                // a contiguous block.
                cTRoundRectImpl.removeBorderleft(intValue);
                return;
            case 5:
                cTRoundRectImpl.removeTextdata(intValue);
                return;
            case 6:
                cTRoundRectImpl.removeHandles(intValue);
                return;
            case 7:
                cTRoundRectImpl.removeBorderbottom(intValue);
                return;
            case 8:
                cTRoundRectImpl.removeSkew(intValue);
                return;
            case 9:
                cTRoundRectImpl.removeFormulas(intValue);
                return;
            case 10:
                cTRoundRectImpl.removeCallout(intValue);
                return;
            case 11:
                cTRoundRectImpl.removeClientData(intValue);
                return;
            case 12:
                cTRoundRectImpl.removeTextbox(intValue);
                return;
            case 13:
                cTRoundRectImpl.removeWrap(intValue);
                return;
            case 14:
                cTRoundRectImpl.removeImagedata(intValue);
                return;
            case 15:
                cTRoundRectImpl.removeSignatureline(intValue);
                return;
            case 16:
                cTRoundRectImpl.removeTextpath(intValue);
                return;
            case 17:
                cTRoundRectImpl.removeLock(intValue);
                return;
            case 18:
                cTRoundRectImpl.removeExtrusion(intValue);
                return;
            case 19:
                cTRoundRectImpl.removeStroke(intValue);
                return;
            case 20:
                cTRoundRectImpl.removeBorderright(intValue);
                return;
            case 21:
                cTRoundRectImpl.removeAnchorlock(intValue);
                return;
            // Reached for mode 22 and for any other value not listed above.
            default:
                cTRoundRectImpl.removeBordertop(intValue);
                return;
        }
    }
}
