/*
 * Schema operations for one message type: serializing, merging from a reader, a byte range or
 * another message, equality, hashing, size, initialization checks, making immutable and creating
 * instances.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2<T> {
    void writeTo(T message, ProtoWriter writer) throws IOException;

    void mergeFromReader(Object message, ProtoReader reader, RegistryProvider registry) throws IOException;

    boolean isEqual(AesSivKeyBuilder first, AesSivKeyBuilder second);

    int computeHashCode(AesSivKeyBuilder message);

    int getSerializedSize(MessageBase message);

    void mergeFromBytes(T message, byte[] data, int start, int end, DecodeUtil.ParseContext context) throws IOException;

    boolean isInitialized(T message);

    void makeImmutable(T message);

    void mergeFrom(T message, T other);

    T newInstance();
}
