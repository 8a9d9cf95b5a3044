package unnamed;

public final class ErrorToFalseMapper implements ValueMapper {
    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        return Boolean.FALSE;
    }
}
