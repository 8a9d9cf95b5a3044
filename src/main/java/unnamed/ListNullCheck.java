/*
 * Throws if the argument is null or not a List; else returns Unit.
 */
package unnamed;

import java.util.List;

public final class ListNullCheck implements Callback2 {
    @Override
    public final Object invoke(Object listParam) {
        ((List) listParam).getClass();
        return UnitResult.INSTANCE;
    }
}
