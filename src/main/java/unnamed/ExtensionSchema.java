/*
 * Message schema that handles a message's unknown fields and, when the default instance is an
 * ExtendableMessageBase, its extension set. Equality, hashing and immutability combine both parts.
 * newInstance derives fresh messages from the default instance.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class ExtensionSchema implements MessageSchema {
    public final Writable defaultInstance;
    public final LongByteCodec messageInfo;
    /**
     * Fixed in the constructor from the default instance's type; serializedSize, hashCodeOf,
     * equalsOf and mergeFrom consult extensions only when it is true.
     */
    public final boolean hasExtensions;

    public ExtensionSchema(LongByteCodec longByteCodec, Writable writable) {
        ExtensionHandler handler = ExtensionHandlers.DEFAULT;
        this.messageInfo = longByteCodec;
        this.hasExtensions = writable instanceof ExtendableMessageBase;
        this.defaultInstance = writable;
    }

    @Override
    public final void makeImmutable(Object obj) {
        UnknownFieldStore unknownFields;
        this.messageInfo.getClass();
        unknownFields = ((GeneratedMessageLite2) obj).unknownFields;
        // Clearing the mutable flag freezes the unknown fields, and the extension set is made
        // immutable right after.
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        ExtensionHandler handler = ExtensionHandlers.DEFAULT;
        ((ExtendableMessageBase) obj).extensions.makeImmutable();
    }

    @Override
    public final void mergeFrom(Object message, Object other) {
        // Unknown fields from other are merged into message first, whatever hasExtensions says.
        SchemaUtil.mergeUnknown(message, other);
        if (this.hasExtensions) {
            ExtensionHandler handler = ExtensionHandlers.DEFAULT;
            if (!((ExtendableMessageBase) other).extensions.fields.isEmpty()) {
                ExtendableMessageBase target = (ExtendableMessageBase) message;
                throw null;
            }
        }
    }

    @Override
    public final int serializedSize(GeneratedMessageLite2 generatedMessageLite2) {
        UnknownFieldStore unknownFields = generatedMessageLite2.unknownFields;
        int size = unknownFields.cachedSize;
        // A cached size of -1 is taken as not yet computed and is replaced by 0, which is stored;
        // any other cached value is returned as is.
        if (size == -1) {
            unknownFields.cachedSize = 0;
            size = 0;
        }
        if (this.hasExtensions) {
            SortedEntryMap entries = ((ExtendableMessageBase) generatedMessageLite2).extensions.fields;
            if (entries.arraySize > 0) {
                ExtensionSizes.entrySize(entries.entryAt(0));
                throw null;
            }
            Iterator iterator = entries.overflowEntrySet().iterator();
            if (iterator.hasNext()) {
                ExtensionSizes.entrySize((Map.Entry) iterator.next());
                throw null;
            }
        }
        return size;
    }

    @Override
    public final int hashCodeOf(GeneratedMessageLite2 generatedMessageLite2) {
        generatedMessageLite2.unknownFields.getClass();
        if (this.hasExtensions) {
            // The extension set's hash is offset by a constant, and a fixed value is returned
            // without extensions. Unknown fields never affect the hash; they are only checked for
            // null.
            return ((ExtendableMessageBase) generatedMessageLite2).extensions.fields.hashCode() + 26870523;
        }
        return 506991;
    }

    @Override
    public final void writeTo(Object message, ProtoWriter writer) throws IOException {
        Iterator iterator = ((ExtendableMessageBase) message).extensions.iterator();
        if (iterator.hasNext()) {
            ((ExtensionDescriptor) ((Map.Entry) iterator.next()).getKey()).fieldNumber();
            throw null;
        }
        ((GeneratedMessageLite2) message).unknownFields.getClass();
    }

    @Override
    public final boolean equalsOf(GeneratedMessageLite2 first, GeneratedMessageLite2 second) {
        // Unknown fields must match first; extension sets are compared only when the schema has
        // them.
        if (!first.unknownFields.equals(second.unknownFields)) {
            return false;
        }
        if (this.hasExtensions) {
            return ((ExtendableMessageBase) first).extensions.equals(((ExtendableMessageBase) second).extensions);
        }
        return true;
    }

    @Override
    public final boolean isInitialized(Object message) {
        ((ExtendableMessageBase) message).extensions.isInitialized();
        return true;
    }

    @Override
    public final GeneratedMessageLite2 newInstance() {
        Writable instance = this.defaultInstance;
        if (instance instanceof GeneratedMessageLite2) {
            // A GeneratedMessageLite2 default instance produces the new message through
            // runMethod(4).
            return (GeneratedMessageLite2) ((GeneratedMessageLite2) instance).runMethod(4);
        }
        MessageBuilder builder = instance.newBuilder();
        boolean mutable = builder.instance.isMutable();
        GeneratedMessageLite2 message = builder.instance;
        // Otherwise a builder is made. Its message is returned directly when already immutable, or
        // is made immutable first.
        if (!mutable) {
            return message;
        }
        message.makeImmutable();
        return builder.instance;
    }
}
