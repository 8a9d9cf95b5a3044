/*
 * Keeps a shared, volatile FragmentList slot, and on class load registers a new RegistryHandler in
 * the default ComponentRegistry under the key from RegistryKey.get().
 */
package unnamed;

public final class AnalyticsHolder {

    public static volatile FragmentList instance;

    // Registers the handler with the shared registry.
    static {
        final ComponentRegistry registry = ComponentRegistry.DEFAULT;
        RegistryKey owner = RegistryKey.get();
        RegistryHandler handler = new RegistryHandler();
        registry.registrations.register(owner, new ComponentRegistry.Entry<>(handler));
    }
}
