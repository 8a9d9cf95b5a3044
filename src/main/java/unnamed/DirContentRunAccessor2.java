/*
 * Maps an Integer index to a child of a content run, with kinds paired as get then insert: 0 and 1
 * smart tags, 2 and 3 math objects, 4 and 5 custom-XML move-from range ends, and 6 and 7 comment
 * range ends.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunAccessor2 implements Function {
    public final int kind;
    public final CTDirContentRunImpl target;

    public DirContentRunAccessor2(CTDirContentRunImpl cTDirContentRunImpl, int i) {
        this.kind = i;
        this.target = cTDirContentRunImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.target.getSmartTagArray(((Integer) obj).intValue());
            case 1:
                return this.target.insertNewSmartTag(((Integer) obj).intValue());
            case 2:
                return this.target.getOMathArray(((Integer) obj).intValue());
            case 3:
                return this.target.insertNewOMath(((Integer) obj).intValue());
            case 4:
                return this.target.getCustomXmlMoveFromRangeEndArray(((Integer) obj).intValue());
            case 5:
                return this.target.insertNewCustomXmlMoveFromRangeEnd(((Integer) obj).intValue());
            case 6:
                return this.target.getCommentRangeEndArray(((Integer) obj).intValue());
            // The default serves kind 7 and any unlisted value, so an unexpected kind inserts a
            // new comment range end rather than failing.
            default:
                return this.target.insertNewCommentRangeEnd(((Integer) obj).intValue());
        }
    }
}
