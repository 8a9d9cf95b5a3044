/*
 * Stateless supplier whose get returns whatever FailableSupplier.a() returns.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableSupplier;

public final class EmptyFailableSupplier implements FailableSupplier {

    @Override // org.apache.commons.lang3.function.FailableSupplier
    public final Object get() {
        return FailableSupplier.a();
    }
}
