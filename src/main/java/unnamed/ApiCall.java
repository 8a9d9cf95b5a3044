/*
 * Describes one HTTP call that can run synchronously or through a callback, be cancelled and be
 * cloned.
 */
package unnamed;

import java.io.IOException;

public interface ApiCall<T> extends Cloneable {

   void enqueue(ResponseCallback<T> callback);

   ApiResponse<T> execute() throws IOException;

   boolean isCanceled();

   void cancel();

   HttpRequest request();

   ApiCall<T> clone();
}
