/*
 * Maps an Integer index to an attribute or attribute-group child of the held extension type,
 * either reading the existing entry at that position or inserting a new one there.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;

public final class ExtensionTypeFunction implements Function {
    public final ExtensionTypeImpl extension;
    public final int kind;

    public ExtensionTypeFunction(ExtensionTypeImpl extensionTypeImpl, int i) {
        this.kind = i;
        this.extension = extensionTypeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        ExtensionTypeImpl extensionTypeImpl = this.extension;
        int intValue = ((Integer) obj).intValue();
        // Kinds 0 and 2 read by index, and 1 and 3 insert; every kind other than 0, 1 or 2 inserts
        // a new attribute, so the element is changed rather than an error raised.
        switch (i) {
            case 0:
                return extensionTypeImpl.getAttributeGroupArray(intValue);
            case 1:
                return extensionTypeImpl.insertNewAttributeGroup(intValue);
            case 2:
                return extensionTypeImpl.getAttributeArray(intValue);
            default:
                return extensionTypeImpl.insertNewAttribute(intValue);
        }
    }
}
