/*
 * Two-argument callback whose kind byte decides how the stored target is used. Kind 0 treats the
 * target as a CTRowImpl and calls its method with an Integer and a CTCell. Any other kind passes
 * the target as a long[], together with an XmlObjectBase and an Integer, to a static
 * XmlComplexContentImpl helper.
 */
package unnamed;

import java.io.Serializable;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;

public final class CellConsumer implements BiConsumer {
    public final byte kind;
    public final Serializable target;

    public CellConsumer(Serializable serializable, byte kind) {
        this.kind = kind;
        this.target = serializable;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The target is cast on each call, so a kind that does not match its real type throws
        // ClassCastException here. The two branches also take the arguments in opposite order.
        switch (kind) {
            case (byte) 0:
                ((CTRowImpl) this.target).fa((Integer) obj, (CTCell) obj2);
                return;
            default:
                XmlComplexContentImpl.d1((long[]) this.target, (XmlObjectBase) obj, (Integer) obj2);
        }
    }
}
