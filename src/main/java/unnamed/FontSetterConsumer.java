/*
 * Adapts a spreadsheet font element into a BiConsumer that replaces one entry of a chosen property
 * list. The first argument is the Integer index within that list and the second is the new
 * property value; the selector fixed at construction decides which list is written and therefore
 * which type the value must have. Boolean-valued lists such as italic, bold, strike, condense,
 * outline, extend and shadow share one property type, while size, underline, name, color, scheme,
 * family, vertical alignment and charset each have their own.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontFamily;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontScheme;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontSize;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIntProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTUnderlineProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVerticalAlignFontProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontSetterConsumer implements BiConsumer {
    /**
     * Selects the target list: 0 is italic, 5 is bold, 9 is strike, and any value outside 0 to 13
     * falls to shadow.
     */
    public final int selector;
    public final CTFontImpl font;

    public FontSetterConsumer(CTFontImpl cTFontImpl, int i) {
        this.selector = i;
        this.font = cTFontImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Both arguments are cast without checks, so a value of the wrong type for the selected
        // list throws ClassCastException and a null index throws NullPointerException.
        switch (this.selector) {
            case 0:
                // For example, accept(2, prop) with selector 0 sets the italic entry at index 2,
                // the third one counting from zero.
                this.font.setIArray(((Integer) obj).intValue(), (CTBooleanProperty) obj2);
                return;
            case 1:
                this.font.setSzArray(((Integer) obj).intValue(), (CTFontSize) obj2);
                return;
            case 2:
                this.font.setUArray(((Integer) obj).intValue(), (CTUnderlineProperty) obj2);
                return;
            case 3:
                this.font.setCondenseArray(((Integer) obj).intValue(), (CTBooleanProperty) obj2);
                return;
            case 4:
                this.font.setNameArray(((Integer) obj).intValue(), (CTFontName) obj2);
                return;
            case 5:
                this.font.setBArray(((Integer) obj).intValue(), (CTBooleanProperty) obj2);
                return;
            case 6:
                this.font.setColorArray(((Integer) obj).intValue(), (CTColor) obj2);
                return;
            case 7:
                this.font.setSchemeArray(((Integer) obj).intValue(), (CTFontScheme) obj2);
                return;
            case 8:
                this.font.setFamilyArray(((Integer) obj).intValue(), (CTFontFamily) obj2);
                return;
            case 9:
                this.font.setStrikeArray(((Integer) obj).intValue(), (CTBooleanProperty) obj2);
                return;
            case 10:
                this.font.setVertAlignArray(((Integer) obj).intValue(), (CTVerticalAlignFontProperty) obj2);
                return;
            case 11:
                this.font.setCharsetArray(((Integer) obj).intValue(), (CTIntProperty) obj2);
                return;
            case 12:
                this.font.setOutlineArray(((Integer) obj).intValue(), (CTBooleanProperty) obj2);
                return;
            case 13:
                this.font.setExtendArray(((Integer) obj).intValue(), (CTBooleanProperty) obj2);
                return;
            default:
                this.font.setShadowArray(((Integer) obj).intValue(), (CTBooleanProperty) obj2);
                return;
        }
    }
}
