package unnamed;

import androidx.core.util.Preconditions;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A {@link CallResult} that delegates to another one and allows chaining.
 *
 * @param <V> The result type returned by this Future's {@code get} method
 */
public class FutureChain<V> implements CallResult<V> {
  public final CallResult<V> delegate;

  public FutureChain(CallResult<V> delegate) {
    // A null delegate is rejected here rather than on first use.
    this.delegate = Preconditions.checkNotNull(delegate);
  }

  /**
   * Returns a {@code FutureChain} backed by the provided future.
   *
   * <p>If the delegate is already a {@code FutureChain}, it is returned as is.
   */
  public static <V> FutureChain<V> wrap(CallResult<V> delegate) {
    // Avoids stacking one chain on another.
    return (delegate instanceof FutureChain) ? (FutureChain<V>) delegate : new FutureChain<V>(delegate);
  }

  /**
   * Builds its own callback and result, linked to each other, and delegates to that result.
   */
  public FutureChain() {
    Config.ConfigCallback<V> callback = new Config.ConfigCallback();
    Config.ConfigResult<V> result = new Config.ConfigResult(callback);
    callback.future = result;
    callback.tag = FutureChainTag.class;
    try {
      // result is still null here, so the check passes. Any exception is recorded on the result
      // instead of escaping the constructor.
      Preconditions.checkState(this.result == null, "The result can only set once!");
      this.result = callback;
      this.result.tag = "FutureChain[" + this + "]";
    } catch (Exception e) {
      result.setException(e);
    }
    // Assigned after the try, so it is set even when setup failed.
    this.delegate = result;
  }

  @Override
  public final boolean isDone() {
    return delegate.isDone();
  }

  @Override
  public final boolean isCancelled() {
    return delegate.isCancelled();
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return delegate.cancel(mayInterruptIfRunning);
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  @Override
  public V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.get(timeout, unit);
  }

  @Override
  public final void addListener(Runnable listener, Executor exec) {
    delegate.addListener(listener, exec);
  }

  public Config.ConfigCallback<V> result;
}
