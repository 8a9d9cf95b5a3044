/*
 * Creates a fresh object on each get: an EscherSpRecord when opcode is 0, and a
 * ResourceAlignmentExtraField for any other opcode.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherSpRecord;

public final class RecordSupplier
  implements Supplier
{
  public final byte opcode;
  
  public RecordSupplier(byte opcode)
  {
    this.opcode = opcode;
  }
  
  public final Object get()
  {
    byte kind = this.opcode;
    if (kind == 0) {
      return new EscherSpRecord();
    }
    return new ResourceAlignmentExtraField();
  }
}
