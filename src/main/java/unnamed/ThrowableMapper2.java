/*
 * Maps an error to whatever ApiRepository.toErrorResult returns for it, for use as an RxJava
 * Function.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class ThrowableMapper2
  implements Function
{
  public final Object apply(Object value)
  {
    Throwable throwable = (Throwable)value;
    return ApiRepository.toErrorResult(throwable);
  }
}
