/*
 * Static helpers that build message strings or throw exceptions with them, plus an RxJava Consumer
 * whose accept converts the received Throwable to a string through Objects.toString and discards
 * it. The helpers are independent of each other.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.io.FileNotFoundException;
import java.util.Objects;

public final class HardwareBitmapCheck implements Consumer {
   /**
    * Returns the builder rather than a String so callers can keep appending.
    */
   public static StringBuilder appendTwo(String first, String second) {
      StringBuilder builder = new StringBuilder(first);
      builder.append(second);
      return builder;
   }

   public static StringBuilder appendThree(String first, String second, String third) {
      StringBuilder builder = new StringBuilder(first);
      builder.append(second);
      builder.append(third);
      return builder;
   }

   /**
    * Always throws IllegalStateException; for a result of -2 the message holds the stream's string
    * form, "#read(byte[]) returned invalid result: -2", then a second line.
    */
   public static void throwInvalidRead(int result, Object stream) {
      StringBuilder builder = new StringBuilder();
      builder.append(stream);
      builder.append("#read(byte[]) returned invalid result: ");
      builder.append(result);
      builder.append("\n");
      builder.append("The InputStream implementation is buggy.");
      throw new IllegalStateException(builder.toString());
   }

   /**
    * Always throws; message comes first and detail is appended directly after it.
    */
   public static void throwFileNotFound(Object detail, String message) throws FileNotFoundException {
      StringBuilder builder = new StringBuilder(message);
      builder.append(detail);
      throw new FileNotFoundException(builder.toString());
   }

   @Override
   public void accept(Object error) {
      // Passing a value that is not a Throwable throws ClassCastException.
      Objects.toString((Throwable)error);
   }
}
