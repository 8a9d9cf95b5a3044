package unnamed;

import io.reactivex.functions.Function;

/**
 * Function that maps a {@link Throwable} to its error result.
 */
public final class ErrorToResultMapper
        implements Function {
    @Override
    public final Object apply(Object input) {
        Throwable throwable = (Throwable) input;
        return ApiRepository.toErrorResult(throwable);
    }
}
