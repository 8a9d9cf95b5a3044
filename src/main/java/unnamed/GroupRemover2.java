/*
 * A Consumer that removes one child element at an Integer index from a fixed VML CTGroupImpl. The
 * element kind is picked once by a selector given at construction, so thirty kinds share one
 * class.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Consumer;

public final class GroupRemover2 implements Consumer {
    /**
     * Values 0 to 28 each name one remove method; every other value, negatives included, removes
     * image data through the default branch.
     */
    public final int switching_field;
    public final CTGroupImpl target;

    public GroupRemover2(CTGroupImpl cTGroupImpl, int i) {
        this.switching_field = i;
        this.target = cTGroupImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.switching_field;
        CTGroupImpl cTGroupImpl = this.target;
        // Unboxing needs a non-null Integer; a null or a different type throws before any removal.
        int intValue = ((Integer) obj).intValue();
        // The index goes straight to the chosen remove method with no bounds check in this class,
        // so range handling is whatever that method does.
        switch (i) {
            case 0:
                cTGroupImpl.removeSignatureline(intValue);
                return;
            case 1:
                cTGroupImpl.removeRect(intValue);
                return;
            case 2:
                cTGroupImpl.removeCallout(intValue);
                return;
            case 3:
                cTGroupImpl.removeArc(intValue);
                return;
            case 4:
                cTGroupImpl.removeClippath(intValue);
                return;
            case 5:
                cTGroupImpl.removeTextdata(intValue);
                return;
            case 6:
                cTGroupImpl.removeRoundrect(intValue);
                return;
            case 7:
                cTGroupImpl.removeTextpath(intValue);
                return;
            case 8:
                cTGroupImpl.removeHandles(intValue);
                return;
            case 9:
                cTGroupImpl.removeTextbox(intValue);
                return;
            case 10:
                cTGroupImpl.removeLine(intValue);
                return;
            case 11:
                cTGroupImpl.removeCurve(intValue);
                return;
            case 12:
                cTGroupImpl.removeShadow(intValue);
                return;
            case 13:
                cTGroupImpl.removePath(intValue);
                return;
            case 14:
                cTGroupImpl.removeLock(intValue);
                return;
            case 15:
                // Selector 15 removes a nested group element by index, not the group this consumer
                // wraps.
                cTGroupImpl.removeGroup(intValue);
                return;
            case 16:
                // The border selectors are spread out (16 bottom, 19 left, 28 right), so
                // neighbouring numbers do not mean related elements.
                cTGroupImpl.removeBorderbottom(intValue);
                return;
            case 17:
                cTGroupImpl.removeWrap(intValue);
                return;
            case 18:
                cTGroupImpl.removeFormulas(intValue);
                return;
            case 19:
                cTGroupImpl.removeBorderleft(intValue);
                return;
            case 20:
                cTGroupImpl.removeClientData(intValue);
                return;
            case 21:
                cTGroupImpl.removeExtrusion(intValue);
                return;
            case 22:
                cTGroupImpl.removeImage(intValue);
                return;
            case 23:
                cTGroupImpl.removeDiagram(intValue);
                return;
            case 24:
                cTGroupImpl.removeAnchorlock(intValue);
                return;
            case 25:
                cTGroupImpl.removeStroke(intValue);
                return;
            case 26:
                cTGroupImpl.removeFill(intValue);
                return;
            case 27:
                cTGroupImpl.removeOval(intValue);
                return;
            case 28:
                cTGroupImpl.removeBorderright(intValue);
                return;
            default:
                // Reached for 29 and for any value outside 0 to 28; no selector value is rejected.
                cTGroupImpl.removeImagedata(intValue);
                return;
        }
    }
}
