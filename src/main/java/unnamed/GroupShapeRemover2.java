/*
 * A Consumer that removes the child shape at a given Integer index from a fixed
 * spreadsheet-drawing CTGroupShapeImpl, with the child kind fixed by a selector chosen at
 * construction.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

public final class GroupShapeRemover2 implements Consumer {
    public final int switching_field;
    public final CTGroupShapeImpl target;

    public GroupShapeRemover2(CTGroupShapeImpl cTGroupShapeImpl, int i) {
        this.switching_field = i;
        this.target = cTGroupShapeImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.switching_field;
        CTGroupShapeImpl cTGroupShapeImpl = this.target;
        int intValue = ((Integer) obj).intValue();
        // 0 calls removeGrpSp, 1 calls removePic, 2 calls removeSp, 3 calls removeCxnSp, and any
        // other value calls removeGraphicFrame. A null argument fails on unboxing before any of
        // them runs.
        switch (i) {
            case 0:
                cTGroupShapeImpl.removeGrpSp(intValue);
                return;
            case 1:
                cTGroupShapeImpl.removePic(intValue);
                return;
            case 2:
                cTGroupShapeImpl.removeSp(intValue);
                return;
            case 3:
                cTGroupShapeImpl.removeCxnSp(intValue);
                return;
            default:
                cTGroupShapeImpl.removeGraphicFrame(intValue);
                return;
        }
    }
}
