/*
 * Lets one object serve as several commons-io IO function types over a stored
 * UncheckedFilterWriter, with each method forwarding its arguments to a static helper of that
 * writer class. Kind picks the helper in accept and in the one-argument apply; the three-argument
 * apply ignores it.
 */
package unnamed;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.output.UncheckedFilterWriter;

public final class FilterWriterFunction implements IOFunction, IOTriConsumer, IOTriFunction {
   public final int kind;
   public final UncheckedFilterWriter writer;

   public FilterWriterFunction(UncheckedFilterWriter writer, int kind) {
      this.kind = kind;
      this.writer = writer;
   }

   @Override
   public void accept(Object buffer, Object offset, Object length) {
      int kind = this.kind;
      UncheckedFilterWriter writer = this.writer;
      // Only kind 2 treats the buffer as a String; every other kind, including 0 and 1, expects a
      // char array, so a String passed with kind 1 throws ClassCastException.
      switch(kind) {
      case 2:
         UncheckedFilterWriter.e(writer, (String)buffer, (Integer)offset, (Integer)length);
         break;
      default:
         UncheckedFilterWriter.d(writer, (char[])buffer, (Integer)offset, (Integer)length);
      }

   }

   @Override
   public Object apply(Object value) {
      int kind = this.kind;
      UncheckedFilterWriter writer = this.writer;
      switch(kind) {
      case 0:
         return UncheckedFilterWriter.u(writer, (CharSequence)value);
      default:
         return UncheckedFilterWriter.x(writer, (Character)value);
      }
   }

   @Override
   public Object apply(Object sequenceValue, Object startValue, Object endValue) {
      CharSequence sequence = (CharSequence)sequenceValue;
      int start = (Integer)startValue;
      int end = (Integer)endValue;
      return UncheckedFilterWriter.o(this.writer, sequence, start, end);
   }
}
