/*
 * A BiConsumer that writes one element of a WSDL definitions object by position. accept takes a
 * boxed Integer index and the new element, and kind picks the array that receives it: types,
 * portType, message, service, binding, or import. The definitions object is captured at
 * construction and changed in place.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.xb.substwsdl.TImport;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;

public final class DefinitionsArraySetter implements BiConsumer {
    // Selects which array setter accept() calls
    public final int kind;
    public final DefinitionsDocumentImpl.DefinitionsImpl definitions;

    public DefinitionsArraySetter(DefinitionsDocumentImpl.DefinitionsImpl definitionsImpl, int i) {
        this.kind = i;
        this.definitions = definitionsImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        DefinitionsDocumentImpl.DefinitionsImpl definitionsImpl = this.definitions;
        switch (i) {
            case 0:
                // obj must be an Integer: null throws NullPointerException on unboxing, and any
                // other type throws ClassCastException. The same holds in every branch.
                definitionsImpl.setTypesArray(((Integer) obj).intValue(), (XmlObject) obj2);
                return;
            case 1:
                definitionsImpl.setPortTypeArray(((Integer) obj).intValue(), (XmlObject) obj2);
                return;
            case 2:
                definitionsImpl.setMessageArray(((Integer) obj).intValue(), (XmlObject) obj2);
                return;
            case 3:
                definitionsImpl.setServiceArray(((Integer) obj).intValue(), (XmlObject) obj2);
                return;
            case 4:
                definitionsImpl.setBindingArray(((Integer) obj).intValue(), (XmlObject) obj2);
                return;
            default:
                // Only the import array needs a TImport rather than a plain XmlObject. Every kind
                // outside 0 to 4 lands here.
                definitionsImpl.setImportArray(((Integer) obj).intValue(), (TImport) obj2);
                return;
        }
    }
}
