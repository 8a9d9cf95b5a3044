/*
 * A Supplier that reports how many entries one of four arrays in a fixed
 * SignedDataObjectPropertiesTypeImpl holds, with the array picked by a selector given at
 * construction. Each call reads the current size, so later additions or removals show up.
 */
package unnamed;

import java.util.function.Supplier;

import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;

public final class SignedDataObjectSizeSupplier implements Supplier {
    public final int switching_field;
    public final SignedDataObjectPropertiesTypeImpl target;

    public SignedDataObjectSizeSupplier(SignedDataObjectPropertiesTypeImpl signedDataObjectPropertiesTypeImpl, int i) {
        this.switching_field = i;
        this.target = signedDataObjectPropertiesTypeImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.switching_field;
        SignedDataObjectPropertiesTypeImpl signedDataObjectPropertiesTypeImpl = this.target;
        // 0 counts data object formats, 1 all-data-objects time stamps, 2 individual-data-objects
        // time stamps, and any other value commitment type indications. The sizes are boxed as
        // Integer.
        switch (i) {
            case 0:
                return Integer.valueOf(signedDataObjectPropertiesTypeImpl.sizeOfDataObjectFormatArray());
            case 1:
                return Integer.valueOf(signedDataObjectPropertiesTypeImpl.sizeOfAllDataObjectsTimeStampArray());
            case 2:
                return Integer.valueOf(signedDataObjectPropertiesTypeImpl.sizeOfIndividualDataObjectsTimeStampArray());
            default:
                return Integer.valueOf(signedDataObjectPropertiesTypeImpl.sizeOfCommitmentTypeIndicationArray());
        }
    }
}
