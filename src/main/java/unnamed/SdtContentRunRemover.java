/*
 * Removes one child, by index, from a structured-document-tag run content element, with the kind
 * of child fixed by the mode chosen at construction. Each instance is a Consumer of Integer
 * indexes, so it can be handed to code that only passes a position. The element is held by
 * reference in a final field and is modified in place. Modes 0 to 28 each pick one child list,
 * covering revisions, ranges, math, fields, hyperlinks and nested content.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

/**
 * Both fields are final, so an instance always targets the same element and child kind. To remove
 * a different kind of child, build another instance.
 */
public final class SdtContentRunRemover implements Consumer {
    public final CTSdtContentRunImpl impl;
    public final int mode;

    public SdtContentRunRemover(final CTSdtContentRunImpl impl, final int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final void accept(final Object o) {
        // Any mode outside 0 to 28, for example 29 or -5, reaches the default branch and removes a
        // simple field child, so an unexpected mode still performs a removal rather than throwing.
        switch (this.mode) {
            default: {
                // Every branch unboxes the argument from Integer. Null throws
                // NullPointerException, and a Long or String throws ClassCastException, before the
                // element is touched.
                this.impl.removeFldSimple((int)o);
                return;
            }
            case 0: {
                this.impl.removeCustomXmlMoveFromRangeEnd((int)o);
                return;
            }
            case 1: {
                this.impl.removeIns((int)o);
                return;
            }
            case 2: {
                this.impl.removeOMathPara((int)o);
                return;
            }
            case 3: {
                this.impl.removeSdt((int)o);
                return;
            }
            case 4: {
                this.impl.removeBookmarkStart((int)o);
                return;
            }
            case 5: {
                this.impl.removeDel((int)o);
                return;
            }
            case 6: {
                this.impl.removeMoveFromRangeStart((int)o);
                return;
            }
            case 7: {
                this.impl.removeOMath((int)o);
                return;
            }
            case 8: {
                // The start and end markers of one range use separate modes: 8 and 18 for the
                // custom XML deletion range, and 13 and 0 for the custom XML move-from range.
                // Removing a paired range therefore takes two calls, one with each matching mode.
                this.impl.removeCustomXmlDelRangeStart((int)o);
                return;
            }
            case 9: {
                this.impl.removeCommentRangeStart((int)o);
                return;
            }
            case 10: {
                this.impl.removeProofErr((int)o);
                return;
            }
            case 11: {
                this.impl.removeR((int)o);
                return;
            }
            case 12: {
                this.impl.removeHyperlink((int)o);
                return;
            }
            case 13: {
                this.impl.removeCustomXmlMoveFromRangeStart((int)o);
                return;
            }
            case 14: {
                this.impl.removeMoveToRangeEnd((int)o);
                return;
            }
            case 15: {
                this.impl.removeMoveFromRangeEnd((int)o);
                return;
            }
            case 16: {
                this.impl.removeSmartTag((int)o);
                return;
            }
            case 17: {
                this.impl.removeCustomXmlMoveToRangeStart((int)o);
                return;
            }
            case 18: {
                this.impl.removeCustomXmlDelRangeEnd((int)o);
                return;
            }
            case 19: {
                this.impl.removeSubDoc((int)o);
                return;
            }
            case 20: {
                this.impl.removeCommentRangeEnd((int)o);
                return;
            }
            case 21: {
                this.impl.removeCustomXml((int)o);
                return;
            }
            case 22: {
                this.impl.removeMoveFrom((int)o);
                return;
            }
            case 23: {
                this.impl.removeMoveTo((int)o);
                return;
            }
            case 24: {
                this.impl.removeCustomXmlMoveToRangeEnd((int)o);
                return;
            }
            case 25: {
                this.impl.removePermEnd((int)o);
                return;
            }
            case 26: {
                this.impl.removeCustomXmlInsRangeEnd((int)o);
                return;
            }
            case 27: {
                this.impl.removeDir((int)o);
                return;
            }
            case 28: {
                this.impl.removeCustomXmlInsRangeStart((int)o);
                return;
            }
        }
    }
}
