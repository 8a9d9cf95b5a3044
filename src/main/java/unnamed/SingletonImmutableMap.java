/*
 * A map that always holds exactly one entry, with the key in elements[0] and the value in
 * elements[1].
 */
package unnamed;

import java.util.Objects;

public final class SingletonImmutableMap extends AbstractImmutableMap2 {
    public final transient Object[] elements;

    public SingletonImmutableMap(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public final Object get(Object key) {
        // A null key or a non-matching key yields null; a matching key whose stored value is null
        // throws.
        Object result =
                (key != null && elements[0].equals(key))
                        ? Objects.requireNonNull(elements[1])
                        : null;
        return (result == null) ? null : result;
    }

    @Override
    public final int size() {
        return 1;
    }
}
