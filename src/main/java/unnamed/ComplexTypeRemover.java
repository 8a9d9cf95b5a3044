/*
 * Removes the child at a given position from the wrapped complex type: mode 0 removes an attribute
 * group, and any other mode removes an attribute.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;

public final class ComplexTypeRemover implements Consumer {
    public final int mode;
    public final ComplexTypeImpl type;

    public ComplexTypeRemover(ComplexTypeImpl complexTypeImpl, int n) {
        this.mode = n;
        this.type = complexTypeImpl;
    }

    @Override
    public final void accept(Object object) {
        ComplexTypeImpl complexTypeImpl = this.type;
        // The position must be a non-null Integer; unboxing a null throws before anything is
        // removed.
        int n = (Integer)object;
        switch (this.mode) {
            default: {
                complexTypeImpl.removeAttribute(n);
                return;
            }
            case 0: 
        }
        complexTypeImpl.removeAttributeGroup(n);
    }
}
