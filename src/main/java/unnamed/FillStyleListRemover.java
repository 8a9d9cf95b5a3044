/*
 * A Consumer that removes the fill entry at a given Integer index from a fixed
 * CTFillStyleListImpl, with the fill kind chosen by a selector stored at construction.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

public final class FillStyleListRemover implements Consumer {
    public final int switching_field;
    public final CTFillStyleListImpl target;

    public FillStyleListRemover(CTFillStyleListImpl cTFillStyleListImpl, int i) {
        this.switching_field = i;
        this.target = cTFillStyleListImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.switching_field;
        CTFillStyleListImpl cTFillStyleListImpl = this.target;
        // A null argument fails while unboxing, and a non-Integer fails the cast, both before the
        // list is touched.
        int intValue = ((Integer) obj).intValue();
        // Selectors 0 to 4 call removeSolidFill, removeBlipFill, removeGradFill, removeNoFill and
        // removeGrpFill in that order; any other value calls removePattFill.
        switch (i) {
            case 0:
                cTFillStyleListImpl.removeSolidFill(intValue);
                return;
            case 1:
                cTFillStyleListImpl.removeBlipFill(intValue);
                return;
            case 2:
                cTFillStyleListImpl.removeGradFill(intValue);
                return;
            case 3:
                cTFillStyleListImpl.removeNoFill(intValue);
                return;
            case 4:
                cTFillStyleListImpl.removeGrpFill(intValue);
                return;
            default:
                cTFillStyleListImpl.removePattFill(intValue);
                return;
        }
    }
}
