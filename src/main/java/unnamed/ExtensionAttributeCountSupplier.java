/*
 * Supplier that reports, when get is called, how many attribute groups (kind 0) or attributes (any
 * other kind) the wrapped extension type holds, boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;

public final class ExtensionAttributeCountSupplier implements Supplier {
    public final int type;
    public final ExtensionTypeImpl extensionType;

    public ExtensionAttributeCountSupplier(ExtensionTypeImpl extensionType, int type) {
        this.type = type;
        this.extensionType = extensionType;
    }

    @Override
    public final Object get() {
        ExtensionTypeImpl extensionTypeImpl = this.extensionType;
        switch (this.type) {
            case 0:
                // Counting on each call means an extension with no groups yields 0.
                return Integer.valueOf(extensionTypeImpl.sizeOfAttributeGroupArray());
            default:
                return Integer.valueOf(extensionTypeImpl.sizeOfAttributeArray());
        }
    }
}
