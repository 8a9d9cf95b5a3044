/*
 * Thunk that returns Boolean.TRUE on every invoke.
 */
package unnamed;

public final class TrueSupplier implements Thunk {
    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
