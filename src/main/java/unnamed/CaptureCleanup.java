/*
 * Callback object for a capture service that tidies up after a capture and relays area selection
 * messages to the service's overlay manager.
 */
package unnamed;

import com.mg.translation.utils.TranslationUsageManager;

import com.mg.base.BaseUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;

public final class CaptureCleanup {
    public final CaptureVO captureVO;
    public final UnifiedCaptureService service;
    public CaptureCleanup(UnifiedCaptureService service, CaptureVO captureVO) {
        this.captureVO = captureVO;
        this.service = service;
    }

    /**
     * Removes the translation view and result dialog, re-runs preconnection for the current mode
     * and posts an empty string on the area clear event bus before looking at the capture flag.
     */
    public final void onCaptureFinished() {
        UnifiedCaptureService service = this.service;
        service.overlayManager.removeTranslationView(service.getApplicationContext());
        service.overlayManager.removeResultDialog(service.getApplicationContext());
        PreconnectHelper.preconnect2(service.getApplicationContext(), BaseUtils.getMode(service.getApplicationContext()));
        LiveEventBus.get("AREA_CLEAR_STATE_CHANGE", String.class).post("");
        int flag = captureVO.getFlag();
        // Flag 4 returns early. If auto-translate is active, it also drops the pending bitmap and
        // clears the pending-result flag so that no stale auto result is shown later.
        if (flag == 4) {
            if (service.autoTranslateActive) {
                service.pendingBitmap = null;
                service.autoResultPending = false;
            }
            return;
        }
        TranslationUsageManager.getInstance(service.getApplicationContext());
        service.getApplicationContext();
    }

    /**
     * Forwards the string unchanged to the overlay manager as a message.
     */
    public final void onAreaSelected(String s) {
        UnifiedCaptureService service = this.service;
        service.overlayManager.showMessage(service.getApplicationContext(), s);
    }
}
