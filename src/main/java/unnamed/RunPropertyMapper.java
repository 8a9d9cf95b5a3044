/*
 * Exposes the indexed getters and insert methods of a spreadsheet rich-text run-property bean as
 * one Function over an Integer index. Each selector picks one property kind and either reads the
 * element at that index or inserts a new element there and returns it. Reads and inserts for a
 * kind usually sit on adjacent selectors, but not always. Outline reads on 0 and inserts on 9.
 * Vertical alignment reads on 22 and inserts only through the default branch.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropertyMapper implements Function {
    // Selects which run property is read or inserted
    public final int type;
    public final CTRPrEltImpl properties;

    public RunPropertyMapper(CTRPrEltImpl properties, int type) {
        this.type = type;
        this.properties = properties;
    }

    @Override
    public final Object apply(Object obj) {
        // Every branch unboxes the argument, so a null index throws NullPointerException before
        // the bean is touched.
        switch (this.type) {
            case 0:
                // Outline's insert is selector 9, not 1, because selector 1 starts the charset
                // pair.
                return this.properties.getOutlineArray(((Integer) obj).intValue());
            case 1:
                return this.properties.getCharsetArray(((Integer) obj).intValue());
            case 2:
                return this.properties.insertNewCharset(((Integer) obj).intValue());
            case 3:
                return this.properties.getStrikeArray(((Integer) obj).intValue());
            case 4:
                return this.properties.insertNewStrike(((Integer) obj).intValue());
            case 5:
                return this.properties.getUArray(((Integer) obj).intValue());
            case 6:
                return this.properties.insertNewU(((Integer) obj).intValue());
            case 7:
                return this.properties.getColorArray(((Integer) obj).intValue());
            case 8:
                return this.properties.insertNewColor(((Integer) obj).intValue());
            case 9:
                // This inserts outline, whose read is selector 0.
                return this.properties.insertNewOutline(((Integer) obj).intValue());
            case 10:
                return this.properties.getCondenseArray(((Integer) obj).intValue());
            case 11:
                return this.properties.insertNewCondense(((Integer) obj).intValue());
            case 12:
                return this.properties.getIArray(((Integer) obj).intValue());
            case 13:
                return this.properties.insertNewI(((Integer) obj).intValue());
            case 14:
                return this.properties.getSchemeArray(((Integer) obj).intValue());
            case 15:
                return this.properties.insertNewScheme(((Integer) obj).intValue());
            case 16:
                return this.properties.getBArray(((Integer) obj).intValue());
            case 17:
                return this.properties.insertNewB(((Integer) obj).intValue());
            case 18:
                return this.properties.getSzArray(((Integer) obj).intValue());
            case 19:
                return this.properties.insertNewSz(((Integer) obj).intValue());
            case 20:
                return this.properties.getFamilyArray(((Integer) obj).intValue());
            case 21:
                return this.properties.insertNewFamily(((Integer) obj).intValue());
            case 22:
                // Vertical alignment is read here, but it is inserted only through the default
                // branch, so 29 or any other unlisted selector inserts one.
                return this.properties.getVertAlignArray(((Integer) obj).intValue());
            case 23:
                return this.properties.getRFontArray(((Integer) obj).intValue());
            case 24:
                return this.properties.insertNewRFont(((Integer) obj).intValue());
            case 25:
                return this.properties.getShadowArray(((Integer) obj).intValue());
            case 26:
                return this.properties.insertNewShadow(((Integer) obj).intValue());
            case 27:
                return this.properties.getExtendArray(((Integer) obj).intValue());
            case 28:
                return this.properties.insertNewExtend(((Integer) obj).intValue());
            // Catches 29, every larger value and any negative selector.
            default:
                return this.properties.insertNewVertAlign(((Integer) obj).intValue());
        }
    }
}
