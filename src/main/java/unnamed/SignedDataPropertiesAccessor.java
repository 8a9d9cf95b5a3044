/*
 * Function over an int index that reads or inserts one child of a captured
 * SignedDataObjectPropertiesTypeImpl, with the opcode picking among eight operations.
 */
package unnamed;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;

public final class SignedDataPropertiesAccessor implements Function
{
    public final int opcode;
    public final SignedDataObjectPropertiesTypeImpl impl;

    public SignedDataPropertiesAccessor(final SignedDataObjectPropertiesTypeImpl impl, final int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    @Override
    public final Object apply(final Object o) {
        final int opcode = this.opcode;
        final SignedDataObjectPropertiesTypeImpl impl = this.impl;
        // The argument is unboxed before the switch, so a null argument throws
        // NullPointerException whatever the opcode.
        final int intValue = (int)o;
        // Opcode 0 reads individual data-object timestamps; 1 reads and 2 inserts data-object
        // formats; 3 reads and 4 inserts all-data-object timestamps; 5 inserts individual
        // timestamps; 6 reads commitment-type indications; and default inserts one.
        switch (opcode) {
            default: {
                return impl.insertNewCommitmentTypeIndication(intValue);
            }
            case 6: {
                return impl.getCommitmentTypeIndicationArray(intValue);
            }
            case 5: {
                return impl.insertNewIndividualDataObjectsTimeStamp(intValue);
            }
            case 4: {
                return impl.insertNewAllDataObjectsTimeStamp(intValue);
            }
            case 3: {
                return impl.getAllDataObjectsTimeStampArray(intValue);
            }
            case 2: {
                return impl.insertNewDataObjectFormat(intValue);
            }
            case 1: {
                return impl.getDataObjectFormatArray(intValue);
            }
            case 0: {
                return impl.getIndividualDataObjectsTimeStampArray(intValue);
            }
        }
    }
}
