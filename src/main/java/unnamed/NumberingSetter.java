/*
 * Replaces one entry of a Word numbering part at a given position, acting as a BiConsumer of the
 * Integer position and the new element. Selector 0 writes an abstract numbering definition, and
 * any other selector writes a numbering instance.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAbstractNum;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNum;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;

public final class NumberingSetter implements BiConsumer {
    public final int selector;
    public final CTNumberingImpl numbering;

    public NumberingSetter(CTNumberingImpl numbering, int selector) {
        this.selector = selector;
        this.numbering = numbering;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int selector = this.selector;
        CTNumberingImpl numbering = this.numbering;
        // The first argument is unboxed, so null throws NullPointerException. The second argument
        // is cast to the type the chosen setter needs.
        int intValue = ((Integer) obj).intValue();
        switch (selector) {
            case 0:
                numbering.setAbstractNumArray(intValue, (CTAbstractNum) obj2);
                return;
            default:
                numbering.setNumArray(intValue, (CTNum) obj2);
                return;
        }
    }
}
