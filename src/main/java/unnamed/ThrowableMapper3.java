package unnamed;

/**
 * 将 {@link Throwable} 映射为 {@link ApiRepository.Result}
 */
public final class ThrowableMapper3 implements ThrowingFunction {

    @Override
    public final Object apply(Object o) {
        Throwable throwable = (Throwable) o;
        return ApiRepository.toErrorResult(throwable);
    }
}
