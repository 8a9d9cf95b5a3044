/*
 * Forwards every ConfigOptions call to the object returned by getConfig, so implementers provide
 * one method and inherit the rest.
 */
package unnamed;

import java.util.Set;

public interface ConfigDelegate extends ConfigOptions {
    /**
     * Called again on each forwarded call, so returning a different object redirects every later
     * lookup and listener registration.
     */
    public abstract ConfigOptions getConfig();

    @Override
    default void addListener(final ConfigObserver configObserver) {
        getConfig().addListener(configObserver);
    }

    @Override
    default <ValueT> ValueT add(final Key<ValueT> key, final Priority priority) {
        return getConfig().add(key, priority);
    }

    @Override
    default <ValueT> ValueT get(final Key<ValueT> key) {
        return getConfig().get(key);
    }

    @Override
    default <ValueT> ValueT getOrDefault(final Key<ValueT> key, final ValueT valueT) {
        return getConfig().getOrDefault(key, valueT);
    }

    @Override
    default Priority getSource(final Key<?> key) {
        return getConfig().getSource(key);
    }

    @Override
    default Set<Priority> getValues(final Key<?> key) {
        return getConfig().getValues(key);
    }

    @Override
    default boolean contains(final Key<?> key) {
        return getConfig().contains(key);
    }

    @Override
    default Set<Key<?>> getKeys() {
        return getConfig().getKeys();
    }
}
