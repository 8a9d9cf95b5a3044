/*
 * Turns a math run element into an index-taking Function that either reads the existing child at
 * that index or inserts a new one there and returns it. The selector fixes both the child kind and
 * the operation.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RunChildAccessor implements Function {
  public final int opcode;
  public final CTRImpl target;

  public RunChildAccessor(final CTRImpl arg, final int arg2) {
    this.opcode = arg2;
    this.target = arg;
  }

  public final Object apply(final Object arg) {
    final int arg2 = this.opcode;
    final CTRImpl this2 = this.target;
    // Unboxing throws NullPointerException for null and ClassCastException for a non-Integer
    // argument.
    final int arg3 = (int)arg;
    // Selectors pair by kind: 0/1 footnote references, 2/3 page numbers, 4/5 last rendered page
    // breaks, and 6 with any other value objects. The lower number of each pair reads and the
    // higher inserts.
    switch (arg2) {
      default: {
        return this2.insertNewObject(arg3);
      }
      case 1: {
        return this2.insertNewFootnoteReference(arg3);
      }
      case 2: {
        return this2.getPgNumArray(arg3);
      }
      case 3: {
        return this2.insertNewPgNum(arg3);
      }
      case 4: {
        return this2.getLastRenderedPageBreakArray(arg3);
      }
      case 5: {
        return this2.insertNewLastRenderedPageBreak(arg3);
      }
      case 6: {
        return this2.getObjectArray(arg3);
      }
      case 0: {
        return this2.getFootnoteReferenceArray(arg3);
      }
    }
  }
}
