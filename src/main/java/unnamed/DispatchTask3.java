package unnamed;

import com.mg.translation.service.UnifiedCaptureService;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One Runnable for two tasks. The meaning of the three arguments depends on taskType, and a
 * mismatched type throws ClassCastException.
 */
public final class DispatchTask3 implements Runnable {
    public final byte taskType;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public DispatchTask3(Object obj, Object obj2, Object obj3, byte b) {
        this.taskType = b;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    @Override
    public final void run() {
        // Any taskType other than 0 runs the capture branch.
        switch (this.taskType) {
            case 0:
                BaiduTranslator baiduTranslator = (BaiduTranslator) this.firstArg;
                NodeState nodeState = (NodeState) this.secondArg;
                ResultListener resultListener = (ResultListener) this.thirdArg;
                // Retries or fails the translation using the translator's own context.
                baiduTranslator.retryOrFail(baiduTranslator.context, nodeState, resultListener);
                return;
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
