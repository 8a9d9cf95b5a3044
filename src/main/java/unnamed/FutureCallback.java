/*
 * Callback with one method for a successful result and one for the Throwable of a failure.
 */
package unnamed;

public interface FutureCallback<V> {

  void onSuccess(V result);

  void onFailure(Throwable exc);
}
