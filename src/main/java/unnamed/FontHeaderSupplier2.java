/*
 * Wraps a FontHeader and a selector as a Supplier that reads one value from the header on each get
 * call, so the read waits until the supplier is queried. Selectors 0 and 1 call the two panose
 * getters, 2 to 7 call static FontHeader helpers, and any other value calls g.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontHeader;

public final class FontHeaderSupplier2 implements Supplier {
    public final int index;
    public final FontHeader target;

    public FontHeaderSupplier2(FontHeader fontHeader, int i) {
        this.index = i;
        this.target = fontHeader;
    }

    @Override
    public final Object get() {
        int i = this.index;
        FontHeader fontHeader = this.target;
        // Nothing is cached; each get repeats the call on the current header.
        switch (i) {
            case 0:
                return fontHeader.getPanoseContrast();
            case 1:
                return fontHeader.getPanoseStroke();
            case 2:
                return FontHeader.t(fontHeader);
            case 3:
                return FontHeader.q(fontHeader);
            case 4:
                return FontHeader.f(fontHeader);
            case 5:
                return FontHeader.e(fontHeader);
            case 6:
                return FontHeader.a(fontHeader);
            case 7:
                return FontHeader.o(fontHeader);
            default:
                return FontHeader.g(fontHeader);
        }
    }
}
