/*
 * Wraps one of three reads of an Escher option record as a supplier, chosen by the constructor's
 * case index, with each get call reading the record anew.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.AbstractEscherOptRecord;

public final class EscherOptRecordSupplier implements Supplier {
    public final int caseIndex;
    public final AbstractEscherOptRecord record;

    public EscherOptRecordSupplier(AbstractEscherOptRecord abstractEscherOptRecord, int i) {
        this.caseIndex = i;
        this.record = abstractEscherOptRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Index 0 passes the record to c and returns its result; index 1 boxes the container flag;
        // any other index returns the property list.
        switch (this.caseIndex) {
            case 0:
                return AbstractEscherOptRecord.c(this.record);
            case 1:
                return Boolean.valueOf(this.record.isContainerRecord());
            default:
                return this.record.getEscherProperties();
        }
    }
}
