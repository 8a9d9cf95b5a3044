/*
 * Wraps an XMLBeans config element as a Consumer that removes one child by index from a list
 * chosen at construction: 0 namespace, 1 extension, 2 usertype, anything else qname.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;

public final class ConfigRemover implements Consumer {
    // Selects which element list the index is removed from
    public final int type;
    public final ConfigDocumentImpl.ConfigImpl config;

    public ConfigRemover(ConfigDocumentImpl.ConfigImpl configImpl, int type) {
        this.type = type;
        this.config = configImpl;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        ConfigDocumentImpl.ConfigImpl configImpl = this.config;
        // A null or non-Integer argument fails here, leaving the element unchanged.
        int intValue = ((Integer) obj).intValue();
        switch (type) {
            case 0:
                configImpl.removeNamespace(intValue);
                return;
            case 1:
                configImpl.removeExtension(intValue);
                return;
            case 2:
                configImpl.removeUsertype(intValue);
                return;
            // Every code other than 0 to 2, negatives included, reaches this branch.
            default:
                configImpl.removeQname(intValue);
                return;
        }
    }
}
