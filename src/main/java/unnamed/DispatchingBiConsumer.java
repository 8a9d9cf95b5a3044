/*
 * BiConsumer whose action depends on kind. Kind 0 treats target as DefinitionsImpl and sets a port
 * type at the index given by the first argument. Any other kind passes a double array target and
 * both arguments to XmlComplexContentImpl.y0.
 */
package unnamed;

import java.io.Serializable;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;

public final class DispatchingBiConsumer implements BiConsumer {

    public final byte kind;

    public final Serializable target;

    public DispatchingBiConsumer(Serializable serializable, byte kind) {
        this.kind = kind;
        this.target = serializable;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((DefinitionsDocumentImpl.DefinitionsImpl) this.target).setPortTypeArray(((Integer) obj).intValue(), (XmlObject) obj2);
                return;
            default:
                // target must be a double array here, or the cast throws ClassCastException.
                XmlComplexContentImpl.y0((double[]) this.target, (XmlObjectBase) obj, (Integer) obj2);
                return;
        }
    }
}
