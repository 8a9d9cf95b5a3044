package unnamed;

public final class ThrowableMapper2
  implements ThrowingFunction
{
  public final Object apply(Object value)
  {
    Throwable throwable = (Throwable)value;
    return ApiRepository.toErrorResult(throwable);
  }
}
