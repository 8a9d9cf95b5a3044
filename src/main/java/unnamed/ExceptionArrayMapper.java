package unnamed;

public final class ExceptionArrayMapper implements ThrowingFunction {

  @Override
  public final Object apply(Object obj) {
    ((Throwable) obj).getClass();
    return new String[]{null, null};
  }
}
