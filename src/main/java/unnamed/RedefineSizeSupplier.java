/*
 * Reports the number of one kind of child in the wrapped redefine element, chosen by mode: 0
 * counts attribute groups, 1 complex types, 2 groups, 3 annotations, and any other mode simple
 * types.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;

public final class RedefineSizeSupplier implements Supplier {
    public final int mode;
    public final RedefineDocumentImpl.RedefineImpl redefine;

    public RedefineSizeSupplier(RedefineDocumentImpl.RedefineImpl redefineImpl, int n) {
        this.mode = n;
        this.redefine = redefineImpl;
    }

    @Override
    public final Object get() {
        RedefineDocumentImpl.RedefineImpl redefineImpl = this.redefine;
        // Each count is an int boxed to an Integer, since the supplier returns an Object.
        switch (this.mode) {
            default: {
                return redefineImpl.sizeOfSimpleTypeArray();
            }
            case 3: {
                return redefineImpl.sizeOfAnnotationArray();
            }
            case 2: {
                return redefineImpl.sizeOfGroupArray();
            }
            case 1: {
                return redefineImpl.sizeOfComplexTypeArray();
            }
            case 0: 
        }
        return redefineImpl.sizeOfAttributeGroupArray();
    }
}
