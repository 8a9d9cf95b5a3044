package unnamed;

import android.graphics.Bitmap;

import com.mg.translation.service.CaptureDispatcher;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;

/**
 * Auto-translate frame worker (kind 4), run on the service's io executor. A frame goes on to OCR
 * only when the screen changed and then settled (detectScreenChange) and no earlier frame still
 * holds the pipeline (pendingBitmap); any other frame is recycled. bitmapPending is cleared on
 * every path so the next frame can be taken.
 */
public final class AutoCaptureRunnable implements Runnable {
    public final CaptureDispatcher dispatcher;
    public final Bitmap bitmap;
    public final CaptureVO capture;
    public final byte kind;

    public AutoCaptureRunnable(CaptureDispatcher dispatcher, Bitmap bitmap, CaptureVO capture, byte kind) {
        this.dispatcher = dispatcher;
        this.bitmap = bitmap;
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public final void run() {
        UnifiedCaptureService service = dispatcher.service;
        try {
            if (!service.autoTranslateActive || service.pendingBitmap != null || !service.detectScreenChange(bitmap)) {
                UnifiedCaptureService.recycleToCache(bitmap);
                return;
            }
            service.pendingBitmap = bitmap;
            service.mainHandler.post(() -> {
                service.onBitmapReady(bitmap, capture);
                service.handleCapturedBitmap(bitmap, capture);
            });
        } finally {
            service.bitmapPending = false;
        }
    }
}
