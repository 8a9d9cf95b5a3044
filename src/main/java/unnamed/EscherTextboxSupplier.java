/*
 * Reads one facet of an EscherTextboxRecord through the Supplier interface, with the facet fixed
 * by the kind given at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherTextboxRecord;

public final class EscherTextboxSupplier implements Supplier {
    public final int kind;
    public final EscherTextboxRecord textbox;

    public EscherTextboxSupplier(EscherTextboxRecord escherTextboxRecord, int n) {
        this.kind = n;
        this.textbox = escherTextboxRecord;
    }

    @Override
    public final Object get() {
        int n = this.kind;
        EscherTextboxRecord escherTextboxRecord = this.textbox;
        Object object = null;
        // Kind 0 passes the record to the static helper a. Kind 1 returns isContainerRecord boxed
        // as a Boolean. Any other kind returns the record data from getData.
        if (n != 0) {
            if (n != 1) {
                object = escherTextboxRecord.getData();
            } else {
                object = escherTextboxRecord.isContainerRecord();
            }
        } else {
            object = EscherTextboxRecord.a(escherTextboxRecord);
        }
        return object;
    }
}
