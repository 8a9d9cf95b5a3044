/*
 * Maps any Throwable to null, discarding it. A non-Throwable argument fails the cast.
 */
package unnamed;

public final class ThrowableToNullFunction implements Transformer {
   public final Object apply(Object value) {
      Throwable error = (Throwable)value;
      return null;
   }
}
