/*
 * Exposes one getter of an EscherBSERecord as a Supplier, picked by a mode fixed at construction.
 * The record is read on each get call, so the result reflects its state at that moment rather than
 * at construction. Modes 0 through 13 pick named getters; every other value falls through to
 * getUid.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBSERecord;

public final class EscherBseSupplier implements Supplier {
    /**
     * Picks the getter: 0 through 13 map to the case labels below, and anything else reads the
     * UID.
     */
    public final int mode;
    public final EscherBSERecord record;

    public EscherBseSupplier(EscherBSERecord escherBSERecord, int i) {
        this.mode = i;
        this.record = escherBSERecord;
    }

    @Override
    public final Object get() {
        int i = this.mode;
        EscherBSERecord escherBSERecord = this.record;
        // Any primitive result is autoboxed by the return, since get must return an Object.
        switch (i) {
            case 0:
                return escherBSERecord.getBlipTypeWin32();
            case 1:
                return escherBSERecord.getTag();
            case 2:
                return escherBSERecord.getSize();
            case 3:
                return escherBSERecord.getRef();
            case 4:
                return escherBSERecord.getOffset();
            case 5:
                return escherBSERecord.getUsage();
            case 6:
                return escherBSERecord.getName();
            case 7:
                return escherBSERecord.getUnused2();
            case 8:
                return escherBSERecord.getUnused3();
            case 9:
                return escherBSERecord.getBlipRecord();
            case 10:
                return escherBSERecord.getRemainingData();
            case 11:
                return escherBSERecord.getPictureTypeWin32();
            case 12:
                return escherBSERecord.getBlipTypeMacOS();
            case 13:
                return escherBSERecord.getPictureTypeMacOS();
            // Reached for modes of 14 and above and for any negative mode.
            default:
                return escherBSERecord.getUid();
        }
    }
}
