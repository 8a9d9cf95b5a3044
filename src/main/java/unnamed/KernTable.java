/*
 * Parses a font's kern table from the table data: a version number, a subtable count, then each
 * subtable, storing the subtable array and setting initialized once the loop finishes. Kerning
 * pairs are read only for version 0 subtables with id 0 and format 0, as rows of left glyph, right
 * glyph and signed adjustment.
 */
package unnamed;

import java.io.IOException;

public final class KernTable extends FontTableReader {
  public KernSubtable[] subtables;

  public KernTable(FontInput fontInput) {
    super(fontInput);
  }

  @Override
  public final void read(FontInput fontInput, FontDataReader tableData) throws IOException {
    int version = tableData.readUnsignedShort();
    if (version != 0) {
      // A nonzero first half is the high word of a 32-bit version: 0x0001 followed by 0x0000 gives
      // 0x10000.
      version = (version << 16) | tableData.readUnsignedShort();
    }
    int numberOfTables = 0;
    if (version == 0) {
      numberOfTables = tableData.readUnsignedShort();
    } else if (version == 0x10000) {
      // Any other version leaves the count at 0, so no subtable is read, yet initialized still
      // becomes true.
      numberOfTables = (int) tableData.readUnsignedInt();
    }
    if (numberOfTables > 0) {
      this.subtables = new KernSubtable[numberOfTables];
      for (int i = 0; i < numberOfTables; i++) {
        KernSubtable subtable = new KernSubtable();
        if (version == 0) {
          int id = tableData.readUnsignedShort();
          if (id == 0) {
            int length = tableData.readUnsignedShort();
            // A subtable header is six bytes (id, length, coverage), so a shorter length reports
            // through IoFailures.e and returns before initialized is set.
            if (length < 6) {
              IoFailures.e(MessageHelper.formatIntMessage(length, "Kerning sub-table too short, got ", " bytes, expect 6 or more."));
              return;
            }
            int coverage = tableData.readUnsignedShort();
            // The format sits in the high byte of coverage; coverage 0x0001 gives format 0.
            int format = (coverage & 0xff00) >> 8;
            if (format == 0) {
              KernSubtable.KernPairTable pairTable = new KernSubtable.KernPairTable();
              int numPairs = tableData.readUnsignedShort();
              // Skips the three binary-search header fields that follow the pair count.
              tableData.readUnsignedShort();
              tableData.readUnsignedShort();
              tableData.readUnsignedShort();
              pairTable.pairs = new int[numPairs][3];
              for (int j = 0; j < numPairs; j++) {
                int left = tableData.readUnsignedShort();
                int right = tableData.readUnsignedShort();
                short value = tableData.readSignedShort();
                pairTable.pairs[j][0] = left;
                pairTable.pairs[j][1] = right;
                pairTable.pairs[j][2] = value;
              }
            }
          }
        } else if (version != 0x10000) {
          CryptoHelper.throwIllegalState();
          return;
        }
        this.subtables[i] = subtable;
      }
    }
    initialized = true;
  }
}
