/*
 * Callback pair for an asynchronous result: onSuccess gets the value, onFailure the error.
 */
package unnamed;

public interface ResultCallback2<V> {
    void onSuccess(V result);
    void onFailure(Throwable t);
}
