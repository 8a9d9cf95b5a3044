/*
 * Registry mapping classes to encoder callbacks, with a static default handler for missing
 * encoders and a cache of instances per class.
 */
package unnamed;

import java.util.HashMap;

public final class MapRegistry implements TypeAdapterRegistry {
    public static final MissingEncoderHandler DEFAULT_FACTORY = new MissingEncoderHandler();
    public final HashMap factories = new HashMap();
    public final HashMap cachedInstances = new HashMap();

    @Override
    public final TypeAdapterRegistry register(Class cls, ResultCallback4 encoder) {
        this.factories.put(cls, encoder);
        // Removing any cached instance for the class keeps an entry built under a previous encoder
        // from being reused; returning this lets register calls be chained.
        this.cachedInstances.remove(cls);
        return this;
    }
}
