/*
 * Registry that maps a class to its encoder and tracks removed keys separately.
 */
package unnamed;

import java.util.HashMap;

public final class ModuleBinder implements TypeAdapterRegistry {
    public final HashMap factories = new HashMap<>();
    public final HashMap removedKeys = new HashMap<>();

    @Override
    public final TypeAdapterRegistry registerEncoder(Class type, ResultCallback4 encoder) {
        this.factories.put(type, encoder);
        // A later registration replaces the earlier one, and after this call the type sits only in
        // factories. Returning this allows chained calls.
        this.removedKeys.remove(type);
        return this;
    }
}
