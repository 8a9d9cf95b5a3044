/*
 * RxJava function that maps an error to ApiRepository's error result.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class ThrowableToResultMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return ApiRepository.toErrorResult((Throwable) obj);
    }
}
