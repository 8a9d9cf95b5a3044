/*
 * Supplies one value from a captured ExternalNameRecord on each get() call, picked by the kind
 * fixed at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ExternalNameRecord;

/**
 * Supplies one field of an {@link ExternalNameRecord}, selected by {@code kind}.
 */
public final class ExternalNameFieldSupplier implements Supplier {
    public final int kind;
    public final ExternalNameRecord record;
    public ExternalNameFieldSupplier(final ExternalNameRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ExternalNameRecord externalNameRecord = this.record;
        // Kind 0 returns whatever the static ExternalNameRecord.b yields, kind 1 the ix value
        // boxed as Short, and any other kind the text.
        switch (kind) {
            case 0:
                return ExternalNameRecord.b(externalNameRecord);

            case 1:
                return Short.valueOf(externalNameRecord.getIx());

            default:
                return externalNameRecord.getText();
        }
    }
}
