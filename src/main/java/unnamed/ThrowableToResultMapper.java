package unnamed;

public final class ThrowableToResultMapper implements ThrowingFunction {
    @Override
    public final Object apply(Object obj) {
        return ApiRepository.toErrorResult((Throwable) obj);
    }
}
