/*
 * Writes one element into a list of an Office Math argument at a given position, acting as a
 * BiConsumer of the Integer position and the replacement element. The selector picks the list: 0
 * for subscripts, 1 for custom XML move-from range starts, 2 for nested math objects, and any
 * other value for custom XML runs.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTSSub;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;

public final class OMathArgSetter implements BiConsumer {
    public final int selector;
    public final CTOMathArgImpl mathArg;

    public OMathArgSetter(CTOMathArgImpl mathArg, int selector) {
        this.selector = selector;
        this.mathArg = mathArg;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int selector = this.selector;
        CTOMathArgImpl mathArg = this.mathArg;
        int intValue = ((Integer) obj).intValue();
        switch (selector) {
            case 0:
                mathArg.setSSubArray(intValue, (CTSSub) obj2);
                return;
            case 1:
                // This list takes CTTrackChange elements, so the second argument must be of that
                // type rather than a custom XML type.
                mathArg.setCustomXmlMoveFromRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
            case 2:
                mathArg.setOMathArray(intValue, (CTOMath) obj2);
                return;
            default:
                mathArg.setCustomXmlArray(intValue, (CTCustomXmlRun) obj2);
                return;
        }
    }
}
