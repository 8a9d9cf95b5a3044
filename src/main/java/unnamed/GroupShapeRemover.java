/*
 * A Consumer that removes one child of a CTGroupShapeImpl by index. The kind of child is picked by
 * a selector fixed at construction.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

public final class GroupShapeRemover implements Consumer {
    public final CTGroupShapeImpl groupShape;
    public final int selector;

    public GroupShapeRemover(CTGroupShapeImpl cTGroupShapeImpl, int i) {
        this.selector = i;
        this.groupShape = cTGroupShapeImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The index is unboxed before the switch, so a null or non-Integer argument fails before
        // any removal takes place.
        int i = ((Integer) obj).intValue();
        // 0 removes a connector shape, 1 a graphic frame, 2 a nested group, 3 a picture and 4 a
        // shape. Any other value removes a content part.
        switch (this.selector) {
            case 0:
                this.groupShape.removeCxnSp(i);
                return;
            case 1:
                this.groupShape.removeGraphicFrame(i);
                return;
            case 2:
                this.groupShape.removeGrpSp(i);
                return;
            case 3:
                this.groupShape.removePic(i);
                return;
            case 4:
                this.groupShape.removeSp(i);
                return;
            default:
                this.groupShape.removeContentPart(i);
                return;
        }
    }
}
