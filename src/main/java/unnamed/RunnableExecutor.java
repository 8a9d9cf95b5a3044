/*
 * Casts each accepted value to Runnable and hands it to the main-thread executor of the
 * AppExecutors singleton.
 */
package unnamed;

import java.util.function.Consumer;
import com.mg.base.AppExecutors;

public final class RunnableExecutor
  implements Consumer
{
  public final void accept(Object value)
  {
    Runnable runnable = (Runnable)value;
    AppExecutors.getInstance().mainThreadExecutor.execute(runnable);
  }
}
