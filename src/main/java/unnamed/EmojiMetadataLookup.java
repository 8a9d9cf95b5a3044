/*
 * Reads one emoji's metadata out of a FlatBuffers-style binary layout held by the repository
 * field. getTable walks from the root list to the table at this index, and codepointAt and
 * toString read fields from that table by vtable offset. The returned table is one per-thread
 * object reused on every call, so each call repositions it, and a caller must finish with one
 * result before calling getTable again.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Class to retrieve metadata for each emoji.
 */
public final class EmojiMetadataLookup {
    public final androidx.emoji2.text.h metadataRepo;
    public final int index;
    public volatile int flags = 0;

    public final static ThreadLocal<MetadataEntry> readerCache = new ThreadLocal<>();

    public EmojiMetadataLookup(androidx.emoji2.text.h metadataRepo, int index) {
        this.metadataRepo = metadataRepo;
        this.index = index;
    }

    public final MetadataEntry getTable() {
        MetadataEntry result = readerCache.get();
        if (result == null) {
            result = new MetadataEntry();
            readerCache.set(result);
        }
        FlatTable list = this.metadataRepo.a;
        int listOffset = list.offset(6);
        if (listOffset != 0) {
            // locate this emoji's table in the metadata list vector
            int vectorPos = listOffset + list.position;
            // Worked example: listOffset 8 and position 100 give vectorPos 108. If the int there
            // is 20, the length word sits at 128 and elements start at 132, so index 2 reads its
            // relative offset at 140, and a value of 12 there puts the table at 152.
            int vectorStart = list.buffer.getInt(vectorPos) + vectorPos + 4;
            int elementPos = this.index * 4 + vectorStart;
            int tablePos = list.buffer.getInt(elementPos) + elementPos;
            ByteBuffer buffer = list.buffer;
            result.buffer = buffer;
            if (buffer != null) {
                result.position = tablePos;
                // The table's first int is a signed distance back to its vtable, whose first short
                // is the vtable size.
                int vtableStart = result.vtableStart = tablePos - buffer.getInt(tablePos);
                result.vtableSize = result.buffer.getShort(vtableStart);
                return result;
            }
            result.position = 0;
            result.vtableStart = 0;
            result.vtableSize = 0;
        }
        return result;
    }

    public final int codepointAt(int index) {
        FlatTable table = getTable();
        int offset = table.offset(16);
        if (offset != 0) {
            ByteBuffer buffer = table.buffer;
            int vectorPos = offset + table.position;
            // Uses the same vector arithmetic as getTable, with no check against the vector
            // length, so callers keep index below the count that toString reads.
            return buffer.getInt(index * 4 + (buffer.getInt(vectorPos) + vectorPos + 4));
        }
        return 0;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("");

        // Print out the metadata
        FlatTable table = getTable();
        int idOffset = table.offset(4);
        sb.append(Integer.toHexString(idOffset != 0 ? table.buffer.getInt(idOffset + table.position) : 0));

        sb.append(", codepoints:");
        FlatTable codepointTable = getTable();
        int vectorOffset = codepointTable.offset(16);
        final int numCodePoints;
        if (vectorOffset != 0) {
            int vectorPos = vectorOffset + codepointTable.position;
            int vectorStart = codepointTable.buffer.getInt(vectorPos) + vectorPos;
            numCodePoints = codepointTable.buffer.getInt(vectorStart);
        } else {
            numCodePoints = 0;
        }
        for (int i = 0; i < numCodePoints; ++i) {
            sb.append(Integer.toHexString(codepointAt(i))).append(" ");
        }

        return sb.toString();
    }
}
