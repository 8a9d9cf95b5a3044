/*
 * Message schema for protobuf lite messages that hold no regular fields, only unknown fields and
 * possibly an extension set. It hashes, compares and sizes those parts, caching the unknown-field
 * size on the store. It writes each unknown entry in message-set wire form: a group numbered 1
 * that holds the type id in field 2 and the payload in field 3.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class GeneratedMessageSchema implements MessageSchema {
    public final EncodingTransformer unknownFieldsOwner;
    public final boolean hasExtensions;
    public final MessageAccessor messageInfo;

    public GeneratedMessageSchema(EncodingTransformer unknownFieldsOwner, MessageAccessor messageInfo) {
        this.unknownFieldsOwner = unknownFieldsOwner;
        // Decided once from the prototype's type. It controls whether hashing, equality and sizing
        // take the extension set into account.
        hasExtensions = messageInfo instanceof ExtendableMessage;
        this.messageInfo = messageInfo;
    }

    @Override
    public final void makeImmutable(Object o) {
        UnknownFieldStore unknownFields = ((LiteMessage) o).unknownFields;
        // makeImmutable always casts to ExtendableMessage, whatever hasExtensions says, so a plain
        // message object fails with ClassCastException.
        if (unknownFields.mutable) unknownFields.mutable = false;
        ((ExtendableMessage) o).extensions.makeImmutable();
    }

    @Override
    public final void mergeFrom(Object target, Object source) {
        SchemaHelper.mergeUnknownFields(target, source);
        if (hasExtensions && !((ExtendableMessage) source).extensions.fields.isEmpty()) {
            ExtendableMessage extendable = (ExtendableMessage) target;
            throw null;
        }
    }

    @Override
    public final void writeTo(Object o, NestedMessageWriter nestedWriter) throws IOException {
        Iterator iterator = ((ExtendableMessage)o).extensions.iterator();
        if (iterator.hasNext()) {
            ((ExtensionDescriptor) ((Map.Entry) iterator.next()).getKey()).getFieldType();
            throw null;
        } else {
            UnknownFieldStore unknownFields = ((LiteMessage) o).unknownFields;
            for (int index = 0; index < unknownFields.count; ++index) {
                // Shifting off the three wire-type bits leaves the field number. For example, tag
                // 82 (binary 1010010) gives field 10.
                int fieldNumber = unknownFields.tags[index] >>> 3;
                Object value = unknownFields.values[index];
                // Byte chunks are written directly as field 3 bytes. Any other value is written as
                // a nested message after raw tag 26, which is field 3 with the length-delimited
                // wire type (3 << 3 | 2).
                boolean isLazy = value instanceof ByteChunk;
                OutputEncoder writer = nestedWriter.writer;
                if (isLazy) {
                    ByteChunk lazyValue = (ByteChunk)value;
                    // 11 is field 1 with the start-group wire type (1 << 3 | 3), and 12 is the
                    // matching end-group tag (1 << 3 | 4). Together they bracket each entry.
                    writer.writeRawTag(11);
                    writer.writeUInt32(2, fieldNumber);
                    writer.writeBytes(3, lazyValue);
                    writer.writeRawTag(12);
                } else {
                    MessageAccessor nested = (MessageAccessor)value;
                    writer.writeRawTag(11);
                    writer.writeUInt32(2, fieldNumber);
                    writer.writeRawTag(26);
                    writer.writeMessage(nested);
                    writer.writeRawTag(12);
                }
            }
        }
    }

    @Override
    public final int hashCodeOf(LiteMessage message) {
        int hashCode = message.unknownFields.hashCode();
        // For example, an unknown-field hash of 2 and an extension hash of 5 give 5 + 2 * 53 =
        // 111.
        if (hasExtensions) return ((ExtendableMessage) message).extensions.fields.hashCode() + hashCode * 53;
        else return hashCode;
    }

    @Override
    public final boolean isEqual(LiteMessage message, LiteMessage other) {
        if (!message.unknownFields.equals(other.unknownFields)) return false;
        if (hasExtensions) return ((ExtendableMessage) message).extensions.equals(((ExtendableMessage) other).extensions);
        else return true;
    }

    @Override
    public final int getSerializedSize(LiteMessage message) {
        UnknownFieldStore unknownFields = message.unknownFields;
        int size = unknownFields.memoizedSize;
        // -1 marks the size as not yet computed. Once stored, the cached value is returned on
        // later calls without rescanning the entries.
        if (size == -1) {
            size = 0;
            for (int index = 0; index < unknownFields.count; ++index) {
                int fieldNumber = unknownFields.tags[index] >>> 3;
                ByteChunk lazyValue = (ByteChunk)unknownFields.values[index];
                // (352 - 9 * numberOfLeadingZeros(v)) >>> 6 is the varint byte count of v. For
                // example, 8 gives (352 - 252) >>> 6 = 1, 128 gives (352 - 216) >>> 6 = 2, and
                // field number 300 gives (352 - 207) >>> 6 = 2.
                int shift8 = Integer.numberOfLeadingZeros(8) * 9;
                int shift16 = Integer.numberOfLeadingZeros(16) * 9;
                int shiftTag = Integer.numberOfLeadingZeros(fieldNumber) * 9;
                int shift24 = Integer.numberOfLeadingZeros(24) * 9;
                int valueSize = lazyValue.size();
                // Payload bytes plus the varint length prefix. For example, a 200-byte chunk has
                // 24 leading zeros, (352 - 216) >>> 6 = 2, so the result is 202.
                int lengthWithShift = (PoiUtils.computeShift(valueSize, 9, 352) >>> 6) + valueSize;
                int halfShift = 352 - shift8 >>> 6;
                size = SizeMath.combine(352 - shift24 >>> 6, lengthWithShift, (352 - shift16 >>> 6) + (352 - shiftTag >>> 6) + (halfShift + halfShift), size);
            }
            unknownFields.memoizedSize = size;
        }
        if (hasExtensions) {
            SortedFieldMap extensionSet = ((ExtendableMessage) message).extensions.fields;
            extensionSet.prepareEntries();
            if (extensionSet.entryCount > 0) {
                extensionSet.entryAt(0).key.getFieldType();
                throw null;
            }
        }
        return size;
    }

    @Override
    public final boolean isInitialized(Object o) {
        ((ExtendableMessage) o).extensions.isInitialized();
        // Reports the message as initialized whatever the extension check returns.
        return true;
    }

    @Override
    public final void mergeFrom(Object o, FieldReader reader, ExtensionLookup extensionRegistry) throws IOException {
        unknownFieldsOwner.getClass();
        EncodingTransformer.unknownFieldsOf(o);
        ExtendableMessage extendable = (ExtendableMessage)o;
        throw null;
    }

    @Override
    public final LiteMessage newInstance() {
        MessageAccessor messageInfo = this.messageInfo;
        // A prototype that is itself a LiteMessage supplies the instance through dispatch method
        // 4. Otherwise a builder is made, and if its instance is still mutable it is frozen
        // through the registered schema and marked immutable before being returned.
        if (messageInfo instanceof LiteMessage) return (LiteMessage)((LiteMessage)messageInfo).dispatchMethod(4);
        else {
            LiteBuilder builder = messageInfo.newBuilder();
            boolean initialized = builder.instance.isMutable();
            LiteMessage instance = builder.instance;
            if (!initialized) return instance;
            instance.getClass();
            SchemaRegistry.INSTANCE.schemaFor(instance.getClass()).makeImmutable(instance);
            instance.markImmutable();
            return builder.instance;
        }
    }
}
