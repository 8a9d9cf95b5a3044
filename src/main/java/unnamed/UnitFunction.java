/*
 * Ignores its argument and returns UnitResult.INSTANCE on each call.
 */
package unnamed;

public final class UnitFunction implements Callback2 {
    @Override
    public final Object invoke(Object obj) {
        return UnitResult.INSTANCE;
    }
}
