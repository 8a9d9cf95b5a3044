package unnamed;

// Maps any error to a null result.
public final class ErrorSuppressingMapper implements Transformer {
    /**
     * Every input maps to null. A non-Throwable argument still throws ClassCastException at the
     * cast.
     */
    @Override
    public final Object apply(Object o) {
        Throwable th = (Throwable) o;
        return null;
    }
}
