package unnamed;

import com.mg.translation.utils.TranslationUtils;

import android.content.Context;
import android.content.Intent;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;

public final class CaptureServiceHelper {

    public final UnifiedCaptureService service;

    public CaptureServiceHelper(UnifiedCaptureService service) {
        this.service = service;
    }

    public final void openMainScreen() {
        UnifiedCaptureService service = this.service;
        Context context = service.getApplicationContext();
        service.overlayManager.hide(context);
        // Any pending capture is dropped when the main screen opens.
        service.pendingCaptureRequest = null;
        try {
            Intent intent = new Intent(
                    TranslationUtils.getMainActivityClassName(service.getApplicationContext()));
            intent.setPackage(service.getPackageName());
            // Starting an activity from a service context requires NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            service.startActivity(intent);
        } catch (Exception ignored) {}
    }

    public final void launchPendingCapture() {
        UnifiedCaptureService service = this.service;
        Context context = service.getApplicationContext();
        service.overlayManager.hide(context);
        CaptureVO capture = service.pendingCaptureRequest;
        // Cleared before posting, so each capture is launched at most once.
        service.pendingCaptureRequest = null;
        if (capture != null) {
            // Runs 300 ms later on the main handler, after the overlay has been hidden.
            service.mainHandler.postDelayed(new DeferredTask(this, capture, (byte) 5), 300);
        }
    }
}
