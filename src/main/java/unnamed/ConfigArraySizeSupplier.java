/*
 * Returns, as a boxed Integer, how many namespace, extension, usertype or qname entries the
 * wrapped XMLBeans configuration element holds, with kinds 0, 1 and 2 picking the first three and
 * any other value the last.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;

// Supplies the size of one of the config's element arrays, selected by kind.
public final class ConfigArraySizeSupplier implements Supplier {
    public final int kind;
    public final ConfigDocumentImpl.ConfigImpl config;
    public ConfigArraySizeSupplier(ConfigDocumentImpl.ConfigImpl config, int kind) {
        this.kind = kind;
        this.config = config;
    }
    @Override
    public final Object get() {
        // The count is read from the element on every call, never stored.
        return switch (kind) {
            case 0 -> config.sizeOfNamespaceArray();
            case 1 -> config.sizeOfExtensionArray();
            case 2 -> config.sizeOfUsertypeArray();
            default -> config.sizeOfQnameArray();
        };
    }
}
