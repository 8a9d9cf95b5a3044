/*
 * Replaces an entry in one of the repeated font property lists of a spreadsheet rich-text run
 * property element. accept takes an Integer position and the new property object, and the selector
 * fixed at construction picks the list and the type the value is cast to. Boolean flags such as
 * strike, outline, italic and bold share CTBooleanProperty, so those cases differ only in the list
 * they write.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontScheme;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontSize;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIntProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTUnderlineProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVerticalAlignFontProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropertySetter2 implements BiConsumer {
    /**
     * Values 0 to 13 name specific lists; any other value writes the extend list.
     */
    public final int kind;

    public final CTRPrEltImpl target;

    public RunPropertySetter2(CTRPrEltImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The first argument is unboxed to the position, so a null index throws before any write; a
     * value of the wrong type for the chosen list fails on the cast.
     */
    @Override
    public final void accept(Object object, Object value) {
        int iNdx = (Integer) object;
        switch (this.kind) {
            case 0:
                this.target.setCharsetArray(iNdx, (CTIntProperty) value);
                break;
            case 1:
                this.target.setStrikeArray(iNdx, (CTBooleanProperty) value);
                break;
            case 2:
                this.target.setOutlineArray(iNdx, (CTBooleanProperty) value);
                break;
            case 3:
                // For example, kind 3 with (0, underline) replaces the first u entry.
                this.target.setUArray(iNdx, (CTUnderlineProperty) value);
                break;
            case 4:
                this.target.setColorArray(iNdx, (CTColor) value);
                break;
            case 5:
                this.target.setCondenseArray(iNdx, (CTBooleanProperty) value);
                break;
            case 6:
                this.target.setIArray(iNdx, (CTBooleanProperty) value);
                break;
            case 7:
                this.target.setSchemeArray(iNdx, (CTFontScheme) value);
                break;
            case 8:
                this.target.setBArray(iNdx, (CTBooleanProperty) value);
                break;
            case 9:
                this.target.setSzArray(iNdx, (CTFontSize) value);
                break;
            case 10:
                this.target.setFamilyArray(iNdx, (CTIntProperty) value);
                break;
            case 11:
                this.target.setRFontArray(iNdx, (CTFontName) value);
                break;
            case 12:
                this.target.setShadowArray(iNdx, (CTBooleanProperty) value);
                break;
            case 13:
                this.target.setVertAlignArray(iNdx, (CTVerticalAlignFontProperty) value);
                break;
            default:
                // Reached for 14 and every other selector outside 0 to 13.
                this.target.setExtendArray(iNdx, (CTBooleanProperty) value);
                break;
        }
    }
}
