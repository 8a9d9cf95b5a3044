/*
 * ToIntFunction that returns a ProviderType's priority; any other argument type fails the cast.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class PriorityExtractor implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((ProviderType)obj).getPriority();
    }
}
