/*
 * A Consumer that removes one child element, identified by an Integer index, from a fixed
 * CTDirContentRunImpl. The kind of child is fixed per instance by a selector, so one class serves
 * thirty different element lists. Callers build one instance per kind and then pass it indices.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunRemover implements Consumer {
    /**
     * A selector from 0 to 28 picks one specific remove method; every other value, negative ones
     * included, falls to the default branch and removes a smart tag.
     */
    public final int switching_field;
    public final CTDirContentRunImpl target;

    public DirContentRunRemover(CTDirContentRunImpl cTDirContentRunImpl, int i) {
        this.switching_field = i;
        this.target = cTDirContentRunImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.switching_field;
        CTDirContentRunImpl cTDirContentRunImpl = this.target;
        // The argument must be a non-null Integer: a null fails with NullPointerException on
        // unboxing, and any other type fails the cast, both before anything is removed.
        int intValue = ((Integer) obj).intValue();
        // The index is passed unchanged to the chosen remove method, which decides how
        // out-of-range values are handled; this class does no bounds check of its own.
        switch (i) {
            case 0:
                cTDirContentRunImpl.removePermEnd(intValue);
                return;
            case 1:
                cTDirContentRunImpl.removeCustomXml(intValue);
                return;
            case 2:
                cTDirContentRunImpl.removeMoveFrom(intValue);
                return;
            case 3:
                cTDirContentRunImpl.removeBdo(intValue);
                return;
            case 4:
                // Start and end markers map to separate selectors (4 and 23 for inserted
                // custom-XML ranges), and each call runs exactly one remove method. Removing both
                // sides of a pair therefore takes two consumers, one per selector.
                cTDirContentRunImpl.removeCustomXmlInsRangeEnd(intValue);
                return;
            case 5:
                cTDirContentRunImpl.removeCustomXmlMoveFromRangeStart(intValue);
                return;
            case 6:
                cTDirContentRunImpl.removeCommentRangeStart(intValue);
                return;
            case 7:
                cTDirContentRunImpl.removeDel(intValue);
                return;
            case 8:
                cTDirContentRunImpl.removeHyperlink(intValue);
                return;
            case 9:
                cTDirContentRunImpl.removeProofErr(intValue);
                return;
            case 10:
                cTDirContentRunImpl.removeCustomXmlDelRangeEnd(intValue);
                return;
            case 11:
                cTDirContentRunImpl.removeBookmarkStart(intValue);
                return;
            case 12:
                cTDirContentRunImpl.removeBookmarkEnd(intValue);
                return;
            case 13:
                cTDirContentRunImpl.removeMoveToRangeStart(intValue);
                return;
            case 14:
                cTDirContentRunImpl.removePermStart(intValue);
                return;
            case 15:
                cTDirContentRunImpl.removeMoveToRangeEnd(intValue);
                return;
            case 16:
                cTDirContentRunImpl.removeSubDoc(intValue);
                return;
            case 17:
                cTDirContentRunImpl.removeR(intValue);
                return;
            case 18:
                cTDirContentRunImpl.removeFldSimple(intValue);
                return;
            case 19:
                cTDirContentRunImpl.removeSdt(intValue);
                return;
            case 20:
                cTDirContentRunImpl.removeMoveFromRangeEnd(intValue);
                return;
            case 21:
                cTDirContentRunImpl.removeMoveFromRangeStart(intValue);
                return;
            case 22:
                cTDirContentRunImpl.removeCustomXmlDelRangeStart(intValue);
                return;
            case 23:
                cTDirContentRunImpl.removeCustomXmlInsRangeStart(intValue);
                return;
            case 24:
                cTDirContentRunImpl.removeCustomXmlMoveToRangeEnd(intValue);
                return;
            case 25:
                cTDirContentRunImpl.removeOMathPara(intValue);
                return;
            case 26:
                cTDirContentRunImpl.removeCustomXmlMoveToRangeStart(intValue);
                return;
            case 27:
                cTDirContentRunImpl.removeDir(intValue);
                return;
            case 28:
                cTDirContentRunImpl.removeMoveTo(intValue);
                return;
            default:
                // Reached for 29 and for any value outside 0 to 28; no selector value is rejected.
                cTDirContentRunImpl.removeSmartTag(intValue);
                return;
        }
    }
}
