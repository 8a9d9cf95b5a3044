package unnamed;

import com.mg.translation.capture.CaptureManager;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;

/**
 * Delayed step of a capture tip's listener (kind 7, CaptureCallback.retry for tips other
 * than no-text): the last capture of the projection session runs again, or a full-screen capture
 * when there was none.
 */
public final class ScheduledFlushTask implements Runnable {
    public final Object target;
    public final byte kind;

    public ScheduledFlushTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        UnifiedCaptureService service = ((CaptureCallback) target).service;
        CaptureManager session = service.translateSession;
        CaptureVO last = session != null ? session.currentVo : null;
        service.startCapture(last != null ? last : new CaptureVO(0));
    }
}
