/*
 * Adapts child removal on an XML-schema attribute group to a Consumer of Integer indexes: selector
 * 0 removes a nested attribute-group reference, any other selector removes an attribute.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;

public final class AttributeGroupRemover implements Consumer {
    public final int kind;
    public final AttributeGroupImpl target;

    public AttributeGroupRemover(AttributeGroupImpl attributeGroupImpl, int i) {
        this.kind = i;
        this.target = attributeGroupImpl;
    }

    @Override
    public final void accept(Object i) {
        int i2 = this.kind;
        AttributeGroupImpl attributeGroupImpl = this.target;
        // The argument must be an Integer; a null or another type throws here, before any removal.
        int i3 = (Integer) i;
        switch (i2) {
            case 0:
                attributeGroupImpl.removeAttributeGroup(i3);
                return;
            default:
                attributeGroupImpl.removeAttribute(i3);
                return;
        }
    }
}
