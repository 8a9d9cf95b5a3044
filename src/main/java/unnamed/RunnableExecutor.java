package unnamed;

import java.util.function.Consumer;

public final class RunnableExecutor
  implements Consumer
{
  public final void accept(Object value)
  {
    Runnable runnable = (Runnable)value;
    AppExecutors.getInstance().execute(runnable);
  }
}
