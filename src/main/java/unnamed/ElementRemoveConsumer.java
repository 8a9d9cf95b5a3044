/*
 * Turns an Integer index into a removal on the held schema element: kind 0 removes a keyref, kind
 * 1 a unique, and any other kind a key.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;

public final class ElementRemoveConsumer implements Consumer {
    public final ElementImpl element;
    public final int kind;

    public ElementRemoveConsumer(ElementImpl elementImpl, int i) {
        this.kind = i;
        this.element = elementImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        ElementImpl elementImpl = this.element;
        // Unboxing happens before the switch, so a null argument throws NullPointerException and a
        // non-Integer throws ClassCastException, whatever the kind.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                elementImpl.removeKeyref(intValue);
                return;
            case 1:
                elementImpl.removeUnique(intValue);
                return;
            default:
                elementImpl.removeKey(intValue);
                return;
        }
    }
}
