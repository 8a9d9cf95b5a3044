/*
 * Gives a new SessionState built from SessionState.DEFAULT on each get call.
 */
package unnamed;

import java.util.function.Supplier;

public final class StateSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return new SessionState(SessionState.DEFAULT);
    }
}
