/*
 * Deletes one child, by position, from a chosen repeated list of a tracked-change run container,
 * which can hold runs, nested content, bookmark and permission markers, and math structures. The
 * selector is fixed at construction, and accept receives only the Integer position. The switch
 * routes that position to the matching remove call on the target element. Positions count within
 * the chosen list alone, not across all children.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class TrackChangeRemover implements Consumer {
    /**
     * Values 0 to 28 select specific lists; any other value, negatives included, removes from del.
     */
    public final int kind;

    /**
     * Element edited in place; every call on this instance removes from this same target.
     */
    public final CTRunTrackChangeImpl target;

    public TrackChangeRemover(CTRunTrackChangeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A null or non-Integer argument fails on the cast or unboxing before any removal.
     */
    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
                // Removing shifts later entries of that list down by one, so a caller deleting
                // several entries should go from the highest index down to avoid skipping any.
                this.target.removeCustomXmlDelRangeStart(((Integer) object).intValue());
                break;
            case 1:
                this.target.removePermEnd(((Integer) object).intValue());
                break;
            case 2:
                this.target.removeEqArr(((Integer) object).intValue());
                break;
            case 3:
                // Move range markers have separate selectors for start and end (3 and 4, 24 and
                // 28); each call removes only the one marker named.
                this.target.removeMoveToRangeStart(((Integer) object).intValue());
                break;
            case 4:
                this.target.removeMoveToRangeEnd(((Integer) object).intValue());
                break;
            case 5:
                this.target.removeBookmarkStart(((Integer) object).intValue());
                break;
            case 6:
                this.target.removeOMathPara(((Integer) object).intValue());
                break;
            case 7:
                this.target.removeSmartTag(((Integer) object).intValue());
                break;
            case 8:
                // Kind 8 removes plain runs; an argument of 0 deletes the first r child.
                this.target.removeR(((Integer) object).intValue());
                break;
            case 9:
                this.target.removeCustomXml(((Integer) object).intValue());
                break;
            case 10:
                this.target.removeCustomXmlMoveFromRangeStart(((Integer) object).intValue());
                break;
            case 11:
                this.target.removeProofErr(((Integer) object).intValue());
                break;
            case 12:
                this.target.removeSdt(((Integer) object).intValue());
                break;
            case 13:
                this.target.removeCustomXmlMoveToRangeEnd(((Integer) object).intValue());
                break;
            case 14:
                this.target.removeBox(((Integer) object).intValue());
                break;
            case 15:
                this.target.removeCustomXmlDelRangeEnd(((Integer) object).intValue());
                break;
            case 16:
                this.target.removeSSubSup(((Integer) object).intValue());
                break;
            case 17:
                this.target.removePermStart(((Integer) object).intValue());
                break;
            case 18:
                this.target.removeSPre(((Integer) object).intValue());
                break;
            case 19:
                this.target.removePhant(((Integer) object).intValue());
                break;
            case 20:
                this.target.removeNary(((Integer) object).intValue());
                break;
            case 21:
                this.target.removeD(((Integer) object).intValue());
                break;
            case 22:
                this.target.removeBar(((Integer) object).intValue());
                break;
            case 23:
                this.target.removeM(((Integer) object).intValue());
                break;
            case 24:
                this.target.removeMoveFromRangeStart(((Integer) object).intValue());
                break;
            case 25:
                this.target.removeMoveTo(((Integer) object).intValue());
                break;
            case 26:
                this.target.removeDir(((Integer) object).intValue());
                break;
            case 27:
                this.target.removeAcc(((Integer) object).intValue());
                break;
            case 28:
                this.target.removeMoveFromRangeEnd(((Integer) object).intValue());
                break;
            default:
                // Catch-all for 29 and any other unmapped selector, so a mistaken kind deletes a
                // del entry instead of failing.
                this.target.removeDel(((Integer) object).intValue());
                break;
        }
    }
}
