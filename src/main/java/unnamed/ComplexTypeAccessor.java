package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;

/**
 * Function from an Integer index to an attribute-group or attribute element.
 */
public final class ComplexTypeAccessor implements Function {
    public final int kind;
    public final ComplexTypeImpl type;

    @Override
    public final Object apply(Object n) {
        // Kinds 0 and 2 read an existing element. Kind 1 and every other kind insert a new one at
        // the index.
        switch (this.kind) {
            case 0:
                return this.type.getAttributeGroupArray(((Integer)n).intValue());
            case 1:
                return this.type.insertNewAttributeGroup(((Integer)n).intValue());
            case 2:
                return this.type.getAttributeArray(((Integer)n).intValue());
        }
        return this.type.insertNewAttribute(((Integer)n).intValue());
    }

    public ComplexTypeAccessor(ComplexTypeImpl complexTypeImpl, int n) {
        this.kind = n;
        this.type = complexTypeImpl;
    }
}
