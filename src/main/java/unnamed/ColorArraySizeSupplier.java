/*
 * Supplier that reports how many color elements of one kind a duotone effect bean currently holds.
 * The type code fixes the kind: 0 system, 1 scRGB, 2 preset, 3 sRGB, 4 HSL, and anything else
 * scheme colors. Each get counts again, and the int is boxed to Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;

public final class ColorArraySizeSupplier
implements Supplier {
    public final int type;
    public final CTDuotoneEffectImpl effect;

    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                return this.effect.sizeOfSysClrArray();
            }
            case 1: {
                return this.effect.sizeOfScrgbClrArray();
            }
            case 2: {
                return this.effect.sizeOfPrstClrArray();
            }
            case 3: {
                return this.effect.sizeOfSrgbClrArray();
            }
            case 4: {
                return this.effect.sizeOfHslClrArray();
            }
        }
        return this.effect.sizeOfSchemeClrArray();
    }

    public ColorArraySizeSupplier(CTDuotoneEffectImpl effect, int type) {
        this.type = type;
        this.effect = effect;
    }
}
