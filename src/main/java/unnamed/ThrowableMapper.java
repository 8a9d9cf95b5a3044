package unnamed;

public final class ThrowableMapper implements ThrowingFunction {
   @Override
   public final Object apply(Object throwable) {
      return ErrorResults.fromThrowable((Throwable)throwable);
   }
}
