/*
 * A pool factory that returns a new, empty ArrayList on each create call.
 */
package unnamed;

import java.util.ArrayList;

public final class ListFactory implements PoolFactory.Factory {
    @Override // unnamed.PoolFactory.Factory
    public final Object create() {
        return new ArrayList<>();
    }
}
