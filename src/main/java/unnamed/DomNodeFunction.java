/*
 * A Function whose byte selector picks the DomImpl call made on a Dom argument. A selector of 0
 * creates a document fragment, and any other value returns an attribute's owner element.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomNodeFunction implements Function {
    public final byte switching_field;

    public DomNodeFunction(byte b) {
        this.switching_field = b;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                return DomImpl.document_createDocumentFragment((DomImpl.Dom) obj);
            default:
                return DomImpl.attr_getOwnerElement((DomImpl.Dom) obj);
        }
    }
}
