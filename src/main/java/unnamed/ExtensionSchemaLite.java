/*
 * Extension handling for GeneratedProto.ExtensibleMessage, which keeps its extensions in an
 * ExtensionFieldSet field. Lookups go through ExtensionLookup, keyed by field number together with
 * the containing message. Mutable access is copy-on-write: once a set is marked immutable, the
 * next getMutableExtensions call clones it and stores the clone on the message, leaving the old
 * instance unchanged for anyone still holding it.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class ExtensionSchemaLite extends ExtensionSchema3<GeneratedProto.ExtensionKey> {
    @Override // unnamed.ExtensionSchema3
    public final void putEntry(Map.Entry entry) {
        ((GeneratedProto.ExtensionKey) entry.getKey()).getClass();
    }

    @Override // unnamed.ExtensionSchema3
    public final GeneratedProto.ExtensionInfo findExtension(ExtensionLookup lookup, SerializableMessage serializableMessage, int fieldNumber) {
        // A fresh Key pairs the field number with the message, so lookups match registered entries
        // only if keys compare by value.
        return lookup.extensionsByKey.get(new ExtensionLookup.Key(fieldNumber, serializableMessage));
    }

    @Override // unnamed.ExtensionSchema3
    public final ExtensionFieldSet<GeneratedProto.ExtensionKey> getExtensions(Object message) {
        return ((GeneratedProto.ExtensibleMessage) message).extensions;
    }

    @Override // unnamed.ExtensionSchema3
    public final ExtensionFieldSet<GeneratedProto.ExtensionKey> getMutableExtensions(Object message) {
        GeneratedProto.ExtensibleMessage extensibleMessage = (GeneratedProto.ExtensibleMessage) message;
        ExtensionFieldSet extensions = extensibleMessage.extensions;
        // The clone replaces the immutable set on the message, so writes through the returned set
        // do not reach holders of the old one.
        if (extensions.immutable) {
            extensions = extensions.clone();
            extensibleMessage.extensions = extensions;
        }
        return extensions;
    }

    @Override // unnamed.ExtensionSchema3
    public final boolean hasExtensions(SerializableMessage serializableMessage) {
        // Only ExtensibleMessage instances count as having extensions.
        return serializableMessage instanceof GeneratedProto.ExtensibleMessage;
    }

    /**
     * Entries are not removed: the set is frozen, so the next mutable access works on a copy.
     */
    @Override // unnamed.ExtensionSchema3
    public final void clearExtensions(Object message) {
        ((GeneratedProto.ExtensibleMessage) message).extensions.makeImmutable();
    }

    @Override // unnamed.ExtensionSchema3
    public final Object parseFrom(Object extension) throws IOException {
        GeneratedProto.ExtensionInfo extensionInfo = (GeneratedProto.ExtensionInfo) extension;
        throw null;
    }

    @Override // unnamed.ExtensionSchema3
    public final void writeTo(Object extension) throws IOException {
        GeneratedProto.ExtensionInfo extensionInfo = (GeneratedProto.ExtensionInfo) extension;
        throw null;
    }

    @Override // unnamed.ExtensionSchema3
    public final void writeField(Object extension) throws IOException {
        GeneratedProto.ExtensionInfo extensionInfo = (GeneratedProto.ExtensionInfo) extension;
        throw null;
    }

    @Override // unnamed.ExtensionSchema3
    public final void writeEntry(Map.Entry entry) throws IOException {
        ((GeneratedProto.ExtensionKey) entry.getKey()).getClass();
        throw null;
    }
}
