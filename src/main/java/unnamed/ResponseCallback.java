/*
 * Receives the outcome of an ApiCall, either its response or a Throwable.
 */
package unnamed;

public interface ResponseCallback<T> {

  void onSuccess(ApiCall<T> call, ApiResponse<T> response);

  void onFailure(ApiCall<T> call, Throwable t);
}
