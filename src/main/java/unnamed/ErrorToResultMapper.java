package unnamed;

/**
 * Function that maps a {@link Throwable} to its error result.
 */
public final class ErrorToResultMapper
        implements ThrowingFunction {
    @Override
    public final Object apply(Object input) {
        Throwable throwable = (Throwable) input;
        return ApiRepository.toErrorResult(throwable);
    }
}
