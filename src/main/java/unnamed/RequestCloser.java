/*
 * As a Runnable, closes the request wrapped by a RequestHolder. It first runs the context check
 * when the state's flag a is false. Any exception from the check or from close is caught inside
 * run and does not reach the caller.
 */
package unnamed;

import org.chromium.net.InlineExecutionProhibitedException;
import org.chromium.net.impl.CronetUrlRequestContext;

public final class RequestCloser implements Runnable {
  public final RequestHolder request;

  public RequestCloser(RequestHolder request) {
    this.request = request;
  }

  @Override
  public final void run() {
    try {
      org.chromium.net.impl.f state = request.state;
      if (!state.a) {
        // Inline execution check against the request context
        CronetUrlRequestContext context = state.f;
        Thread thread = Thread.currentThread();
        context.getClass();
        if (thread == null) {
          throw new InlineExecutionProhibitedException();
        }
      }
      // Close is reached only if the check above did not throw.
      request.request.close();
    } catch (Exception e) {
      "cn_".concat("hs1");
    }
  }
}
