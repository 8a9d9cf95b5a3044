/*
 * RxJava Function that casts each input to Throwable and returns ApiRepository.toErrorResult of
 * it.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class ThrowableMapper4 implements Function {
    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        return ApiRepository.toErrorResult(th);
    }
}
