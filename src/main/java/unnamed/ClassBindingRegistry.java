/*
 * Keeps class-to-factory bindings next to a cache of created instances.
 */
package unnamed;

import java.util.HashMap;

public final class ClassBindingRegistry implements ResultCallback2 {
    public static final ResultCallback3 DEFAULT = new ResultCallback3();
    public final HashMap factories = new HashMap();
    public final HashMap instances = new HashMap();

    @Override // unnamed.ResultCallback2
    public final ResultCallback2 register(Class cls, ResultCallback4 factory) {
        this.factories.put(cls, factory);
        // Re-registering a class drops any cached instance for it, so the cache cannot outlive the
        // old factory.
        this.instances.remove(cls);
        return this;
    }
}
