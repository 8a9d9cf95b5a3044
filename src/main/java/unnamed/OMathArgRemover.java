/*
 * Consumer that deletes one child, at the accepted index, from the math argument's child list
 * chosen by kind; there are twenty lists, and kind 19 or any unlisted value removes an SSubSup
 * element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

// 直接移除 CTOMathArgImpl 的一个子元素 (xxx.removeYyy(index))
public final class OMathArgRemover implements Consumer
{
    public final CTOMathArgImpl arg;
    public final int kind;

    public OMathArgRemover( CTOMathArgImpl arg, int kind )
    {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void accept( Object indexObj )
    {
        // Must be a non-null Integer; it counts positions within the selected child list only, not
        // among all children of the argument.
        final int index = (Integer) indexObj;
        final CTOMathArgImpl mathArg = arg;
        // After a removal, later elements of that list move down one index; for example, removing
        // index 1 of three makes the old index 2 become 1. So to remove several entries, go from
        // the highest index to the lowest.
        switch( kind )
        {
            case 0:  mathArg.removeLimUpp ( index ); return;
            case 1:  mathArg.removeMoveTo ( index ); return;
            case 2:  mathArg.removeBorderBox ( index ); return;
            case 3:  mathArg.removePermStart ( index ); return;
            case 4:  mathArg.removeBox ( index ); return;
            case 5:  mathArg.removeCommentRangeEnd ( index ); return;
            case 6:  mathArg.removeSSup ( index ); return;
            case 7:  mathArg.removeCustomXmlInsRangeStart ( index ); return;
            case 8:  mathArg.removePhant ( index ); return;
            case 9:  mathArg.removeM ( index ); return;
            case 10: mathArg.removeLimLow ( index ); return;
            case 11: mathArg.removeProofErr ( index ); return;
            case 12: mathArg.removeR ( index ); return;
            case 13: mathArg.removeSSub ( index ); return;
            case 14: mathArg.removeCustomXmlMoveFromRangeStart ( index ); return;
            case 15: mathArg.removeOMath ( index ); return;
            case 16: mathArg.removeCustomXml ( index ); return;
            case 17: mathArg.removePermEnd ( index ); return;
            case 18: mathArg.removeEqArr ( index ); return;
            default: mathArg.removeSSubSup ( index ); return;
        }
    }
}
