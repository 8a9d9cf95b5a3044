/*
 * Removes one indexed colour child from a duotone effect, taking the index as the accept argument.
 * The mode fixed at construction picks which colour kind is removed: system, scRGB, preset, sRGB,
 * HSL or scheme.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;

public final class DuotoneEffectRemover implements Consumer {
    public final int mode;
    public final CTDuotoneEffectImpl duotone;

    public DuotoneEffectRemover(CTDuotoneEffectImpl cTDuotoneEffectImpl, int i) {
        this.mode = i;
        this.duotone = cTDuotoneEffectImpl;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        CTDuotoneEffectImpl cTDuotoneEffectImpl = this.duotone;
        // The index counts only within the chosen colour kind's own list, not across all colour
        // children.
        int intValue = ((Integer) obj).intValue();
        switch (mode) {
            case 0:
                cTDuotoneEffectImpl.removeSysClr(intValue);
                return;
            case 1:
                cTDuotoneEffectImpl.removeScrgbClr(intValue);
                return;
            case 2:
                cTDuotoneEffectImpl.removePrstClr(intValue);
                return;
            case 3:
                cTDuotoneEffectImpl.removeSrgbClr(intValue);
                return;
            case 4:
                cTDuotoneEffectImpl.removeHslClr(intValue);
                return;
            // Mode 5 and any value outside 0 to 4 remove a scheme colour.
            default:
                cTDuotoneEffectImpl.removeSchemeClr(intValue);
                return;
        }
    }
}
