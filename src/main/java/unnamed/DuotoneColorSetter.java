/*
 * Adapts a duotone effect's typed colour-array setters to one BiConsumer that takes an Integer
 * index and a colour element. The type code fixed at construction chooses which colour kind is
 * written: 0 sets a system colour, 1 scRGB, 2 HSL, 3 preset, 4 sRGB, and any other value a scheme
 * colour.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTHslColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPresetColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSRgbColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTScRgbColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSchemeColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSystemColor;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;

public final class DuotoneColorSetter implements BiConsumer {
    public final int type;
    public final CTDuotoneEffectImpl duotoneEffect;

    public DuotoneColorSetter(CTDuotoneEffectImpl cTDuotoneEffectImpl, int i) {
        this.type = i;
        this.duotoneEffect = cTDuotoneEffectImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.type;
        CTDuotoneEffectImpl cTDuotoneEffectImpl = this.duotoneEffect;
        // Every branch unboxes the index, so a null first argument throws. The second argument
        // must be the colour class for this setter's type, or the cast fails.
        Integer num = (Integer) obj;
        switch (i) {
            case 0:
                cTDuotoneEffectImpl.setSysClrArray(num.intValue(), (CTSystemColor) obj2);
                return;
            case 1:
                cTDuotoneEffectImpl.setScrgbClrArray(num.intValue(), (CTScRgbColor) obj2);
                return;
            case 2:
                cTDuotoneEffectImpl.setHslClrArray(num.intValue(), (CTHslColor) obj2);
                return;
            case 3:
                cTDuotoneEffectImpl.setPrstClrArray(num.intValue(), (CTPresetColor) obj2);
                return;
            case 4:
                cTDuotoneEffectImpl.setSrgbClrArray(num.intValue(), (CTSRgbColor) obj2);
                return;
            default:
                cTDuotoneEffectImpl.setSchemeClrArray(num.intValue(), (CTSchemeColor) obj2);
                return;
        }
    }
}
