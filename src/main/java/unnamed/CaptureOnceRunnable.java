package unnamed;

import com.mg.translation.service.UnifiedCaptureService;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The capture service's one-shot capture start: runs the capture once, while the service is alive.
 */
public final class CaptureOnceRunnable implements Runnable {
    public final byte taskType;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public CaptureOnceRunnable(Object firstArg, Object secondArg, Object thirdArg, byte taskType) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        // Only the capture task (taskType 1, from UnifiedCaptureService) is created.
        switch (this.taskType) {
            default:
                UnifiedCaptureService unifiedCaptureService = (UnifiedCaptureService) this.firstArg;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.secondArg;
                CaptureRunnable captureRunnable = (CaptureRunnable) this.thirdArg;
                boolean debugEnabled = UnifiedCaptureService.ENABLED;
                // Run the capture only once and only while the service is alive.
                if (unifiedCaptureService.destroyed || !atomicBoolean.compareAndSet(false, true)) {
                    return;
                }
                captureRunnable.run();
                return;
        }
    }
}
