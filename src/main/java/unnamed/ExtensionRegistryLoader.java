/*
 * Looks up the shaded protobuf ExtensionRegistry class by reflection, once, when this class loads.
 */
package unnamed;

public final class ExtensionRegistryLoader {
    public static final Class<?> EXTENSION_REGISTRY_CLASS;

    static {
        Class<?> cls = null;
        try {
            cls = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
        }
        // Null when the class is absent.
        EXTENSION_REGISTRY_CLASS = cls;
    }
}
