/*
 * Supplier over one EmfCreatePalette record. Kind 0 returns the result of the record's static
 * accessor a, and any other kind returns its palette index.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfPalette;

public final class PaletteSupplier
implements Supplier {
    public final int kind;
    public final HemfPalette.EmfCreatePalette palette;

    public PaletteSupplier(HemfPalette.EmfCreatePalette emfCreatePalette, int n) {
        this.kind = n;
        this.palette = emfCreatePalette;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return this.palette.getPaletteIndex();
            }
            // Case 0 falls out of the switch to the return below.
            case 0: 
        }
        return HemfPalette.EmfCreatePalette.a(this.palette);
    }
}
