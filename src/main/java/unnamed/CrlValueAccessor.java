/*
 * Reads or inserts encapsulated CRL values of one CRL values element by index. Type 0 reads the
 * entry at the given Integer position, and every other code inserts a new one there.
 */
package unnamed;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.CRLValuesTypeImpl;

public final class CrlValueAccessor implements Function {

    public final int type;

    public final CRLValuesTypeImpl impl;

    public CrlValueAccessor(CRLValuesTypeImpl valuesImpl, int i) {
        this.type = i;
        this.impl = valuesImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Returns the XML bean that was read or created, typed as Object.
        switch (this.type) {
            case 0:
                int index = ((Integer) obj).intValue();
                return this.impl.getEncapsulatedCRLValueArray(index);
            default:
                int insertIndex = ((Integer) obj).intValue();
                return this.impl.insertNewEncapsulatedCRLValue(insertIndex);
        }
    }
}
