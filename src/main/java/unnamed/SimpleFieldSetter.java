/*
 * Turns a WordprocessingML simple field into an index-and-value BiConsumer that replaces one
 * element of a repeated child list. The list is chosen by the kind fixed at construction, and the
 * value is cast to that list's element type.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldSetter implements BiConsumer {
    public final int kind;
    public final CTSimpleFieldImpl field;

    public SimpleFieldSetter(CTSimpleFieldImpl field, int kind) {
        this.kind = kind;
        this.field = field;
    }

    @Override
    public final void accept(Object indexObject, Object value) {
        int kind = this.kind;
        CTSimpleFieldImpl simpleField = this.field;
        int index = (Integer)indexObject;
        // Kind 0 falls out to the custom XML move-to range end setter. Kind 1 sets a bookmark end,
        // 2 a move-from change, and any other value a bookmark start.
        switch (kind) {
            default: {
                // A value that is not a CTBookmark, given with any kind other than 0, 1 or 2,
                // throws ClassCastException here.
                simpleField.setBookmarkStartArray(index, (CTBookmark)value);
                return;
            }
            case 2: {
                simpleField.setMoveFromArray(index, (CTRunTrackChange)value);
                return;
            }
            case 1: {
                simpleField.setBookmarkEndArray(index, (CTMarkupRange)value);
                return;
            }
            case 0: 
        }
        simpleField.setCustomXmlMoveToRangeEndArray(index, (CTMarkup)value);
    }
}
