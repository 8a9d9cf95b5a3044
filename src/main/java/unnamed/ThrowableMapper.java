/*
 * Turns an RxJava error into the result that ErrorResults builds from it.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class ThrowableMapper implements Function {
   @Override
   public final Object apply(Object throwable) {
      return ErrorResults.fromThrowable((Throwable)throwable);
   }
}
