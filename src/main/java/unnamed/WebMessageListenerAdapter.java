/*
 * Connects the WebView support library's boundary listener to a PostMessageListener. For each
 * message it wraps every transferred port. It then builds the message from either the typed
 * payload or the plain data string, depending on whether the payload feature is supported. Finally
 * it forwards the message with the peer of the reply proxy. Payload types other than string and
 * array buffer are dropped without calling the listener.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class WebMessageListenerAdapter implements WebMessageListenerBoundaryInterface {

    public final WebViewMessageListeners.PostMessageListener listener;

    public WebMessageListenerAdapter(WebViewMessageListeners.PostMessageListener postMessageListener) {
        this.listener = postMessageListener;
    }

    @Override
    public final String[] getSupportedFeatures() {
        // Declares both listener and array-buffer support, so the boundary may deliver binary
        // payloads.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        p38 webMessage;
        WebMessageBoundaryInterface webMessage2 = ListenerAdapters.castToBoundary(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessage2.getPorts();
        // One entry per transferred port; with no ports the array is empty.
        o90[] portArray = new o90[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler invocationHandler3 = ports[i];
            WebMessagePortImpl port = new WebMessagePortImpl();
            // Each port keeps the boundary interface cast from its handler.
            port.boundaryInterface = ListenerAdapters.castToBoundary(WebMessagePortBoundaryInterface.class, invocationHandler3);
            portArray[i] = port;
        }
        if (AppSettings.messagePayloadFeature.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayload = ListenerAdapters.castToBoundary(WebMessagePayloadBoundaryInterface.class, webMessage2.getMessagePayload());
            int type = webMessagePayload.getType();
            // Type 0 is read as a string and type 1 as an array buffer; any other type leaves the
            // message null.
            if (type != 0) {
                webMessage = type != 1 ? null : new p38(webMessagePayload.getAsArrayBuffer(), portArray);
            } else {
                webMessage = new p38(webMessagePayload.getAsString(), portArray);
            }
        } else {
            // Without payload support only the string data is read.
            webMessage = new p38(webMessage2.getData(), portArray);
        }
        if (webMessage != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = ListenerAdapters.castToBoundary(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            // getOrCreatePeer builds the JsReplyProxyHolder only when the proxy has no peer yet,
            // so repeated messages reuse it.
            this.listener.onPostMessage(webView, webMessage, uri, z, (JsReplyProxyHolder) jsReplyProxyBoundaryInterface.getOrCreatePeer(() -> new JsReplyProxyHolder(jsReplyProxyBoundaryInterface)));
        }
    }
}
