/*
 * Lets one object serve as several Commons IO functional interfaces. Each method forwards the held
 * reader to a static helper on UncheckedBufferedReader. Only the one-argument apply uses the
 * selector.
 */
package unnamed;

import java.nio.CharBuffer;

import org.apache.commons.io.function.IOBooleanSupplier;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOIntSupplier;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.UncheckedBufferedReader;

public final class UncheckedReaderAdapter implements IOFunction, IOSupplier, IOTriFunction, IOIntSupplier, IOBooleanSupplier {
   public final UncheckedBufferedReader reader;
   public final int selector;

   public UncheckedReaderAdapter(UncheckedBufferedReader reader, int selector) {
      this.selector = selector;
      this.reader = reader;
   }

   public Object apply(Object input) {
      Object result;
      // Selector 0 passes a char array to E and selector 2 passes a CharBuffer to d. Any other
      // value, including 1, passes a Long to b. An input of the wrong type throws
      // ClassCastException.
      switch (this.selector) {
         case 0:
            result = UncheckedBufferedReader.E(this.reader, (char[])input);
            break;
         case 2:
            result = UncheckedBufferedReader.d(this.reader, (CharBuffer)input);
            break;
         default:
            result = UncheckedBufferedReader.b(this.reader, (Long)input);
      }

      return result;
   }

   /**
    * The selector is ignored here. Offset and length are unboxed first, so a null in either throws
    * NullPointerException before the reader is touched.
    */
   public Object apply(Object buffer, Object offset, Object length) {
      int off = (Integer)offset;
      int len = (Integer)length;
      return UncheckedBufferedReader.x(this.reader, (char[])buffer, off, len);
   }

   /**
    * This and the two methods below ignore the selector and pass only the reader.
    */
   public Object get() {
      return UncheckedBufferedReader.u(this.reader);
   }

   public boolean getAsBoolean() {
      return UncheckedBufferedReader.D(this.reader);
   }

   public int getAsInt() {
      return UncheckedBufferedReader.e(this.reader);
   }
}
