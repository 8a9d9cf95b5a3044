/*
 * Exposes one property of a FontEntityAtom as a Supplier, chosen by action. Action 0 gives the
 * font name and 1 to 3 give the font index, character set and flags. Action 4 delegates to the
 * static f, and any other action to the static e.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.FontEntityAtom;

public final class FontEntitySupplier implements Supplier {
    public final FontEntityAtom atom;

    public final int action;

    public FontEntitySupplier(FontEntityAtom atom, int action) {
        this.action = action;
        this.atom = atom;
    }

    @Override
    public final Object get() {
        FontEntityAtom atom = this.atom;
        switch (this.action) {
            case 0:
                return atom.getFontName();
            case 1:
                // Integer.valueOf boxes the int getters, because Supplier returns an Object.
                return Integer.valueOf(atom.getFontIndex());
            case 2:
                return Integer.valueOf(atom.getCharSet());
            case 3:
                return Integer.valueOf(atom.getFontFlags());
            case 4:
                return FontEntityAtom.f(atom);
            default:
                return FontEntityAtom.e(atom);
        }
    }
}
