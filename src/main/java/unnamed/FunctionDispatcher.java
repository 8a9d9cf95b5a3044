/*
 * Maps one XMLBeans object to a value chosen by kind: the first DOM child, the enum value, or a
 * schema attribute's name.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.SchemaLocalAttribute;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class FunctionDispatcher implements Function {

    public final byte kind;

    public FunctionDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object next) {
        // kind 0 and kind 1 select their own cases, and every other value falls to the
        // attribute-name case. A next of the wrong type for the chosen case throws
        // ClassCastException.
        switch (kind) {
            case 0:
                Object firstChild = DomImpl.node_getFirstChild((DomImpl.Dom) next);
                return firstChild;
            case 1:
                XmlObjectBase xmlObjectBase = (XmlObjectBase) next;
                Object enumValue = xmlObjectBase.getEnumValue();
                return enumValue;
            default:
                SchemaLocalAttribute schemaLocalAttribute = (SchemaLocalAttribute) next;
                return schemaLocalAttribute.getName();
        }
    }
}
