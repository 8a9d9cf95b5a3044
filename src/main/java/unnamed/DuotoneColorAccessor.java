/*
 * Turns the integer-indexed accessors of a duotone effect into a single Function, so callers can
 * read or insert a color child by index through one object. The mode picks both the color kind
 * (HSL, system, scRGB, preset, sRGB or scheme) and whether the call reads an existing element or
 * inserts a new one.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;

public final class DuotoneColorAccessor implements Function {
    /**
     * Modes 0, 1, 3, 5, 7 and 10 read an element. Modes 2, 4, 6, 8 and 9 insert one, and any
     * unlisted value falls through to insertNewSchemeClr.
     */
    public final int mode;
    public final CTDuotoneEffectImpl effect;

    public DuotoneColorAccessor(CTDuotoneEffectImpl cTDuotoneEffectImpl, int i) {
        this.mode = i;
        this.effect = cTDuotoneEffectImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument must be a non-null Integer, because unboxing null throws
                // NullPointerException.
                return this.effect.getHslClrArray(((Integer) obj).intValue());
            case 1:
                return this.effect.getSysClrArray(((Integer) obj).intValue());
            case 2:
                return this.effect.insertNewSysClr(((Integer) obj).intValue());
            case 3:
                return this.effect.getScrgbClrArray(((Integer) obj).intValue());
            case 4:
                return this.effect.insertNewScrgbClr(((Integer) obj).intValue());
            case 5:
                return this.effect.getPrstClrArray(((Integer) obj).intValue());
            case 6:
                return this.effect.insertNewPrstClr(((Integer) obj).intValue());
            case 7:
                return this.effect.getSrgbClrArray(((Integer) obj).intValue());
            case 8:
                return this.effect.insertNewSrgbClr(((Integer) obj).intValue());
            case 9:
                return this.effect.insertNewHslClr(((Integer) obj).intValue());
            case 10:
                return this.effect.getSchemeClrArray(((Integer) obj).intValue());
            default:
                return this.effect.insertNewSchemeClr(((Integer) obj).intValue());
        }
    }
}
