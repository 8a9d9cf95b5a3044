package unnamed;

import java.util.zip.ZipException;

// Extra field 0xA11E: a 2-byte alignment value whose high bit is a flag,
// followed by padding bytes.
public final class ResourceAlignmentExtraField
  implements tc8 {
  public static final hd8 HEADER_ID = new hd8(41246);

  // required alignment of resource data
  public short alignment;

  // flag kept in the high bit of the stored alignment value
  public boolean storedUncompressed;

  // number of padding bytes following the alignment value
  public int padding;

  @Override
  public final hd8 a() { return HEADER_ID; }

  @Override
  public final byte[] c() {
    byte[] extra = new byte[padding + 2]; // 2 bytes for an alignment item
    int value = (storedUncompressed ? 0x8000 : 0) | alignment;
    hd8.e(value, 0, extra);
    return extra;
  }

  @Override
  public final void d(int start, int length, byte[] data) throws ZipException {
    if (length < 2) {
      throw new ZipException(db4.b(length, "Too short content for ResourceAlignmentExtraField (0xa11e): "));
    }
    int alignHeader = (int) csc.a(start, 2, data);
    alignment = (short) (alignHeader & 0x7FFF);
    storedUncompressed = (alignHeader & 0x8000) != 0;
  }

  @Override
  public final void e(int start, int length, byte[] data) throws ZipException
  {
    d(start, length, data);
    padding = length - 2;
  }

  @Override
  public final byte[] f() {
    int value = (storedUncompressed ? 0x8000 : 0) | alignment;
    return hd8.c(value);
  }

  @Override
  public final hd8 g() {
    return new hd8(2);
  }

  @Override
  public final hd8 h() {
    return new hd8(2 + padding);
  }
}
