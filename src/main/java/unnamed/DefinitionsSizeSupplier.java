/*
 * Returns, as a boxed Integer, how many child elements of one kind a WSDL definitions element
 * holds, with the kind chosen by a selector at construction. Each get call reads the current count
 * again and does not cache it.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;

public final class DefinitionsSizeSupplier implements Supplier {
    public final int index;
    public final DefinitionsDocumentImpl.DefinitionsImpl impl;

    public DefinitionsSizeSupplier(DefinitionsDocumentImpl.DefinitionsImpl definitionsImpl, int i) {
        this.index = i;
        this.impl = definitionsImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int sizeOfServiceArray;
        // Despite its name, the local holds the types count for case 0 or the port-type count for
        // case 1; those two cases leave the switch and are boxed below, while the other cases
        // return directly.
        switch (this.index) {
            case 0:
                sizeOfServiceArray = this.impl.sizeOfTypesArray();
                break;
            case 1:
                sizeOfServiceArray = this.impl.sizeOfPortTypeArray();
                break;
            case 2:
                return Integer.valueOf(this.impl.sizeOfServiceArray());
            case 3:
                return Integer.valueOf(this.impl.sizeOfBindingArray());
            case 4:
                return Integer.valueOf(this.impl.sizeOfMessageArray());
            // Any selector other than 0 to 4 counts import elements.
            default:
                return Integer.valueOf(this.impl.sizeOfImportArray());
        }
        return Integer.valueOf(sizeOfServiceArray);
    }
}
