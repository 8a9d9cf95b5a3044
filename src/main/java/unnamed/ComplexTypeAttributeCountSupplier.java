/*
 * Exposes one of two size counts of an XML schema complex type as a supplier, reading the count
 * afresh on each get call and boxing it as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;

public final class ComplexTypeAttributeCountSupplier implements Supplier {
    public final int caseIndex;
    public final ComplexTypeImpl complexType;

    public ComplexTypeAttributeCountSupplier(ComplexTypeImpl complexTypeImpl, int i) {
        this.caseIndex = i;
        this.complexType = complexTypeImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Index 0 counts attribute groups; any other index counts plain attributes.
        switch (this.caseIndex) {
            case 0:
                return Integer.valueOf(this.complexType.sizeOfAttributeGroupArray());
            default:
                return Integer.valueOf(this.complexType.sizeOfAttributeArray());
        }
    }
}
