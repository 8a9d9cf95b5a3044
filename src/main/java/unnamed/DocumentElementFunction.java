/*
 * Function whose kind byte selects its job: kind 0 returns a DomImpl document's root element, any
 * other kind wraps the input string in a new MarkerFactory.Marker.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class DocumentElementFunction implements Function {
    public final byte kind;

    public DocumentElementFunction(byte kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return DomImpl.document_getDocumentElement((DomImpl.Dom) obj);
            default:
                return new MarkerFactory.Marker((String) obj);
        }
    }
}
