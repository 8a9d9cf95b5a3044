/*
 * Maps an Integer index to a font of the held fonts element: kind 0 returns the font at that
 * index, and any other kind inserts a new font there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;

public final class FontsFunction implements Function {
    public final CTFontsImpl fonts;
    public final int kind;

    public FontsFunction(CTFontsImpl cTFontsImpl, int i) {
        this.kind = i;
        this.fonts = cTFontsImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTFontsImpl cTFontsImpl = this.fonts;
        // Unboxing comes before the switch, so a null index fails on both paths.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTFontsImpl.getFontArray(intValue);
            default:
                return cTFontsImpl.insertNewFont(intValue);
        }
    }
}
