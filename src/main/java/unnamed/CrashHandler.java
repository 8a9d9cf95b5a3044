/*
 * Uncaught-exception handler that swallows two kinds of crash and forwards every other one to the
 * handler it wraps. An OutOfMemoryError on a thread whose name matches one of the listed prefixes
 * is reported to Crashlytics, then a task is posted to the main thread and garbage collection is
 * requested. A SecurityException off the main thread whose cause chain carries the "different
 * process than original client" message and a camera2 stack frame is only reported. Both swallowed
 * cases return without reaching the default handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelvalix.translate.google.BasicApp;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final BasicApp app;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(BasicApp app, Thread.UncaughtExceptionHandler defaultHandler) {
        this.app = app;
        this.defaultHandler = defaultHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread crashThread, Throwable crashError) {
        // This is computed before the checks, but only the SecurityException branch uses it, to
        // leave crashes on the main thread alone.
        boolean isMain = crashThread == Looper.getMainLooper().getThread();
        if (crashError instanceof OutOfMemoryError) {
            String tn = crashThread.getName();
            if (tn != null && (tn.startsWith("") || tn.startsWith("AppLovinSdk:") || tn.startsWith("DefaultDispatcher-worker") || tn.startsWith("kotlinx.coroutines") || tn.startsWith("PlayBillingLibrary") || tn.startsWith("mediationBackground") || tn.startsWith("Chrome_") || tn.startsWith("GoogleApiHandler"))) {
                try {
                    // Each reporting step sits in its own try, so a failing reporter cannot throw
                    // out of the handler.
                    String logMessage = "SDK thread OOM: " + crashThread.getName();
                    FirebaseCrashlytics.getInstance().log(logMessage);
                    FirebaseCrashlytics.getInstance().recordException(crashError);
                } catch (Throwable t) {
                    // reporting failures are ignored
                }
                try {
                    // The task is posted rather than run here because the crashing thread may be a
                    // background worker. System.gc() then asks the VM to reclaim memory.
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable7(this.app, (byte) 1));
                    System.gc();
                } catch (Throwable t2) {
                    // recovery failures are ignored
                }
                return;
            }
        }
        if (!isMain && (crashError instanceof SecurityException)) {
            boolean cameraMatch = false;
            // This walks the whole cause chain, so the message may sit on a wrapped cause rather
            // than on the top exception.
            for (Throwable t3 = crashError; t3 != null; t3 = t3.getCause()) {
                String msg = t3.getMessage();
                if (msg != null && msg.contains("different process than original client")) {
                    cameraMatch = true;
                    break;
                }
            }
            if (cameraMatch) {
                boolean hasCameraFrame = false;
                // A second pass over the same chain: a match needs some frame, in any throwable of
                // the chain, from a class under android.hardware.camera2.
                for (Throwable t4 = crashError; t4 != null; t4 = t4.getCause()) {
                    for (StackTraceElement element : t4.getStackTrace()) {
                        String cls = element.getClassName();
                        if (cls != null && cls.startsWith("android.hardware.camera2")) {
                            hasCameraFrame = true;
                            break;
                        }
                    }
                    if (hasCameraFrame) {
                        break;
                    }
                }
                if (hasCameraFrame) {
                    try {
                        String logMessage = "Camera async drain SecurityException on " + crashThread.getName();
                        FirebaseCrashlytics.getInstance().log(logMessage);
                        FirebaseCrashlytics.getInstance().recordException(crashError);
                    } catch (Throwable t5) {
                        // reporting failures are ignored
                    }
                    return;
                }
            }
        }
        // When there is no wrapped handler, the crash ends here with nothing more done.
        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(crashThread, crashError);
        }
    }
}
