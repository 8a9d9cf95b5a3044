/*
 * Replaces the item at a given index in one list of an XAdES signed data object properties
 * element. The int passed to the constructor picks the list: kind 0 is data object formats, kind 1
 * is all-data-objects time stamps, kind 2 is individual time stamps, and any other value is
 * commitment type indications.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.etsi.uri.x01903.v13.CommitmentTypeIndicationType;
import org.etsi.uri.x01903.v13.DataObjectFormatType;
import org.etsi.uri.x01903.v13.XAdESTimeStampType;
import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;

public final class SignedPropertiesSetter implements BiConsumer {
    public final SignedDataObjectPropertiesTypeImpl impl;
    public final int kind;

    @Override
    public final void accept(Object object, Object object2) {
        // The index is unboxed first, so a null index throws NullPointerException before the value
        // is cast.
        int n = (Integer) object;
        // The value is cast to the type of the chosen list, so passing, for example, a format for
        // kind 1 throws ClassCastException.
        switch (this.kind) {
            default: {
                this.impl.setCommitmentTypeIndicationArray(n, (CommitmentTypeIndicationType) object2);
                return;
            }
            case 2: {
                this.impl.setIndividualDataObjectsTimeStampArray(n, (XAdESTimeStampType) object2);
                return;
            }
            case 1: {
                this.impl.setAllDataObjectsTimeStampArray(n, (XAdESTimeStampType) object2);
                return;
            }
            case 0: {
                this.impl.setDataObjectFormatArray(n, (DataObjectFormatType) object2);
                return;
            }
        }
    }

    public SignedPropertiesSetter(SignedDataObjectPropertiesTypeImpl signedDataObjectPropertiesTypeImpl, int n) {
        this.kind = n;
        this.impl = signedDataObjectPropertiesTypeImpl;
    }
}
