/*
 * Defers creation of a Guava Striped instance with a fixed stripe count until get is called; kind2
 * picks the static factory a when 0 and c otherwise, and each get calls the factory again.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class StripedLockSupplier implements Supplier {
    public final int kind2;
    public final int stripes;

    public StripedLockSupplier(int i, int i2) {
        this.kind2 = i2;
        this.stripes = i;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.kind2) {
            case 0:
                return Striped.a(this.stripes);
            default:
                return Striped.c(this.stripes);
        }
    }
}
