/*
 * Replaces the entry at an index in one of two lists of an XML schema complex type: kind 0 sets an
 * attribute-group reference and any other kind sets an attribute. The key must be an Integer and
 * the value the matching schema type, or a cast throws before anything is set.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.Attribute;
import org.apache.xmlbeans.impl.xb.xsdschema.AttributeGroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;

public final class ComplexTypeSetter implements BiConsumer {
    public final int kind;
    public final ComplexTypeImpl owner;

    public ComplexTypeSetter(ComplexTypeImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object key, Object value) {
        int index = (Integer) key;
        switch (kind) {
            case 0 -> owner.setAttributeGroupArray(index, (AttributeGroupRef) value);
            default -> owner.setAttributeArray(index, (Attribute) value);
        }
    }
}
