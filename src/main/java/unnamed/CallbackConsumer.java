/*
 * Adapts a DbFunction to java.util.function.Consumer: each accepted result goes unchanged to the
 * callback's invoke.
 */
package unnamed;

import java.util.function.Consumer;

public final class CallbackConsumer implements Consumer {
  public final DbFunction callback;

  public CallbackConsumer(DbFunction callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(Object result) {
    callback.invoke(result);
  }
}
