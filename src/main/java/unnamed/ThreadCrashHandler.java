/*
 * Handles uncaught exceptions from any thread for the app. An OutOfMemoryError on a thread whose
 * name starts with one of several SDK and coroutine prefixes is logged to Crashlytics and then
 * absorbed: a task is posted to the main looper and a garbage collection is requested. Every other
 * throwable goes to the handler that was installed before this one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelvalix.translate.google.BasicApp;

public final class ThreadCrashHandler implements Thread.UncaughtExceptionHandler {
    public final BasicApp app;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public ThreadCrashHandler(BasicApp app, Thread.UncaughtExceptionHandler defaultHandler) {
        this.app = app;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        BasicApp app = this.app;
        BasicApp instance = BasicApp.instance2;
        // Out-of-memory errors on third-party SDK threads are reported and swallowed
        if (e instanceof OutOfMemoryError) {
            String name = thread.getName();
            // Matching uses only the thread-name prefix. A thread with a null name, or with a name
            // that matches none of the prefixes, is sent to the previous handler.
            if (name != null && (name.startsWith("GMA(") || name.startsWith("AppLovinSdk:")
                    || name.startsWith("DefaultDispatcher-worker") || name.startsWith("kotlinx.coroutines")
                    || name.startsWith("PlayBillingLibrary") || name.startsWith("mediationBackground")
                    || name.startsWith("Chrome_") || name.startsWith("GoogleApiHandler"))) {
                // Logging errors are caught and ignored, so a failure to report cannot start a
                // second uncaught exception inside the handler.
                try {
                    StringBuilder message = new StringBuilder();
                    message.append("SDK thread OOM: ");
                    message.append(thread.getName());
                    FirebaseCrashlytics.getInstance().log(message.toString());
                    FirebaseCrashlytics.getInstance().recordException(e);
                } catch (Throwable logError) {
                }

                try {
                    (new Handler(Looper.getMainLooper())).post(new AppInitRunnable(app, 1));
                    System.gc();
                } catch (Throwable postError) {
                }

                // Returning here means the previous handler never sees these errors, so its crash
                // handling is skipped for them.
                return;
            }
        }

        // If no previous handler was captured, the exception is dropped silently.
        Thread.UncaughtExceptionHandler handler = this.defaultHandler;
        if (handler != null) {
            handler.uncaughtException(thread, e);
        }

    }
}
