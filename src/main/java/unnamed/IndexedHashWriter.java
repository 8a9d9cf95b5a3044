/*
 * Base for writers bound to format options and a non-negative index, both checked in the
 * constructor; writeHash appends a value's hashCode in hex using those options.
 */
package unnamed;

public abstract class IndexedHashWriter {

   public final int index;

   public final FormatSettings options;

   public IndexedHashWriter(FormatSettings options, int index) {
      if (options == null) {
         Failures.fail("format options cannot be null");
         throw null;
      }
      if (index < 0) {
         int length = String.valueOf(index).length();
         // The builder is sized as the index's digit count plus 15 for the fixed text; for
         // example, -3 gives 2 + 15 = 17.
         Failures.fail(StringHelper.concat(new StringBuilder(length + 15), "invalid index: ", index));
         throw null;
      }
      this.index = index;
      this.options = options;
   }

   public void writeHash(FormatSink sink, Object value) {
      sink.appendNumber(value.hashCode(), NumberStyle.HEX, this.options);
   }
}
