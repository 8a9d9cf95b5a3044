/*
 * Wraps a CTSdtContentCellImpl and a mode so that removing one child element at an index can be
 * passed as a Consumer. The mode is fixed at construction. accept() unboxes the argument as an
 * index, makes exactly one remove call chosen by the mode, and then returns. An instance therefore
 * always removes one kind of child, such as a table cell for mode 19 or a nested sdt for mode 14.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtContentCellRemover implements Consumer {
    /**
     * Values 0 to 26 each select one listed removal; 27 and every other value, negatives included,
     * remove a permission start.
     */
    public final int mode;
    public final CTSdtContentCellImpl target;

    public SdtContentCellRemover(CTSdtContentCellImpl cTSdtContentCellImpl, int i) {
        this.mode = i;
        this.target = cTSdtContentCellImpl;
    }

    public final void accept(Object obj) {
        int i = this.mode;
        CTSdtContentCellImpl cTSdtContentCellImpl = this.target;
        // A non-Integer argument throws ClassCastException here and null throws
        // NullPointerException, both before any removal happens.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            // Modes do not follow the child order: move-to range end is 0, move-to range start is
            // 17 and move-to itself is 11.
            case 0:
                cTSdtContentCellImpl.removeMoveToRangeEnd(intValue);
                return;
            case 1:
                cTSdtContentCellImpl.removeCustomXml(intValue);
                return;
            case 2:
                cTSdtContentCellImpl.removeBookmarkEnd(intValue);
                return;
            case 3:
                cTSdtContentCellImpl.removeCustomXmlDelRangeEnd(intValue);
                return;
            case 4:
                cTSdtContentCellImpl.removeCustomXmlMoveToRangeEnd(intValue);
                return;
            case 5:
                cTSdtContentCellImpl.removeProofErr(intValue);
                return;
            case 6:
                cTSdtContentCellImpl.removeCommentRangeStart(intValue);
                return;
            case 7:
                cTSdtContentCellImpl.removeCustomXmlMoveFromRangeEnd(intValue);
                return;
            case 8:
                cTSdtContentCellImpl.removeMoveFrom(intValue);
                return;
            case 9:
                cTSdtContentCellImpl.removeCustomXmlMoveToRangeStart(intValue);
                return;
            // Revision content uses mode 10 for del and 24 for ins. Move-from content is mode 8,
            // with range start 25 and range end 22.
            case 10:
                cTSdtContentCellImpl.removeDel(intValue);
                return;
            case 11:
                cTSdtContentCellImpl.removeMoveTo(intValue);
                return;
            case 12:
                cTSdtContentCellImpl.removeOMath(intValue);
                return;
            case 13:
                cTSdtContentCellImpl.removeCommentRangeEnd(intValue);
                return;
            case 14:
                cTSdtContentCellImpl.removeSdt(intValue);
                return;
            case 15:
                cTSdtContentCellImpl.removeCustomXmlInsRangeEnd(intValue);
                return;
            case 16:
                cTSdtContentCellImpl.removeCustomXmlDelRangeStart(intValue);
                return;
            case 17:
                cTSdtContentCellImpl.removeMoveToRangeStart(intValue);
                return;
            case 18:
                cTSdtContentCellImpl.removePermEnd(intValue);
                return;
            case 19:
                cTSdtContentCellImpl.removeTc(intValue);
                return;
            case 20:
                cTSdtContentCellImpl.removeBookmarkStart(intValue);
                return;
            case 21:
                cTSdtContentCellImpl.removeCustomXmlInsRangeStart(intValue);
                return;
            case 22:
                cTSdtContentCellImpl.removeMoveFromRangeEnd(intValue);
                return;
            case 23:
                cTSdtContentCellImpl.removeCustomXmlMoveFromRangeStart(intValue);
                return;
            case 24:
                cTSdtContentCellImpl.removeIns(intValue);
                return;
            case 25:
                cTSdtContentCellImpl.removeMoveFromRangeStart(intValue);
                return;
            case 26:
                cTSdtContentCellImpl.removeOMathPara(intValue);
                return;
            // Permission end is mode 18, but permission start has no case and is reached only
            // here.
            default:
                cTSdtContentCellImpl.removePermStart(intValue);
                return;
        }
    }
}
