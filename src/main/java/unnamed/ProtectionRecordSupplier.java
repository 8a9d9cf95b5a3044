/*
 * A Supplier over a ProtectionRev4Record. Kind 0 returns the result of ProtectionRev4Record.a for
 * the record. Any other kind returns the record's protect flag boxed as a Boolean, read again on
 * each call.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ProtectionRev4Record;

public final class ProtectionRecordSupplier implements Supplier {
    public final int kind;
    public final ProtectionRev4Record record;

    public ProtectionRecordSupplier(ProtectionRev4Record protectionRev4Record, int i) {
        this.kind = i;
        this.record = protectionRev4Record;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        ProtectionRev4Record protectionRev4Record = this.record;
        switch (i) {
            case 0:
                return ProtectionRev4Record.a(protectionRev4Record);
            default:
                return Boolean.valueOf(protectionRev4Record.getProtect());
        }
    }
}
