package unnamed;

import io.reactivex.functions.Function;

public final class ExceptionArrayMapper implements Function {

  @Override
  public final Object apply(Object obj) {
    ((Throwable) obj).getClass();
    return new String[]{null, null};
  }
}
