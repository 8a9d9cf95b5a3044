/*
 * Puts the reading of a PowerPoint text style record's style lists behind a Supplier. Mode 0
 * yields the paragraph styles and any other mode yields the character styles. Each list is read
 * from the atom when get is called, not at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.StyleTextPropAtom;

public final class StyleTextPropSupplier implements Supplier {
    public final int mode;
    public final StyleTextPropAtom atom;

    public StyleTextPropSupplier(StyleTextPropAtom styleTextPropAtom, int mode) {
        this.mode = mode;
        this.atom = styleTextPropAtom;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int mode = this.mode;
        StyleTextPropAtom styleTextPropAtom = this.atom;
        switch (mode) {
            case 0:
                return styleTextPropAtom.getParagraphStyles();
            default:
                return styleTextPropAtom.getCharacterStyles();
        }
    }
}
