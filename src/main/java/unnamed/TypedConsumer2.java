/*
 * Passes each received Integer to one of two xmlbeans methods chosen by kind. A kind of 0 calls P1
 * on target as CTIndexedColorsImpl, and any other kind calls removeAttributeGroup on it as
 * RestrictionTypeImpl. A target of the other type fails the cast.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;

public final class TypedConsumer2 implements Consumer {
    public final XmlComplexContentImpl target;
    public final byte kind;

    public TypedConsumer2(XmlComplexContentImpl target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                ((CTIndexedColorsImpl) target).P1((Integer) obj);
                break;
            }
            default: {
                ((RestrictionTypeImpl) target).removeAttributeGroup((Integer) obj);
                break;
            }
        }
    }
}
