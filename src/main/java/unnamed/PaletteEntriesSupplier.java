/*
 * Holds an EmfSetPaletteEntries and a mode so that one of two values can be fetched later through
 * the Supplier interface. get() either calls the static method a on the record or returns its
 * palette index.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfPalette;

public final class PaletteEntriesSupplier implements Supplier {
    public final HemfPalette.EmfSetPaletteEntries entries;
    public final int mode;

    public PaletteEntriesSupplier(HemfPalette.EmfSetPaletteEntries emfSetPaletteEntries, int i) {
        this.mode = i;
        this.entries = emfSetPaletteEntries;
    }

    public final Object get() {
        int i = this.mode;
        HemfPalette.EmfSetPaletteEntries emfSetPaletteEntries = this.entries;
        switch (i) {
            case 0:
                return HemfPalette.EmfSetPaletteEntries.a(emfSetPaletteEntries);
            // Any mode other than 0, including negatives, returns the palette index as the
            // Supplier's Object result.
            default:
                return emfSetPaletteEntries.getPaletteIndex();
        }
    }
}
