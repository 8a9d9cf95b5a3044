/*
 * Picks one of five static accessors on an EMF+ font record by a fixed mode and returns what it
 * yields.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusFont;

public final class FontSupplier
implements Supplier {
    public final int mode;
    public final HemfPlusFont.EmfPlusFont font;

    public FontSupplier(HemfPlusFont.EmfPlusFont emfPlusFont, int mode) {
        this.mode = mode;
        this.font = emfPlusFont;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        HemfPlusFont.EmfPlusFont emfPlusFont = this.font;
        // Mode 0 uses e, 1 uses c, 2 uses a, 3 uses b, and any other value, negatives included,
        // uses d, so the letters do not follow the mode order.
        switch (mode) {
            default: {
                return HemfPlusFont.EmfPlusFont.d(emfPlusFont);
            }
            case 3: {
                return HemfPlusFont.EmfPlusFont.b(emfPlusFont);
            }
            case 2: {
                return HemfPlusFont.EmfPlusFont.a(emfPlusFont);
            }
            case 1: {
                return HemfPlusFont.EmfPlusFont.c(emfPlusFont);
            }
            case 0: 
        }
        return HemfPlusFont.EmfPlusFont.e(emfPlusFont);
    }
}
