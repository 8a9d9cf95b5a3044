/*
 * Supplies one field of an Apache POI FontHeader on demand, with the constructor's kind choosing
 * the field, so a header can be read lazily through the Supplier interface. Numeric and boolean
 * getters are boxed into Integer or Boolean, the name getters return strings, and several kinds
 * delegate to single-letter static methods of FontHeader.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontHeader;

public final class FontHeaderSupplier implements Supplier {
    public final int kind;
    public final FontHeader header;

    public FontHeaderSupplier(FontHeader fontHeader, int i) {
        this.kind = i;
        this.header = fontHeader;
    }

    /**
     * The header is read on every call, not cached at construction, so the result reflects the
     * header's state at the time get runs.
     */
    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        FontHeader fontHeader = this.header;
        // Kinds 0 to 28 each pick one field. Any other value, negatives included, returns the
        // panose proportion, so an unknown kind gives a number rather than an error.
        switch (i) {
            case 0:
                return FontHeader.l(fontHeader);
            case 1:
                return FontHeader.j(fontHeader);
            case 2:
                return Integer.valueOf(fontHeader.getPanoseArmStyle());
            case 3:
                return Integer.valueOf(fontHeader.getPanoseLetterForm());
            case 4:
                return Integer.valueOf(fontHeader.getPanoseMidLine());
            case 5:
                return Integer.valueOf(fontHeader.getPanoseXHeight());
            case 6:
                return Integer.valueOf(fontHeader.getCharset());
            case 7:
                return Boolean.valueOf(fontHeader.isItalic());
            case 8:
                return Integer.valueOf(fontHeader.getWeight());
            case 9:
                return FontHeader.b(fontHeader);
            case 10:
                return FontHeader.d(fontHeader);
            case 11:
                return FontHeader.i(fontHeader);
            case 12:
                return FontHeader.c(fontHeader);
            case 13:
                return FontHeader.h(fontHeader);
            case 14:
                return FontHeader.n(fontHeader);
            case 15:
                return FontHeader.p(fontHeader);
            case 16:
                return FontHeader.u(fontHeader);
            case 17:
                return FontHeader.k(fontHeader);
            case 18:
                return FontHeader.m(fontHeader);
            case 19:
                return fontHeader.getFamilyName();
            case 20:
                return fontHeader.getStyleName();
            case 21:
                return fontHeader.getVersionName();
            case 22:
                return FontHeader.s(fontHeader);
            case 23:
                return fontHeader.getFullName();
            case 24:
                return FontHeader.r(fontHeader);
            case 25:
                return Integer.valueOf(fontHeader.getFlags());
            case 26:
                return Integer.valueOf(fontHeader.getPanoseFamily());
            case 27:
                return Integer.valueOf(fontHeader.getPanoseSerif());
            case 28:
                return Integer.valueOf(fontHeader.getPanoseWeight());
            default:
                return Integer.valueOf(fontHeader.getPanoseProportion());
        }
    }
}
