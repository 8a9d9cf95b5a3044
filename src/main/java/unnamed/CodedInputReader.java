package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads and decodes protocol message fields.
 */
public abstract class CodedInputReader {
    /**
     * Nesting depth; together with {@link #skipDepth} it is limited to 100.
     */
    public int recursionDepth;

    /**
     * Nesting depth added while skipping fields in {@link #skipMessage()}.
     */
    public int skipDepth;

    public ReaderAdapter adapter;

    /**
     * Create a new CodedInputReader wrapping the given InputStream.
     */
    public static CodedInputReader newInstance(InputStream input) {
        // A null stream gives an empty array reader limited to 0 bytes, so reads see the end of
        // input at once.
        if (input == null) {
            byte[] ba = ByteArrays.EMPTY;
            ArrayInputReader that = new ArrayInputReader(ba);
            try {
                that.pushLimit(0);
                return that;
            } catch (DecodeException2 ex) {
                // When the limit cannot be set, the method returns null rather than a reader.
                ErrorUtils.handle(ex);
                return null;
            }
        }
        return new StreamInputReader(input);
    }

    /**
     * Fails once the combined nesting depth reaches 100.
     */
    public final void checkRecursionLimit() throws DecodeException2 {
        // Both counters are summed. A depth of 60 plus a skip depth of 39 passes, but 60 plus 40
        // fails.
        if (recursionDepth + skipDepth < 100) {
            return;
        }
        ProtoErrors.raise("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
    }

    // -----------------------------------------------------------------

    /**
     * Read a field tag, returning zero at the end of the input.
     */
    public abstract int readTag() throws IOException;

    /**
     * Verifies that the last call to {@link #readTag} returned the given tag value.
     */
    public abstract void checkLastTagWas(final int value) throws DecodeException2;

    /**
     * Reads and discards a single field, given its tag value.
     */
    public abstract boolean skipField(final int tag) throws IOException;

    /**
     * Reads and discards an entire message. This will read either until EOF or until an endgroup tag,
     * whichever comes first.
     */
    public final void skipMessage() throws IOException {
        boolean more;
        do {
            // Tag 0 means the end of input, so skipping stops without error.
            final int tag = readTag();
            if (tag == 0) {
                return;
            }
            // The limit is checked before each field, so deeply nested groups being skipped are
            // bounded as well.
            checkRecursionLimit();
            // The skip depth is raised only around the call, so nested skips count toward the
            // limit.
            skipDepth++;
            // skipField returns false on an end-group tag, which ends this message.
            more = skipField(tag);
            skipDepth--;
        } while (more);
    }

    /**
     * Read a {@code double} field value from the stream.
     */
    public abstract double readDouble() throws IOException;

    /**
     * Read a {@code float} field value from the stream.
     */
    public abstract float readFloat() throws IOException;

    /**
     * Read a {@code uint64} field value from the stream.
     */
    public abstract long readUInt64() throws IOException;

    /**
     * Read an {@code int64} field value from the stream.
     */
    public abstract long readInt64() throws IOException;

    /**
     * Read an {@code int32} field value from the stream.
     */
    public abstract int readInt32() throws IOException;

    /**
     * Read a {@code fixed64} field value from the stream.
     */
    public abstract long readFixed64() throws IOException;

    /**
     * Read a {@code fixed32} field value from the stream.
     */
    public abstract int readFixed32() throws IOException;

    /**
     * Read a {@code bool} field value from the stream.
     */
    public abstract boolean readBool() throws IOException;

    /**
     * Read a {@code string} field value from the stream.
     */
    public abstract String readString() throws IOException;

    /**
     * Read a {@code string} field value from the stream, requiring the input to be valid UTF-8.
     */
    public abstract String readStringRequireUtf8() throws IOException;

    /**
     * Read a {@code bytes} field value from the stream.
     */
    public abstract ByteSequence readBytes() throws IOException;

    /**
     * Read a {@code bytes} field value from the stream.
     */
    public abstract byte[] readByteArray() throws IOException;

    /**
     * Read a {@code uint32} field value from the stream.
     */
    public abstract int readUInt32() throws IOException;

    /**
     * Read an enum field value from the stream.
     */
    public abstract int readEnum() throws IOException;

    /**
     * Read an {@code sfixed32} field value from the stream.
     */
    public abstract int readSFixed32() throws IOException;

    /**
     * Read an {@code sfixed64} field value from the stream.
     */
    public abstract long readSFixed64() throws IOException;

    /**
     * Read an {@code sint32} field value from the stream.
     */
    public abstract int readSInt32() throws IOException;

    /**
     * Read an {@code sint64} field value from the stream.
     */
    public abstract long readSInt64() throws IOException;

    // -----------------------------------------------------------------

    /**
     * Read a raw Varint from the stream as a 32-bit value.
     */
    public abstract int readRawVarint32() throws IOException;

    /**
     * Read a raw Varint from the stream as a 64-bit value.
     */
    public abstract long readRawVarint64() throws IOException;

    /**
     * Read {@code length} bytes from the input.
     */
    public abstract byte[] readRawBytes(int length) throws IOException;

    /**
     * Tries to read {@code length} bytes directly into {@code bytes}.
     */
    public abstract int readBytesInto(int length, int offset, byte[] bytes) throws IOException;

    // -----------------------------------------------------------------

    /**
     * Sets a new limit and returns the old one.
     */
    public abstract int pushLimit(int byteLimit) throws DecodeException2;

    /**
     * Returns to the given previous limit.
     */
    public abstract void popLimit(int oldLimit);

    /**
     * Returns the number of bytes to be read before the current limit.
     */
    public abstract int getBytesUntilLimit();

    /**
     * Returns true if the end of the input has been reached.
     */
    public abstract boolean isAtEnd() throws IOException;

    /**
     * Returns the number of bytes read so far.
     */
    public abstract int getTotalBytesRead();

    /**
     * Reads and discards {@code size} bytes.
     */
    public abstract void skipRawBytes(int size) throws IOException;
}
