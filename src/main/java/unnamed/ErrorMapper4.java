package unnamed;

public final class ErrorMapper4 implements ThrowingFunction {
    @Override
    public final Object apply(Object obj) {
        return ApiRepository.toErrorResult((Throwable) obj);
    }
}
