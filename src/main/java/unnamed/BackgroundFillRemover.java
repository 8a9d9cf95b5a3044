/*
 * Removes one element, by index, from one of the six fill lists of a background fill style list,
 * so the same Consumer type can be handed to code that deletes entries by position. The mode picks
 * the list and the consumed Integer picks the position.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;

public final class BackgroundFillRemover implements Consumer {
    public final CTBackgroundFillStyleListImpl impl;
    public final int mode;

    public BackgroundFillRemover(CTBackgroundFillStyleListImpl cTBackgroundFillStyleListImpl, int i) {
        this.mode = i;
        this.impl = cTBackgroundFillStyleListImpl;
    }

    public final void accept(Object obj) {
        int i = this.mode;
        CTBackgroundFillStyleListImpl cTBackgroundFillStyleListImpl = this.impl;
        // Unboxing means a null or non-Integer argument throws before anything is removed. Mode 5
        // and any unknown mode both end at the group-fill list.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTBackgroundFillStyleListImpl.removeNoFill(intValue);
                return;
            case 1:
                cTBackgroundFillStyleListImpl.removeGradFill(intValue);
                return;
            case 2:
                cTBackgroundFillStyleListImpl.removePattFill(intValue);
                return;
            case 3:
                cTBackgroundFillStyleListImpl.removeSolidFill(intValue);
                return;
            case 4:
                cTBackgroundFillStyleListImpl.removeBlipFill(intValue);
                return;
            default:
                cTBackgroundFillStyleListImpl.removeGrpFill(intValue);
                return;
        }
    }
}
