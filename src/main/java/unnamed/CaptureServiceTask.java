/*
 * Runs one deferred operation on a UnifiedCaptureService, chosen by the action fixed at
 * construction. Actions 0 to 7 dispatch a capture, stop the service, tear down capture UI and
 * state, or route the pending start request by its flag. Any other action runs the integrity
 * checks in order: shell detection, then the environment check, then the channel meta-data check.
 * The first failing check reports an error code and posts a new instance of this task with action
 * 1, 2 or 3, which stops the service later.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.mg.base.BaseApplication;
import com.mg.base.security.LocalSecurityBaseline;
import com.mg.translation.R;
import com.mg.translation.capture.CaptureManager;
import com.mg.translation.floatview.FloatWindowManager;
import com.mg.translation.floatview.mode.UnifiedFloatWindow;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.story.StoryModeManager;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.utils.TranslateUtils;
import com.mg.translation.vo.CaptureVO;
import com.pelvalix.translate.google.ModularizeImpl;
import com.pelvalix.translate.google.security.SecurityDetector;

public final class CaptureServiceTask implements Runnable {
    public final int action;
    public final UnifiedCaptureService service;

    public CaptureServiceTask(UnifiedCaptureService service, int action) {
        this.action = action;
        this.service = service;
    }

    @Override
    public final void run() {
        UnifiedCaptureService s = this.service;
        switch (this.action) {
            case 0:
                int i = UnifiedCaptureService.REASON_USER_CANCEL;
                // Dispatches a new CaptureVO constructed with 11, the same flag value that case 7
                // routes to onFloatBallClick.
                s.dispatchCapture(new CaptureVO(11));
                return;
            case 1:
                int i2 = UnifiedCaptureService.REASON_USER_CANCEL;
                // Cases 1, 2 and 3 all stop the service. They are the delayed tasks posted by the
                // default branch after a failed shell, environment or channel check.
                s.stopSelf();
                return;
            case 2:
                int i3 = UnifiedCaptureService.REASON_USER_CANCEL;
                s.stopSelf();
                return;
            case 3:
                int i4 = UnifiedCaptureService.REASON_USER_CANCEL;
                s.stopSelf();
                return;
            case 4:
                // Each piece of UI is touched only if it exists. The area progress bar is removed
                // only when both the manager and its view are present, and the float window is
                // shown again only if it was hidden, before capture state is reset.
                FloatWindowManager fwm = s.floatWindowManager;
                if (fwm != null && fwm.areaProgressBarView != null) {
                    fwm.removeProgressBarView(s.getApplicationContext());
                }
                UnifiedFloatWindow ufw = s.floatWindow;
                if (ufw != null && ufw.isHidden) {
                    ufw.setHidden(false);
                }
                s.resetCaptureState();
                return;
            case 5:
                int i5 = UnifiedCaptureService.REASON_USER_CANCEL;
                // State is reset first. Then, when a CaptureManager exists, its capturing flag is
                // cleared and both of its bitmaps are recycled, once with true and once with
                // false.
                s.resetCaptureState();
                CaptureManager cm = s.captureManager;
                if (cm != null) {
                    cm.capturing = false;
                    cm.recycleBitmap(true);
                    cm.recycleBitmap(false);
                    return;
                }
                return;
            case 6:
                // Removes the crop result view using the application context.
                s.floatWindowManager.removeCropResultView(s.getApplicationContext());
                return;
            case 7:
                // Routes pendingStartVo by its flag. Flags 0 and 11 run the float ball click, 1
                // area selection, 4 a tip only while auto translate is inactive, 3 location
                // selection for VIP users and the VIP tip otherwise, 7 story mode, 9 text input
                // and 10 the float panel. Any other flag does nothing.
                int flag = s.pendingStartVo.getFlag();
                if (flag == 0 || flag == 11) {
                    s.onFloatBallClick();
                    return;
                }
                if (flag == 1) {
                    s.showAreaSelect();
                    return;
                }
                if (flag == 4) {
                    if (!s.autoTranslateActive) {
                        s.showTip(10, s.getString(R.string.tranlsate_double_auto_tips_str));
                        return;
                    }
                    return;
                }
                if (flag == 3) {
                    if (!TranslateUtils.isVip(s.getApplicationContext())) {
                        s.showSubtitleVipTips();
                        return;
                    } else {
                        s.showLocationSelect();
                        return;
                    }
                }
                if (flag == 7) {
                    StoryModeManager manager2 = StoryModeManager.getInstance(s.getApplicationContext());
                    s.smartDetectionController.startStoryMode(manager2);
                    return;
                } else if (flag == 9) {
                    s.translateInput();
                    return;
                } else {
                    if (flag == 10) {
                        s.openFloatPanel();
                        return;
                    }
                    return;
                }
            default:
                // Integrity checks: on failure report the error and stop the service after a delay
                Handler h = s.mainHandler;
                Context ctx = s.getApplicationContext();
                // jb starts empty and takes only a non-null detectShell result. A thrown exception
                // is swallowed, which leaves jb empty, so the later checks run.
                String jb = "";
                try {
                    String x = LocalSecurityBaseline.detectShell(ctx);
                    if (x != null) {
                        jb = x;
                    }
                } catch (Exception e) {

                }
                if (!TextUtils.isEmpty(jb)) {
                    ErrorMessageUtils.reportErrorLog(s.getApplicationContext(), 8007, jb);
                    // The service is not stopped at once: a new task with action 1 stops it 60000
                    // ms later. The environment and channel checks are skipped.
                    h.postDelayed(new CaptureServiceTask(s, 1), 60000);
                } else {
                    BaseApplication app = BaseApplication.instance;
                    // The environment check runs only when the application instance and its
                    // ModularizeImpl both exist. Otherwise it is skipped and the channel check
                    // runs.
                    if (app != null && app.getModularizeImpl() != null) {
                        ModularizeImpl impl = app.getModularizeImpl();
                        Context ctx2 = s.getApplicationContext();
                        impl.getClass();
                        if (!SecurityDetector.isEnvironmentSecure(ctx2)) {
                            ModularizeImpl impl2 = app.getModularizeImpl();
                            Context ctx3 = s.getApplicationContext();
                            impl2.getClass();
                            String s2 = SecurityDetector.getSecurityStatus(ctx3);
                            // An empty status is replaced by a fixed text, so the report for code
                            // 8011 always carries a message.
                            if (TextUtils.isEmpty(s2)) {
                                s2 = "security_check_failed";
                            }
                            ErrorMessageUtils.reportErrorLog(s.getApplicationContext(), 8011, s2);
                            h.postDelayed(new CaptureServiceTask(s, 2), 60000);
                            return;
                        }
                    }
                    Context ctx4 = s.getApplicationContext();
                    boolean isInvalid = false;
                    try {
                        // Reads the app's manifest meta-data and treats a missing UMENG_CHANNEL
                        // key as invalid. Any exception while reading leaves isInvalid false, so
                        // no report is made.
                        Bundle meta = ctx4.getPackageManager().getApplicationInfo(ctx4.getPackageName(), 128).metaData;
                        isInvalid = !meta.containsKey("UMENG_CHANNEL");
                    } catch (Exception ignored) {}

                    if (isInvalid) {
                        ErrorMessageUtils.reportErrorLog(s.getApplicationContext(), 8008, "channel error");
                        // The channel failure waits 120000 ms, twice as long as the other two
                        // failures, before the task with action 3 stops the service.
                        h.postDelayed(new CaptureServiceTask(s, 3), 120000);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
