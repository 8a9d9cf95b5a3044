/*
 * Removes one entry, at an Integer index, from a captured SignedDataObjectPropertiesTypeImpl. The
 * opCode selects which of four repeated child lists loses the entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;

public final class RemoveConsumer implements Consumer {
    // 0 = removeDataObjectFormat, 1 = removeAllDataObjectsTimeStamp,
    // 2 = removeIndividualDataObjectsTimeStamp, any other = removeCommitmentTypeIndication
    public final int opCode;
    public final SignedDataObjectPropertiesTypeImpl target;

    public RemoveConsumer(SignedDataObjectPropertiesTypeImpl target, int opCode) {
        this.opCode = opCode;
        this.target = target;
    }

    @Override
    public void accept(Object arg) {
        // Unboxing fails on null or non-Integer input before anything is removed.
        int idx = (Integer) arg;
        switch (opCode) {
            case 0: target.removeDataObjectFormat(idx); break;
            case 1: target.removeAllDataObjectsTimeStamp(idx); break;
            case 2: target.removeIndividualDataObjectsTimeStamp(idx); break;
            default: target.removeCommitmentTypeIndication(idx); break;
        }
    }
}
