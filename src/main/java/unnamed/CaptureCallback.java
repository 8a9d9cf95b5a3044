/*
 * Reacts to the buttons of an alert dialog shown over UnifiedCaptureService. Each handler first
 * removes the service's message overlays, then persists a setting, starts or stops translation,
 * shows another tip, or launches an activity from the service. The actionId given at construction
 * picks between alternative paths in onOpenSettings and retry. The overlayManager,
 * captureRequested flag, hotkeyMonitor and mainHandler are all reached through the held service,
 * so each handler acts directly on that service's live state.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.content.Intent;

import com.mg.translation.floatview.AlertDialogView;
import com.mg.translation.main.TranslationUtil;
import com.mg.translation.permission.AccessibilityPermissionActivity;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.utils.TranslationUtils;
import com.mg.translation.vo.CaptureVO;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;

public final class CaptureCallback implements AlertDialogView.AlertDialogViewListen {
    /**
     * Only the values tested in onOpenSettings and retry change behaviour; any other value takes
     * the default path.
     */
    public final int actionId;
    public final UnifiedCaptureService service;

    public CaptureCallback(UnifiedCaptureService unifiedCaptureService, int actionId) {
        this.actionId = actionId;
        this.service = unifiedCaptureService;
    }

    /**
     * Removes six overlay kinds, not just messages, before leaving for the ad screen. The target
     * is an intent action resolved by TranslationUtils, limited to this app's package, with adType
     * 0 as an extra. A missing activity or any other exception is ignored, and the overlays stay
     * removed.
     */
    @Override
    public final void onWatchVideo() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.removeMessageViews(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.removeResultDialog(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.removeSettingView(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.removeSelectViews(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.removeLanguageSheet(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.removeSubtitleResult(unifiedCaptureService.getApplicationContext());
        try {
            Intent intent = new Intent(TranslationUtils.getAdActivityClassName(unifiedCaptureService.getApplicationContext()));
            intent.setFlags(268435456);
            intent.putExtra("adType", 0);
            intent.setPackage(unifiedCaptureService.getPackageName());
            unifiedCaptureService.startActivity(intent);
        } catch (Exception unused) {
        }
    }

    /**
     * Same cleanup as onWatchVideo, then opens the purchase screen by an action from
     * getBuyActivityClassName, with no extras. Failures are ignored.
     */
    @Override
    public final void onBuyVip() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.removeMessageViews(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.removeResultDialog(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.removeSettingView(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.removeSelectViews(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.removeLanguageSheet(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.removeSubtitleResult(unifiedCaptureService.getApplicationContext());
        try {
            Intent intent = new Intent(TranslationUtils.getBuyActivityClassName(unifiedCaptureService.getApplicationContext()));
            intent.setPackage(unifiedCaptureService.getPackageName());
            intent.setFlags(268435456);
            unifiedCaptureService.startActivity(intent);
        } catch (Exception unused) {
        }
    }

    /**
     * Shares the purchase path with onBuyVip.
     */
    @Override
    public final void onSubscribe() {
        onBuyVip();
    }

    /**
     * Only message views are removed here, unlike the two handlers above.
     */
    @Override
    public final void onOpenVip() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.removeMessageViews(unifiedCaptureService.getApplicationContext());
        CredentialResolver credentialResolver = ((BasicApp) BaseApp.instance).billingLock;
        Context applicationContext = unifiedCaptureService.getApplicationContext();
        // The getClass call throws NullPointerException if billingLock is null, before the store
        // page is opened.
        credentialResolver.getClass();
        VipStateHelper.openMarketApp(applicationContext, "com.pelvalix.translate.google");
    }

    /**
     * Before opening the permission screen, checks that accessibility can be granted at all.
     */
    @Override
    public final void onOpenPermission() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.removeMessageViews(unifiedCaptureService.getApplicationContext());
        // With advanced protection on, only a tip is shown; the shortcut flag is not written and
        // no activity starts.
        if (AdvancedProtection.isAdvancedProtectionEnabled(unifiedCaptureService.getApplicationContext())) {
            unifiedCaptureService.showTip(5, unifiedCaptureService.getString(R.string.advanced_protection_no_accessibility));
            return;
        }
        // The flag is stored before the activity starts, so it is set whether or not the user then
        // grants the permission.
        MmkvUtils.getInstance(unifiedCaptureService.getApplicationContext()).putBoolean("VOLUME_KEY_SHORTCUT_ENABLED", true);
        Intent intent = new Intent(unifiedCaptureService.getApplicationContext(), AccessibilityPermissionActivity.class);
        intent.setFlags(268435456);
        unifiedCaptureService.startActivity(intent);
    }

    /**
     * Opens the system date settings screen. Any launch failure is ignored once the message views
     * are gone.
     */
    public final void openDateSettings() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.removeMessageViews(unifiedCaptureService.getApplicationContext());
        try {
            Intent intent = new Intent("android.settings.DATE_SETTINGS");
            intent.setFlags(268435456);
            unifiedCaptureService.startActivity(intent);
        } catch (Exception unused) {
        }
    }

    /**
     * Stops translation without touching any stored setting.
     */
    public final void stopCapture() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.removeMessageViews(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.stopTranslation();
    }

    /**
     * Auto-translate is allowed only for VIP or anonymous users, per LanguageUtils.
     */
    @Override
    public final void onAutoOpen() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.removeMessageViews(unifiedCaptureService.getApplicationContext());
        if (LanguageUtils.isVipOrAnonymous(unifiedCaptureService.getApplicationContext())) {
            // The state is persisted before capture starts, so the stored setting already reads
            // true while CaptureVO(4) is being handled.
            MmkvUtils.getInstance(unifiedCaptureService.getApplicationContext()).putBoolean("setting_auto_translate_state", true);
            unifiedCaptureService.startCapture(new CaptureVO(4));
            return;
        }
        // Non-eligible users get a tip and a "vip_gate_blocked" notice instead, and the stored
        // state is left as it was.
        unifiedCaptureService.showTip(11, unifiedCaptureService.getString(R.string.auto_vip_only_tips));
        ConfigSupplier.showNotice(unifiedCaptureService.getApplicationContext(), "vip_gate_blocked", "auto_translate");
    }

    /**
     * Mirrors onAutoOpen: persists false, stops translation and reports "translate_close_float".
     */
    @Override
    public final void onAutoClose() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.removeMessageViews(unifiedCaptureService.getApplicationContext());
        MmkvUtils.getInstance(unifiedCaptureService.getApplicationContext()).putBoolean("setting_auto_translate_state", false);
        unifiedCaptureService.stopTranslation();
        ConfigSupplier.showNotice(unifiedCaptureService.getApplicationContext(), "translate_close_float");
    }

    /**
     * For actionId 22 the button means date settings. That path skips the captureRequested reset
     * below.
     */
    @Override
    public final void onOpenSettings() {
        if (this.actionId == 22) {
            openDateSettings();
            return;
        }
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.captureRequested = false;
        unifiedCaptureService.overlayManager.removeMessageViews(unifiedCaptureService.getApplicationContext());
        // The flag defaults to true. The first call therefore flips it to false and shows the
        // explanatory tip instead of the screen, and every later call opens
        // AccessibilityPermissionActivity directly.
        if (MmkvUtils.getInstance(unifiedCaptureService.getApplicationContext()).getBoolean("Accessibility_dialog", true)) {
            MmkvUtils.getInstance(unifiedCaptureService.getApplicationContext()).putBoolean("Accessibility_dialog", false);
            unifiedCaptureService.showTip(32, unifiedCaptureService.getString(R.string.accessibility_content_str));
            return;
        }
        Intent intent = new Intent(unifiedCaptureService.getApplicationContext(), AccessibilityPermissionActivity.class);
        intent.setFlags(268435456);
        unifiedCaptureService.startActivity(intent);
    }

    /**
     * Agreeing follows the same path as onOpenSettings, including the actionId 22 branch and the
     * first-time tip.
     */
    @Override
    public final void onAgree() {
        onOpenSettings();
    }

    /**
     * Declining turns off the hotkey monitor, which stays off until something else re-enables it.
     */
    @Override
    public final void onDisagree() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.removeMessageViews(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.hotkeyMonitor.setEnabled(false);
    }

    /**
     * Retry has two forms chosen by actionId: one launches a recovery screen, the other schedules
     * a task on the service's main handler.
     */
    @Override
    public final void retry() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.removeMessageViews(unifiedCaptureService.getApplicationContext());
        // For this id, retry opens the screen named by ActivityRouter.recoveryAction, limited to
        // this app's package. If that launch throws, a tip is shown instead.
        if (this.actionId == 710301) {
            try {
                Intent intent = new Intent(ActivityRouter.recoveryAction(unifiedCaptureService.getApplicationContext()));
                intent.setFlags(268435456);
                intent.setPackage(unifiedCaptureService.getPackageName());
                unifiedCaptureService.startActivity(intent);
                return;
            } catch (Exception unused) {
                unifiedCaptureService.showTip(0, unifiedCaptureService.getString(R.string.ux_no_text_recovery));
                return;
            }
        }
        // The task runs on the main handler 200 ms after the message views are removed, with this
        // callback passed along.
        unifiedCaptureService.mainHandler.postDelayed(new ScheduledFlushTask(this, (byte) 7), 200);
    }

    /**
     * Same effect as stopCapture: closes messages and stops translation.
     */
    @Override
    public final void onComeBackTomorrow() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.removeMessageViews(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.stopTranslation();
    }

    /**
     * Restarts through TranslationUtil with CaptureVO(3) rather than calling the service's
     * startCapture.
     */
    @Override
    public final void onContinue() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.removeMessageViews(unifiedCaptureService.getApplicationContext());
        TranslationUtil.startTranslationWithCapture(unifiedCaptureService.getApplicationContext(), new CaptureVO(3));
    }

    /**
     * Only reports the "translate_continue_float" notice; capture state and settings are
     * untouched.
     */
    @Override
    public final void onAutoContinue() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.removeMessageViews(unifiedCaptureService.getApplicationContext());
        ConfigSupplier.showNotice(unifiedCaptureService.getApplicationContext(), "translate_continue_float");
    }

    /**
     * Ends the whole service after its message views are removed.
     */
    public final void onStopService() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.removeMessageViews(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.stopSelf();
    }

    /**
     * Clears the pending capture request and the messages, but leaves translation and the service
     * running.
     */
    @Override
    public final void onDestroy() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.captureRequested = false;
        unifiedCaptureService.overlayManager.removeMessageViews(unifiedCaptureService.getApplicationContext());
    }
}
