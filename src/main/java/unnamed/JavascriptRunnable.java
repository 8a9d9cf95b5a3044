/*
 * Runs one of two tasks, chosen by the constructor that built it: running a script string in a web
 * view, or reading a watcher config value into an AtomicReference and waking a thread waiting on
 * it. The type byte set by each constructor selects the branch in run, and target and payload are
 * cast to suit that branch.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class JavascriptRunnable implements Runnable {
    public final byte type;
    public final Object target;
    public final Object payload;

    public JavascriptRunnable(EventLogger logger, AtomicReference reference) {
        this.type = 1;
        this.target = reference;
        Objects.requireNonNull(logger);
        this.payload = logger;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                WebView target = (JsBridgeWebView) this.target;
                String str = (String) this.payload;
                boolean supported;
                // Probe once whether evaluateJavascript is usable and cache the answer
                synchronized (CachedFlag.class) {
                    // The cached answer lives in a static shared by all instances, so the class
                    // lock lets only the first run probe. If the probe throws
                    // IllegalStateException, every later script goes through loadUrl instead.
                    Boolean cached = CachedFlag.evaluateSupported;
                    if (cached == null) {
                        try {
                            target.evaluateJavascript("(function(){})()", null);
                            cached = Boolean.TRUE;
                            CachedFlag.evaluateSupported = cached;
                        } catch (IllegalStateException e) {
                            cached = Boolean.FALSE;
                            CachedFlag.evaluateSupported = cached;
                        }
                    }
                    supported = cached;
                }
                if (supported) {
                    target.evaluateJavascript(str, null);
                } else {
                    target.loadUrl("javascript:".concat(str));
                }
                return;
            }
            default: {
                AtomicReference reference = (AtomicReference) this.target;
                // Holding the reference's monitor is what allows notify to wake one waiter. The
                // finally block notifies even when reading the config throws, so a waiting thread
                // is not left blocked.
                synchronized (reference) {
                    try {
                        EventLogger logger = (EventLogger) this.payload;
                        MeasurementContext context = (MeasurementContext) logger.measurement;
                        reference.set(context.config.getValue(context.getIdentity().getAppId(), ConfigKeys2.WATCHER_SETTING));
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                return;
            }
        }
    }

    public JavascriptRunnable(JsBridgeWebView target, String payload) {
        type = 0;
        this.target = target;
        this.payload = payload;
    }
}
