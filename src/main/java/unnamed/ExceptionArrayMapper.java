/*
 * Maps each Throwable to a new two-element String array holding only nulls; any other input fails
 * the cast.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class ExceptionArrayMapper implements Function {

  @Override
  public final Object apply(Object value) {
    ((Throwable) value).getClass();
    return new String[]{null, null};
  }
}
