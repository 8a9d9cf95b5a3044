/*
 * Adapts index-based element setters of the wrapped CTBdoContentRunImpl to a raw BiConsumer, where
 * arg1 is a boxed Integer index and arg2 is the element to store at that index. Kind 0 writes a
 * comment range end, kind 1 a custom XML insert range end, kind 2 a move-from range end, and any
 * other value a run.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

// Sets an indexed array element on the run, selected by kind.
public final class RangeArraySetter implements BiConsumer {
    public final int kind;
    public final CTBdoContentRunImpl run;
    public RangeArraySetter(CTBdoContentRunImpl run, int kind) {
        this.kind = kind;
        this.run = run;
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        // Unboxing a null index throws NullPointerException; XMLBeans index setters of this kind
        // replace an existing element and throw IndexOutOfBoundsException when the index is not
        // below the current array size.
        switch (kind) {
            case 0:
                run.setCommentRangeEndArray(((Integer) arg1).intValue(), (CTMarkupRange)arg2);
                break;
            case 1:
                run.setCustomXmlInsRangeEndArray(((Integer) arg1).intValue(), (CTMarkup) arg2);
                break;
            case 2:
                run.setMoveFromRangeEndArray(((Integer) arg1).intValue(), (CTMarkupRange) arg2);
                break;
            default:
                run.setRArray(((Integer) arg1).intValue(), (CTR) arg2);
                break;
        }
    }
}
