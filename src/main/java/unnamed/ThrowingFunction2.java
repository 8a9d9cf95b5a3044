package unnamed;

@FunctionalInterface
public interface ThrowingFunction2<I, O> {
    CallResult<O> apply(I i) throws Exception;

}
