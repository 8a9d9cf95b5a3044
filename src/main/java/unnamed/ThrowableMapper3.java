/*
 * Casts its input to Throwable and hands the conversion to the repository's static helper.
 */
package unnamed;

import io.reactivex.functions.Function;

/**
 * 将 {@link Throwable} 映射为 {@link ApiRepository.Result}
 */
public final class ThrowableMapper3 implements Function {

    @Override
    public final Object apply(Object o) {
        Throwable throwable = (Throwable) o;
        return ApiRepository.toErrorResult(throwable);
    }
}
