/*
 * RxJava mapping function that turns an incoming Throwable into the value of
 * ApiRepository.toErrorResult.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class ErrorMapper4 implements Function {
    @Override
    public final Object apply(Object value) {
        return ApiRepository.toErrorResult((Throwable) value);
    }
}
