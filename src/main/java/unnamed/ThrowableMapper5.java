/*
 * RxJava mapping step that turns a Throwable into an error result through
 * ApiRepository.toErrorResult; a non-Throwable input throws ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class ThrowableMapper5 implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return ApiRepository.toErrorResult((Throwable) obj);
    }
}
