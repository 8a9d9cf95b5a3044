/*
 * A BiConsumer that writes one element into an XMLBeans array at an Integer index. Kind 0 sets a
 * top-level complex type on a RedefineImpl; any other kind sets an enumeration facet on a
 * RestrictionTypeImpl.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.NoFixedFacet;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelComplexType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.OpenAttrsImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class SchemaArraySetter implements BiConsumer {
    public final OpenAttrsImpl target;
    /**
     * Any nonzero value selects the restriction branch. The target must be the matching
     * implementation, or the cast throws ClassCastException.
     */
    public final byte kind;

    public SchemaArraySetter(OpenAttrsImpl target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void accept(Object o, Object obj) {
        OpenAttrsImpl target = this.target;
        switch (this.kind) {
            case 0: {
                RedefineDocumentImpl.RedefineImpl redefineImpl = (RedefineDocumentImpl.RedefineImpl) target;
                // The first argument is unboxed, so a null index throws NullPointerException.
                int intValue = ((Integer) o).intValue();
                redefineImpl.setComplexTypeArray(intValue, (TopLevelComplexType) obj);
                return;
            }
            default: {
                RestrictionTypeImpl restrictionTypeImpl = (RestrictionTypeImpl) target;
                int intValue = ((Integer) o).intValue();
                restrictionTypeImpl.setEnumerationArray(intValue, (NoFixedFacet) obj);
                return;
            }
        }
    }
}
