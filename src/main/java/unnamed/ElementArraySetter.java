/*
 * Writes one element into an indexed array of a fixed schema ElementImpl, with the operation code
 * choosing the keyref, unique or key array.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.Keybase;
import org.apache.xmlbeans.impl.xb.xsdschema.KeyrefDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;

public final class ElementArraySetter implements BiConsumer {
    public final int operation;
    public final ElementImpl target;

    public ElementArraySetter(ElementImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object value) {
        // The first argument must be an Integer index. A null fails while unboxing and another
        // type fails with ClassCastException, in both cases before any array is touched.
        int index = ((Integer) obj);
        // Code 0 casts the value to Keyref. Code 1 writes the unique array and any other code
        // writes the key array, and both of these cast the value to Keybase.
        switch (this.operation) {
            case 0:
                this.target.setKeyrefArray(index, (KeyrefDocument.Keyref) value);
                return;
            case 1:
                this.target.setUniqueArray(index, (Keybase) value);
                return;
            default:
                this.target.setKeyArray(index, (Keybase) value);
                return;
        }
    }
}
