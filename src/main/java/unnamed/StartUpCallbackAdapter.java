/*
 * Turns a WebView startup result, received across the support-library boundary, into a
 * StartUpResult. It then hands that result to the owner's callback on the main thread. Each
 * blocking startup location arrives as a Throwable and is wrapped in a ThrowableHolder. Async
 * locations are read and wrapped the same way, but only when the feature is supported.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

public final class StartUpCallbackAdapter implements WebViewStartUpCallbackBoundaryInterface {
    public final DialogCallbackAdapter callbackHolder;

    public StartUpCallbackAdapter(DialogCallbackAdapter callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void onSuccess(InvocationHandler startupResult) {
        WebViewStartUpResultBoundaryInterface startupResultBouInt = ListenerAdapters.castTo(WebViewStartUpResultBoundaryInterface.class, startupResult);
        // A null from the boundary cast fails here with NullPointerException before any location
        // list is read.
        Objects.requireNonNull(startupResultBouInt);
        List<Throwable> blockingLocations = startupResultBouInt.getBlockingStartUpLocations();
        ArrayList<ThrowableHolder> blockingHolders = new ArrayList<>();

        for (Throwable throwable : blockingLocations) {
            blockingHolders.add(new ThrowableHolder(throwable));
        }

        ArrayList<ThrowableHolder> list2;
        if (AppSettings.asyncStartUpFeature.isSupported()) {
            List<Throwable> asyncLocations = startupResultBouInt.getAsyncStartUpLocations();
            list2 = new ArrayList<>();

            for (Throwable throwable : asyncLocations) {
                list2.add(new ThrowableHolder(throwable));
            }
        } else {
            // Null, unlike an empty list, means async locations were not read because the feature
            // is unsupported.
            list2 = null;
        }

        StartUpResult result = new StartUpResult(blockingHolders, list2, startupResultBouInt);
        CallbackWrapper2 callback = (CallbackWrapper2) this.callbackHolder.owner;
        Handler handler = new Handler(Looper.getMainLooper());
        // The callback runs later on the main looper, not on the thread that delivered onSuccess.
        handler.post(new TaskRunnable4(callback, result, (byte) 0));
    }

    /**
     * Adapts one Throwable to Task2 by returning it unchanged from getThrowable.
     */
    public static final class ThrowableHolder implements Task2 {
        public final Throwable throwable;

        public ThrowableHolder(Throwable throwable) {
            this.throwable = throwable;
        }

        @Override
        public final Throwable getThrowable() {
            return this.throwable;
        }
    }
}
