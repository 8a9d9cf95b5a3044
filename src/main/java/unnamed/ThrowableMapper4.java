package unnamed;

public final class ThrowableMapper4 implements ThrowingFunction {
    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        return ApiRepository.toErrorResult(th);
    }
}
