/*
 * Replaces one indexed effect in a wrapped blip element. accept takes a boxed Integer index and
 * the new effect; kind 0 writes an alpha-modulate-fixed entry and any other kind writes a duotone
 * entry.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTAlphaModulateFixedEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDuotoneEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

public final class BlipEffectSetter implements BiConsumer {
    public final int kind;
    public final CTBlipImpl blip;

    public BlipEffectSetter(CTBlipImpl blip, int kind) {
        this.kind = kind;
        this.blip = blip;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                // The second argument must be a CTAlphaModulateFixedEffect for kind 0, and a
                // CTDuotoneEffect otherwise, or the cast throws ClassCastException.
                this.blip.setAlphaModFixArray(i, (CTAlphaModulateFixedEffect) obj2);
                return;
            default:
                this.blip.setDuotoneArray(i, (CTDuotoneEffect) obj2);
                return;
        }
    }
}
