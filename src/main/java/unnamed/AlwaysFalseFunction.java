package unnamed;

public final class AlwaysFalseFunction implements Transformer {
    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        return Boolean.FALSE;
    }
}
