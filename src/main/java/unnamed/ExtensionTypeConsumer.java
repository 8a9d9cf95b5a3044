/*
 * Turns an Integer index into a removal on the captured ExtensionTypeImpl: type 0 removes an
 * attribute group and any other type removes an attribute.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;

public final class ExtensionTypeConsumer implements Consumer {
    public final int $type;
    public final ExtensionTypeImpl extensionType;

    public ExtensionTypeConsumer(ExtensionTypeImpl extensionTypeImpl, int type) {
        this.$type = type;
        this.extensionType = extensionTypeImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.$type) {
            case 0:
                // The consumed value must be a non-null Integer; a null fails while unboxing,
                // before any removal happens.
                this.extensionType.removeAttributeGroup(((Integer) obj).intValue());
                return;
            default:
                this.extensionType.removeAttribute(((Integer) obj).intValue());
                return;
        }
    }
}
