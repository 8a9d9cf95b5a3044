/*
 * Holds a map from MultiClassKey to ExtensionInfo, an atomic slot for one pending key, and a
 * static fallback ExtensionInfo typed on Object whose single entry is built from an empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ExtensionRegistry {
    public final ExtensionMap<MultiClassKey, ExtensionInfo<?, ?, ?>> extensionCache = new ExtensionMap<>();
    public final AtomicReference<MultiClassKey> pendingKey = new AtomicReference<>();
    public static final ExtensionInfo<?, ?, ?> emptyExtension = new ExtensionInfo<>(
            Object.class, Object.class, Object.class,
            Collections.singletonList(new ExtensionEntry<>(
                    Object.class, Object.class, Object.class,
                    Collections.EMPTY_LIST,
                    new ExtensionParser(), null)),
            null);
}
