/*
 * Function that applies one of four index-based XMLBeans operations to the stored target and
 * returns the result, picking the operation by the kind byte fixed at construction. Kind 0 passes
 * the Integer index to u1. Kinds 1 and 2 insert a new child at that index, and every other kind
 * reads the min-inclusive entry at that index.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;

public final class FunctionDispatch implements Function {
    public final byte kind;
    public final XmlComplexContentImpl target;

    public FunctionDispatch(XmlComplexContentImpl target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object argument) {
        switch (kind) {
            case 0:
                return ((CTTableColumnsImpl) this.target).u1((Integer) argument);
            case 1:
                return ((ConfigDocumentImpl.ConfigImpl) this.target).insertNewNamespace((Integer) argument);
            case 2:
                return ((RealGroupImpl) this.target).insertNewAll((Integer) argument);
            default:
                return ((RestrictionDocumentImpl.RestrictionImpl) this.target).getMinInclusiveArray(((Integer) argument).intValue());
        }
    }
}
