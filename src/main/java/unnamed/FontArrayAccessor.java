/*
 * A Function over one spreadsheet font element that maps a boxed Integer index to a child element,
 * chosen by kind. Depending on kind, it either gets the existing child at that index or inserts a
 * new child there. The 30 kinds cover 15 child names (u, i, sz, condense, name, b, color, scheme,
 * family, strike, vertAlign, extend, charset, outline and shadow), each with one get and one
 * insertNew variant.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontArrayAccessor implements Function {
    // Selects which array accessor apply() calls
    public final int kind;
    public final CTFontImpl font;

    public FontArrayAccessor(CTFontImpl font, int i) {
        this.kind = i;
        this.font = font;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTFontImpl font = this.font;
        // Unboxing happens before the switch, so a null argument throws NullPointerException for
        // every kind. The index is passed on without any range check.
        int index = ((Integer) obj).intValue();
        // The pairs are not laid out evenly. Kinds 0 and 9 are get and insert for U, and kind 22
        // and the default branch are get and insert for Extend. When renumbering, check each case
        // rather than assuming getters are even and inserts odd.
        switch (i) {
            case 0:
                return font.getUArray(index);
            case 1:
                return font.getIArray(index);
            case 2:
                return font.insertNewI(index);
            case 3:
                return font.getSzArray(index);
            case 4:
                return font.insertNewSz(index);
            case 5:
                return font.getCondenseArray(index);
            case 6:
                return font.insertNewCondense(index);
            case 7:
                return font.getNameArray(index);
            case 8:
                return font.insertNewName(index);
            case 9:
                return font.insertNewU(index);
            case 10:
                return font.getBArray(index);
            case 11:
                return font.insertNewB(index);
            case 12:
                return font.getColorArray(index);
            case 13:
                return font.insertNewColor(index);
            case 14:
                return font.getSchemeArray(index);
            case 15:
                return font.insertNewScheme(index);
            case 16:
                return font.getFamilyArray(index);
            case 17:
                return font.insertNewFamily(index);
            case 18:
                return font.getStrikeArray(index);
            case 19:
                return font.insertNewStrike(index);
            case 20:
                return font.getVertAlignArray(index);
            case 21:
                return font.insertNewVertAlign(index);
            case 22:
                return font.getExtendArray(index);
            case 23:
                return font.getCharsetArray(index);
            case 24:
                return font.insertNewCharset(index);
            case 25:
                return font.getOutlineArray(index);
            case 26:
                return font.insertNewOutline(index);
            case 27:
                return font.getShadowArray(index);
            case 28:
                return font.insertNewShadow(index);
            default:
                // Every kind outside 0 to 28, including negative values, inserts a new extend
                // child.
                return font.insertNewExtend(index);
        }
    }
}
