/*
 * Exposes values of one EscherDggRecord through a Supplier, with kind choosing which value get
 * returns; kinds 2 through 5 box int getters, and kinds 0 and 1 defer to static helpers on the
 * record class.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherDggRecord;

public final class EscherDggSupplier implements Supplier {
    public final int kind;
    public final EscherDggRecord record;

    public EscherDggSupplier(EscherDggRecord escherDggRecord, int i) {
        this.kind = i;
        this.record = escherDggRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        EscherDggRecord escherDggRecord = this.record;
        switch (i) {
            case 0:
                return EscherDggRecord.e(escherDggRecord);
            case 1:
                return EscherDggRecord.c(escherDggRecord);
            case 2:
                return Integer.valueOf(escherDggRecord.getShapeIdMax());
            case 3:
                return Integer.valueOf(escherDggRecord.getNumIdClusters());
            case 4:
                return Integer.valueOf(escherDggRecord.getNumShapesSaved());
            // Any kind above 5, and any negative kind, lands here and returns the drawings-saved
            // count.
            default:
                return Integer.valueOf(escherDggRecord.getDrawingsSaved());
        }
    }
}
