/*
 * Holds one eagerly created ConfigRegistry, built over a fresh ConfigSource and reachable through
 * INSTANCE.
 */
package unnamed;

public final class SharedConfig {

    public static final SharedConfig INSTANCE = new SharedConfig();
    public final ConfigRegistry service;

    public SharedConfig() {
        service = new ConfigRegistry(new ConfigSource());
    }

}
