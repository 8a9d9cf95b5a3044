/*
 * Looks up the datastore protobuf ExtensionRegistry class once, at class load, and stores null
 * when it is not on the classpath, so readers must check for null.
 */
package unnamed;

public final class ExtensionRegistryHolder {

    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> cls;
        try {
            cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        extensionRegistryClass = cls;
    }
}
