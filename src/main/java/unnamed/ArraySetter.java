/*
 * Adapts a Serializable target into a BiConsumer whose byte mode, fixed at construction, chooses
 * between setting an indexed notation on a schema element and handing a SimpleValue array to
 * XmlComplexContentImpl.K0.
 */
package unnamed;

import java.io.Serializable;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.apache.xmlbeans.impl.xb.xsdschema.NotationDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class ArraySetter implements BiConsumer {
    public final byte mode;
    public final Serializable target;

    public ArraySetter(Serializable serializable, byte mode) {
        this.mode = mode;
        this.target = serializable;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.mode) {
            // Mode 0 takes the Integer index first and the Notation to store at that index second.
            case 0:
                ((SchemaDocumentImpl.SchemaImpl) this.target).setNotationArray(((Integer) obj).intValue(), (NotationDocument.Notation) obj2);
                return;
            // Other modes take the arguments in the reverse order, object first and Integer
            // second, and the target must be a SimpleValue array or the cast throws.
            default:
                XmlComplexContentImpl.K0((SimpleValue[]) this.target, (XmlObjectBase) obj, (Integer) obj2);
                return;
        }
    }
}
