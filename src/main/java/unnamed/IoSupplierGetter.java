/*
 * Wraps an IOSupplier as a plain Supplier. Kind 0 passes the supplier to IOStream.Z and returns
 * its result, while any other kind calls getUnchecked on it, which in Commons IO rethrows an
 * IOException as an UncheckedIOException.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.commons.io.function.IOStream;
import org.apache.commons.io.function.IOSupplier;

public final class IoSupplierGetter implements Supplier
{
    public final int kind;
    public final IOSupplier target;
    
    public IoSupplierGetter(final IOSupplier target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object get() {
        Object z = null;
        switch (this.kind) {
            default: {
                z = this.target.getUnchecked();
                break;
            }
            case 0: {
                z = IOStream.Z(this.target);
                break;
            }
        }
        return z;
    }
}
