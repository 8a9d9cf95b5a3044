/*
 * Each get() call creates its object by kind: 0 an UpdateRecord built from UpdateRecord.DEFAULT, 1
 * a SimpleDateFormat for the default locale, and any other kind whatever IndexRecord.a() returns.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.Supplier;

import org.apache.poi.hssf.record.IndexRecord;

/**
 * Supplies a new instance chosen by kind.
 */
public final class FactorySupplier implements Supplier {

    public final byte kind;

    public FactorySupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: return new UpdateRecord(UpdateRecord.DEFAULT);
            case 1: return new SimpleDateFormat("", Locale.getDefault());
            default: return IndexRecord.a();
        }
    }
}
