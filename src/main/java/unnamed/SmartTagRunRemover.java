/*
 * Adapts a smart-tag run to a Consumer of Integer indexes that removes one child at that index;
 * the selector picks the child kind: customXmlMoveToRangeEnd for 0, del for 1, ins for 2, and a
 * nested smart tag for any other value.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunRemover implements Consumer {
    public final int kind;
    public final CTSmartTagRunImpl target;

    public SmartTagRunRemover(CTSmartTagRunImpl cTSmartTagRunImpl, int i) {
        this.kind = i;
        this.target = cTSmartTagRunImpl;
    }

    @Override
    public final void accept(Object i) {
        int i2 = this.kind;
        CTSmartTagRunImpl cTSmartTagRunImpl = this.target;
        // A null or non-Integer argument throws at this unboxing, before any child is removed.
        int i3 = (Integer) i;
        switch (i2) {
            case 0:
                cTSmartTagRunImpl.removeCustomXmlMoveToRangeEnd(i3);
                return;
            case 1:
                cTSmartTagRunImpl.removeDel(i3);
                return;
            case 2:
                cTSmartTagRunImpl.removeIns(i3);
                return;
            default:
                cTSmartTagRunImpl.removeSmartTag(i3);
                return;
        }
    }
}
