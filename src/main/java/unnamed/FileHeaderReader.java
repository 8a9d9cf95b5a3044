/*
 * Parses a fixed-layout header through a FontDataReader, keeping only a few values in public
 * fields and reading the rest just to move past them. After a mandatory block, up to three
 * optional trailing blocks are read. An end of data inside any of them is treated as a shorter
 * valid header, not an error. When an optional block is cut off, version is lowered to the last
 * level that was fully read, and initialized is set on every path that returns normally.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class FileHeaderReader extends FontTableReader {

    public FileHeaderReader(FontInput fontInput) {
        super(fontInput);
    }

    /**
     * Starts as the raw unsigned 16-bit value from the data, but may be lowered to 0 or 1 when the
     * matching optional block is missing.
     */
    public int version;
    public int reserved;
    public long creationTime;
    public long modificationTime;
    /**
     * Filled from a signed 16-bit read, so a value with the high bit set comes out negative.
     */
    public int flags;
    /**
     * Always exactly 10 bytes when read succeeds.
     */
    public byte[] signature;

    @Override
    public final void read(final FontInput fontInput, final FontDataReader reader)
            throws IOException {
        // Every read below advances the position, so the count and width of these calls fix where
        // each kept field lands; removing a discarded read shifts all later fields.
        version = reader.readUnsignedShort();
        reader.readShort();
        reserved = reader.readUnsignedShort();
        reader.readUnsignedShort();
        reader.readShort();
        reader.readShort();
        reader.readShort();
        reader.readShort();
        reader.readShort();
        reader.readShort();
        reader.readShort();
        reader.readShort();
        reader.readShort();
        reader.readShort();
        reader.readShort();
        flags = reader.readShort();
        // Ten raw bytes are kept as the signature.
        signature = reader.readBytes(10);
        reader.readUnsignedInt();
        reader.readUnsignedInt();
        reader.readUnsignedInt();
        reader.readUnsignedInt();
        reader.readString(4, FontEncodings.DEFAULT);

        reader.readUnsignedShort();
        reader.readUnsignedShort();
        reader.readUnsignedShort();

        // Shorter data ends here; stop without failing
        try {
            // Reaching the end here leaves version as read, even if it is 1 or higher, because
            // none of the version-gated blocks was attempted.
            reader.readShort();
            reader.readShort();
            reader.readShort();
            reader.readUnsignedShort();
            reader.readUnsignedShort();
        } catch (EOFException e) {
            super.initialized = true;
            return;
        }

        // Check version
        if (version >= 1) {
            try {
                // Unsigned 32-bit values are stored in long so values above 2^31 stay positive.
                creationTime = reader.readUnsignedInt();
                modificationTime = reader.readUnsignedInt();
            } catch (EOFException e) {
                // For example, a version 2 header cut off here reports version 0, so callers do
                // not trust the time fields.
                version = 0;
                super.initialized = true;
                return;
            }
        }

        // Check version
        if (version >= 2) {
            try {
                reader.readShort();
                reader.readShort();
                reader.readUnsignedShort();
                reader.readUnsignedShort();
                reader.readUnsignedShort();
            } catch (EOFException e) {
                // The time fields were read, so version 1 still describes what is valid; a file
                // claiming version 3 that ends here also becomes 1.
                version = 1;
                super.initialized = true;
                return;
            }
        }

        super.initialized = true;
    }

}
