/*
 * Reacts to the buttons of the usage limit dialog shown over a UnifiedCaptureService, and each
 * path first removes the dialog view and clears the service's pending capture request. Continue
 * and watch-video replay the saved capture 300 ms later on the service's main handler. Buy-VIP
 * opens the main activity, dismiss just drops the request, and continue under the strong ad limit
 * opens the ad activity instead of capturing.
 */
package unnamed;

import com.mg.translation.floatview.UsageLimitDialogView;
import com.mg.translation.utils.TranslationUsageManager;
import com.mg.translation.utils.TranslationUtils;

import android.content.Context;
import android.content.Intent;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;

/**
 * Listener of the usage limit dialog that the capture gate shows (CaptureRunnable).
 */
public final class CaptureServiceHelper implements UsageLimitDialogView.UsageLimitDialogListener {

    public final UnifiedCaptureService service;

    public CaptureServiceHelper(UnifiedCaptureService service) {
        this.service = service;
    }

    /**
     * Clears the request before starting the activity, so a later button press cannot replay it.
     * The intent is limited to this package, NEW_TASK is set because a service rather than an
     * activity starts it, and any failure to start is ignored.
     */
    public final void openMainScreen() {
        UnifiedCaptureService service = this.service;
        Context context = service.getApplicationContext();
        service.overlayManager.removeUsageLimitView(context);
        service.pendingCaptureRequest = null;
        try {
            Intent intent = new Intent(
                    TranslationUtils.getMainActivityClassName(service.getApplicationContext()));
            intent.setPackage(service.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            service.startActivity(intent);
        } catch (Exception ignored) {}
    }

    public final void launchPendingCapture() {
        UnifiedCaptureService service = this.service;
        Context context = service.getApplicationContext();
        service.overlayManager.removeUsageLimitView(context);
        // The request is read before the field is cleared, so only this local still refers to it;
        // with no pending request nothing is dispatched.
        CaptureVO capture = service.pendingCaptureRequest;
        service.pendingCaptureRequest = null;
        if (capture != null) {
            // The lambda keeps the request and dispatches it on the main handler 300 ms after the
            // dialog is removed.
            service.mainHandler.postDelayed(() -> service.dispatchCapture(capture), 300);
        }
    }

    /**
     * Under the strong limit the capture waits for an ad (ad activity, type 5); otherwise the
     * pending capture runs.
     */
    @Override
    public final void onContinue() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        UsageLimitDialogView view = unifiedCaptureService.overlayManager.usageLimitView;
        if (view != null && view.checkResult == TranslationUsageManager.TranslationCheckResult.BLOCK_ADS_STRONG_LIMIT) {
            unifiedCaptureService.overlayManager.removeUsageLimitView(unifiedCaptureService.getApplicationContext());
            // The pending capture is dropped here rather than kept for after the ad.
            unifiedCaptureService.pendingCaptureRequest = null;
            try {
                Intent intent2 = new Intent(TranslationUtils.getAdActivityClassName(unifiedCaptureService.getApplicationContext()));
                intent2.setFlags(268435456);
                intent2.putExtra("adType", 5);
                intent2.setPackage(unifiedCaptureService.getPackageName());
                unifiedCaptureService.startActivity(intent2);
            } catch (Exception e) {
            }
        } else {
            launchPendingCapture();
        }
    }

    @Override
    public final void onWatchVideo() {
        // Takes the same path as continue outside the strong limit and replays the saved capture.
        launchPendingCapture();
    }

    @Override
    public final void onBuyVip() {
        openMainScreen();
    }

    @Override
    public final void onDismiss() {
        // Drops the request without dispatching it.
        service.overlayManager.removeUsageLimitView(service.getApplicationContext());
        service.pendingCaptureRequest = null;
    }
}
