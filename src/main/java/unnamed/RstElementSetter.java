/*
 * BiConsumer that writes one element into a CTRstImpl at an Integer position. Selector 0 sets an
 * rPh element through setRPhArray, and any other selector sets an r element through setRArray.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPhoneticRun;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRElt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstElementSetter implements BiConsumer {
    public final int type;
    public final CTRstImpl impl;

    public RstElementSetter(CTRstImpl impl, int type) {
        this.type = type;
        this.impl = impl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object value) {
        int type = this.type;
        CTRstImpl impl = this.impl;
        // A null position, or a value of the wrong element type, throws before impl is changed.
        int intValue = ((Integer) obj).intValue();
        switch (type) {
            case 0:
                impl.setRPhArray(intValue, (CTPhoneticRun) value);
                return;
            default:
                impl.setRArray(intValue, (CTRElt) value);
                return;
        }
    }
}
