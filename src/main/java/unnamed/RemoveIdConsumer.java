/*
 * Consumer that removes the entry at the given index from an XML element. Kind 0 calls
 * removeMessage on a definitions element, and any other kind calls removeAttribute on a schema
 * element.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class RemoveIdConsumer implements Consumer {
    public final byte kind;
    /**
     * Must be the element type that the kind expects, or the cast in accept throws
     * ClassCastException.
     */
    public final XmlComplexContentImpl target;

    public RemoveIdConsumer(XmlComplexContentImpl target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        switch(this.kind) {
            case 0: {
                ((DefinitionsDocumentImpl.DefinitionsImpl)this.target).removeMessage((Integer)object);
                return;
            }
            default: {
                ((SchemaDocumentImpl.SchemaImpl)this.target).removeAttribute((Integer)object);
            }
        }
    }
}
