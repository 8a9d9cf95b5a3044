package unnamed;

public final class ThrowableMapper5 implements ErrorFunction {
    @Override // unnamed.ErrorFunction
    public final Object apply(Object obj) {
        return ErrorSource.toErrorResult((Throwable) obj);
    }
}
