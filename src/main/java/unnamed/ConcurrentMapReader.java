/*
 * Parses a table into a ConcurrentHashMap that maps unsigned 16-bit keys to signed 16-bit values,
 * then marks the reader initialized.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapReader
  extends FontTableReader
{
  public ConcurrentHashMap map;
  
  @Override
  public final void read(FontInput paramFontInput, FontDataReader paramFontDataReader)
    throws IOException
  {
    // The leading 32-bit and 16-bit fields are read only to advance the position; their values are
    // discarded.
    paramFontDataReader.readUnsignedInt();
    paramFontDataReader.readShort();
    int count = paramFontDataReader.readUnsignedShort();
    map = new ConcurrentHashMap<>(count);
    for (int i = 0; i < count; i++)
    {
      int key = paramFontDataReader.readUnsignedShort();
      // The value is read as signed, so a stored 0xFFFF becomes -1; a repeated key keeps the last
      // value read.
      short s = paramFontDataReader.readShort();
      map.put(key, (int) s);
    }
    this.initialized = true;
  }
  
  public ConcurrentMapReader(FontInput paramFontInput)
  {
    super(paramFontInput);
  }
}
