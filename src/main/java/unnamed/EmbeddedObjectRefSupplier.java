/*
 * Exposes one of eight static helpers on EmbeddedObjectRefSubRecord as a Supplier. $type is fixed
 * at construction and picks the helper, which is applied to the captured record on every get.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.EmbeddedObjectRefSubRecord;

public final class EmbeddedObjectRefSupplier implements Supplier {
    public final int $type;
    public final EmbeddedObjectRefSubRecord embeddedRef;

    public EmbeddedObjectRefSupplier(EmbeddedObjectRefSubRecord embeddedObjectRefSubRecord, int type) {
        this.$type = type;
        this.embeddedRef = embeddedObjectRefSubRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Cases 0 to 6 map to fixed helpers. Every other value, including 7 and negatives, reaches
        // helper b, so an unexpected type returns that helper's result instead of failing.
        switch (this.$type) {
            case 0:
                return EmbeddedObjectRefSubRecord.a(this.embeddedRef);
            case 1:
                return EmbeddedObjectRefSubRecord.e(this.embeddedRef);
            case 2:
                return EmbeddedObjectRefSubRecord.c(this.embeddedRef);
            case 3:
                return EmbeddedObjectRefSubRecord.f(this.embeddedRef);
            case 4:
                return EmbeddedObjectRefSubRecord.d(this.embeddedRef);
            case 5:
                return EmbeddedObjectRefSubRecord.h(this.embeddedRef);
            case 6:
                return EmbeddedObjectRefSubRecord.g(this.embeddedRef);
            default:
                return EmbeddedObjectRefSubRecord.b(this.embeddedRef);
        }
    }
}
