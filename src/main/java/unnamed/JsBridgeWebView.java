/*
 * WebView that calls JavaScript functions by building a call expression and posting it through the
 * given handler.
 */
package unnamed;

import android.os.Handler;
import android.webkit.WebView;

public final class JsBridgeWebView extends WebView {
    public final Handler mainHandler;
    public final JsBridgeClient jsBridge;
    public boolean ready = false;

    public JsBridgeWebView(WebViewContext context, Handler handler, JsBridgeClient bridge) {
        super(context);
        this.ready = false;
        this.jsBridge = bridge;
        this.mainHandler = handler;
    }

    public final void callJsFunction(String funcName, String jsonData) {
        // For example, funcName "show" and jsonData {"a":1} give show({"a":1}); jsonData is
        // inserted without escaping, so it must already be a valid JavaScript expression.
        String jsCode = Strings2.concat(funcName, "(", jsonData, ");");
        JavascriptRunnable task = new JavascriptRunnable(this, jsCode);
        // The script runs on the handler's thread, not on the caller's.
        mainHandler.post(task);
    }

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }
}
