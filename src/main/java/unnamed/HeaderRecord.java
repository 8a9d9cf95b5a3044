/*
 * Reads a fixed-layout font header table through FontDataReader and keeps only a few of its
 * fields.
 */
package unnamed;

import java.io.IOException;

public final class HeaderRecord extends FontTableReader {
    public int unitsPerEm;
    public int entryCount;
    public short majorCode;
    public short minorCode;
    public short padding;
    public short revision;
    public short version;

    public HeaderRecord(FontInput filter) {
        super(filter);
    }

    @Override
    public final void read(FontInput source, FontDataReader reader) throws IOException {
        // Every read advances the reader, so the discarded reads only skip fields. The sequence
        // must match the table layout exactly; otherwise every later field comes from the wrong
        // offset.
        reader.readFixed();
        reader.readFixed();
        reader.readUnsignedInt();
        reader.readUnsignedInt();
        reader.readUnsignedShort();
        this.unitsPerEm = reader.readUnsignedShort();
        reader.readLongDateTime();
        reader.readLongDateTime();
        this.version = reader.readShort();
        this.revision = reader.readShort();
        this.majorCode = reader.readShort();
        this.minorCode = reader.readShort();
        this.entryCount = reader.readUnsignedShort();
        reader.readUnsignedShort();
        reader.readShort();
        this.padding = reader.readShort();
        reader.readShort();
        // The record is marked initialized only after its last field has been consumed.
        this.initialized = true;
    }
}
