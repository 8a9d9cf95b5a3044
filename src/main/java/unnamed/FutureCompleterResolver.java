/*
 * Links a CallbackToFutureAdapter completer to the stored ListenableFuture through one of two
 * static Futures helpers, and returns that helper's result as the resolver's value.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCompleterResolver implements CallbackToFutureAdapter.Resolver {
  // Chooses which action this instance performs.
  public final int selector;
  
  public final ListenableFuture future;
  
  public FutureCompleterResolver(int selector, ListenableFuture future) {
    this.selector = selector;
    this.future = future;
  }
  
  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    int i = this.selector;
    ListenableFuture future = this.future;
    // Selector 0 uses f; every other value, negative ones included, uses c.
    switch (i) {
      default:
        return Futures.c(future, completer);
      case 0:
        break;
    } 
    return Futures.f(future, completer);
  }
}
