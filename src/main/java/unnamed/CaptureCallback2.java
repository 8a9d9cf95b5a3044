/*
 * Reacts to the result code of a capture request made by UnifiedCaptureService. It first cancels
 * the pending timeout task on the main handler. On code 200, or when no retry handling is wanted,
 * it runs that task at once. On other codes it clears the float-ball loading state or stops
 * translation, posts an "ocr_key_denied" notice and shows a tip chosen by the code. The shared
 * AtomicBoolean lets failure handling be skipped once another path has set it.
 */
package unnamed;

import com.mg.translation.floatview.mode.FloatBallManager;
import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.R;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CaptureCallback2 implements ResultCodeListener {
    public final UnifiedCaptureService service;
    public final CaptureOnceRunnable timeoutTask;
    public final boolean retryOnFailure;
    public final AtomicBoolean finished;
    public final boolean fromUser;

    public CaptureCallback2(UnifiedCaptureService service, CaptureOnceRunnable timeoutTask, boolean retryOnFailure,
                            AtomicBoolean finished, boolean fromUser) {
        this.service = service;
        this.timeoutTask = timeoutTask;
        this.retryOnFailure = retryOnFailure;
        this.finished = finished;
        this.fromUser = fromUser;
    }

    @Override
    public final void onResult(int code) {
        UnifiedCaptureService service = this.service;
        CaptureOnceRunnable timeout = this.timeoutTask;
        boolean retry = this.retryOnFailure;
        AtomicBoolean finished = this.finished;
        boolean fromUser = this.fromUser;
        boolean debugEnabled = UnifiedCaptureService.ENABLED;
        // Removing the timeout first keeps it from also firing later; on the success and no-retry
        // paths it is run directly instead.
        service.mainHandler.removeCallbacks(timeout);
        // After the service is destroyed nothing more runs, not even the timeout task.
        if (service.destroyed) return;
        if (code == 200) {
            timeout.run();
            return;
        }
        if (!retry) {
            timeout.run();
            return;
        }
        // The flag is shared with other callers; when it is already set, the failure notice and
        // tip are not shown again.
        if (finished.get()) return;

        // Only non-user requests clear the float-ball spinner, and only user requests stop the
        // running translation, so exactly one of the two happens.
        if (!fromUser) {
            FloatBallManager floatBall = service.floatBall;
            if (floatBall != null) {
                floatBall.setLoading(false);
            }
        }
        if (fromUser) {
            service.stopTranslation();
        }

        ConfigSupplier.showNotice(service.getApplicationContext(), "ocr_key_denied", "code=" + code);

        // Each code picks a tip type and message. For example 4032 shows type 21 with the daoban
        // text, 4031 matches 4010, and any unlisted code such as 500 shows type 0 with the network
        // error text.
        switch (code) {
            case 4010:
                service.showTip(5, service.getString(R.string.service_sign_error_str));
                break;
            case 4020:
                service.showTip(11, service.getString(R.string.vip_new_sub_tip_str));
                break;
            case 4030:
            case 4032:
            case 4033:
                service.showTip(21, service.getString(R.string.daoban_tips));
                break;
            case 4031:
                service.showTip(5, service.getString(R.string.service_sign_error_str));
                break;
            default:
                service.showTip(0, service.getString(R.string.net_error_str));
                break;
        }
    }
}
