/*
 * Reads one field of an Escher client anchor record, chosen by an integer code, each time get() is
 * called. Codes 0 to 8 pick the flag and the two corner positions (column, x offset, row and y
 * offset for each corner); every other code returns the record's remaining data.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherClientAnchorRecord;

public final class ClientAnchorSupplier implements Supplier {
    public final EscherClientAnchorRecord record;
    public final int mode;

    public final Object get() {
        short value;
        // The labeled block lets each matched case break out to the shared return at its end,
        // while an unmatched mode falls through to the remaining-data return.
        lookup : {
            switch (this.mode) {
                case 0: {
                    value = this.record.getFlag();
                    break lookup;
                }
                case 1: {
                    value = this.record.getCol1();
                    break lookup;
                }
                case 2: {
                    value = this.record.getDx1();
                    break lookup;
                }
                case 3: {
                    value = this.record.getRow1();
                    break lookup;
                }
                case 4: {
                    value = this.record.getDy1();
                    break lookup;
                }
                case 5: {
                    value = this.record.getCol2();
                    break lookup;
                }
                case 6: {
                    value = this.record.getDx2();
                    break lookup;
                }
                case 7: {
                    value = this.record.getRow2();
                    break lookup;
                }
                case 8: {
                    value = this.record.getDy2();
                    break lookup;
                }
            }
            return this.record.getRemainingData();
        }
        // value is a short, so it boxes to Short, not Integer; a caller casting the result to
        // Integer gets a ClassCastException. For example mode 3 returns getRow1() as a Short.
        return value;
    }

    public ClientAnchorSupplier(EscherClientAnchorRecord escherClientAnchorRecord, int mode) {
        this.mode = mode;
        this.record = escherClientAnchorRecord;
    }
}
