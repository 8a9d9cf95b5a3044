/*
 * Ties the generic extension schema to extendable messages, which keep their extensions in an
 * ExtensionFieldSet. A message has extensions exactly when it is an ExtendableMessage. Lookups go
 * through the registry's map, keyed by field number and containing default instance. Reads return
 * the stored set as it is. getMutableExtensions first swaps a frozen set for a clone, and
 * makeImmutable freezes whatever set the message currently holds.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class ExtensionSchema4 extends ExtensionSchema2<AesSivKeyBuilder.ExtensionDescriptor> {
    /**
     * The cast checks that the entry key is a descriptor. A wrong key type fails with
     * ClassCastException, and a null key fails with NullPointerException from getClass.
     */
    @Override // unnamed.ExtensionSchema2
    public final void validateEntry(Map.Entry<?, ?> entry) {
        ((AesSivKeyBuilder.ExtensionDescriptor) entry.getKey()).getClass();
    }

    /**
     * A fresh Key is built from the number and default instance for each lookup, so the map must
     * match keys by value. A pair that was never registered yields null.
     */
    @Override // unnamed.ExtensionSchema2
    public final AesSivKeyBuilder.Extension findExtension(ExtensionRegistry registry, Message defaultInstance, int number) {
        return registry.extensions.get(new ExtensionRegistry.Key(number, defaultInstance));
    }

    @Override // unnamed.ExtensionSchema2
    public final ExtensionFieldSet<AesSivKeyBuilder.ExtensionDescriptor> getExtensions(Object obj) {
        return ((AesSivKeyBuilder.ExtendableMessage) obj).extensions;
    }

    @Override // unnamed.ExtensionSchema2
    public final ExtensionFieldSet<AesSivKeyBuilder.ExtensionDescriptor> getMutableExtensions(Object obj) {
        // Copy-on-write: the clone is stored back on the message so later calls get the same
        // mutable set. A set that is already mutable is returned without copying.
        AesSivKeyBuilder.ExtendableMessage message = (AesSivKeyBuilder.ExtendableMessage) obj;
        ExtensionFieldSet<AesSivKeyBuilder.ExtensionDescriptor> fieldSet = message.extensions;
        if (fieldSet.isImmutable) {
            fieldSet = fieldSet.clone();
            message.extensions = fieldSet;
        }
        return fieldSet;
    }

    /**
     * Only the runtime type is tested; the message's contents are not examined.
     */
    @Override // unnamed.ExtensionSchema2
    public final boolean hasExtensions(Message message) {
        return message instanceof AesSivKeyBuilder.ExtendableMessage;
    }

    @Override // unnamed.ExtensionSchema2
    public final void makeImmutable(Object obj) {
        ((AesSivKeyBuilder.ExtendableMessage) obj).extensions.makeImmutable();
    }

    @Override // unnamed.ExtensionSchema2
    public final Object readExtension(Object obj) throws IOException {
        AesSivKeyBuilder.Extension extension = (AesSivKeyBuilder.Extension) obj;
        throw null;
    }

    @Override // unnamed.ExtensionSchema2
    public final void mergeExtension(Object obj) throws IOException {
        AesSivKeyBuilder.Extension extension = (AesSivKeyBuilder.Extension) obj;
        throw null;
    }

    @Override // unnamed.ExtensionSchema2
    public final void skipExtension(Object obj) throws IOException {
        AesSivKeyBuilder.Extension extension = (AesSivKeyBuilder.Extension) obj;
        throw null;
    }

    @Override // unnamed.ExtensionSchema2
    public final void writeExtension(Map.Entry<?, ?> entry) throws IOException {
        ((AesSivKeyBuilder.ExtensionDescriptor) entry.getKey()).getClass();
        throw null;
    }
}
