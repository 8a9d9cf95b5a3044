/*
 * MessageSource that holds a JavaScript reply proxy boundary interface and adds no behaviour of
 * its own.
 */
package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyHolder extends MessageSource {

  public final JsReplyProxyBoundaryInterface replyProxy;

  public JsReplyProxyHolder(final JsReplyProxyBoundaryInterface replyProxy) {
    this.replyProxy = replyProxy;
  }

}
