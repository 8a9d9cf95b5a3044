/*
 * Runs one of two actions on a CaptureManager. Kind 0 tears the manager down, and if the normal
 * release throws it falls back to clearing the background thread and handler by hand; any other
 * kind calls advancePause.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.mg.translation.capture.CaptureManager;

public final class CaptureManagerTask implements Runnable {
    public final int kind;
    public final CaptureManager checker;

    public CaptureManagerTask(CaptureManager manager, int kind) {
        this.kind = kind;
        this.checker = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CaptureManager captureManager = this.checker;
        switch (this.kind) {
            case 0:
                try {
                    // releaseAll runs before stopThread; if either throws, control drops to the
                    // manual cleanup in the catch block.
                    captureManager.releaseAll();
                    captureManager.stopThread();
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    try {
                        // Both fields are read and set to null before they are used, so the
                        // manager no longer refers to them even if the cleanup calls below then
                        // fail.
                        HandlerThread tmp = captureManager.imageThread;
                        captureManager.imageThread = null;
                        Handler handler = captureManager.backgroundHandler;
                        captureManager.backgroundHandler = null;
                        if (handler != null) {
                            // Passing null removes every pending callback and message on this
                            // handler.
                            handler.removeCallbacksAndMessages(null);
                        }
                        if (tmp != null) {
                            // quitSafely lets messages that are already due run before the looper
                            // stops.
                            tmp.quitSafely();
                            return;
                        }
                        return;
                    } catch (Exception e1) {
                        // Failures in the fallback are swallowed, so the task never throws.
                        e1.getMessage();
                        return;
                    }
                }
            default:
                captureManager.advancePause();
                return;
        }
    }
}
