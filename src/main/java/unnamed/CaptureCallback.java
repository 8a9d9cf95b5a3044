package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.content.Intent;

import com.mg.translation.permission.AccessibilityPermissionActivity;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;

public final class CaptureCallback implements CaptureMenu.CaptureListener {
    public final int actionId;
    public final UnifiedCaptureService service;

    public CaptureCallback(UnifiedCaptureService unifiedCaptureService, int actionId) {
        this.actionId = actionId;
        this.service = unifiedCaptureService;
    }

    @Override
    public final void openSettings() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.closeMenu(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.closeResultWindow(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.closeFloatWindow(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.closeSelectionWindow(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.closeGuideWindow(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.closeLoadingWindow(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.closeTipWindow(unifiedCaptureService.getApplicationContext());
        try {
            Intent intent = new Intent(ActivityRouter.settingsAction(unifiedCaptureService.getApplicationContext()));
            intent.setFlags(268435456);
            intent.putExtra("adType", 0);
            intent.setPackage(unifiedCaptureService.getPackageName());
            unifiedCaptureService.startActivity(intent);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void openSupport() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.closeMenu(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.closeResultWindow(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.closeFloatWindow(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.closeSelectionWindow(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.closeGuideWindow(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.closeLoadingWindow(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.overlayManager.closeTipWindow(unifiedCaptureService.getApplicationContext());
        try {
            Intent intent = new Intent(ActivityRouter.supportAction(unifiedCaptureService.getApplicationContext()));
            intent.setPackage(unifiedCaptureService.getPackageName());
            intent.setFlags(268435456);
            unifiedCaptureService.startActivity(intent);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void openAppPage() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.closeMenu(unifiedCaptureService.getApplicationContext());
        CredentialResolver credentialResolver = ((BasicApp) BaseApp.instance).billingLock;
        Context applicationContext = unifiedCaptureService.getApplicationContext();
        credentialResolver.getClass();
        VipStateHelper.openMarketApp(applicationContext, "com.pelvalix.translate.google");
    }

    @Override
    public final void enableVolumeKeyShortcut() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.closeMenu(unifiedCaptureService.getApplicationContext());
        if (AdvancedProtection.isEnabled(unifiedCaptureService.getApplicationContext())) {
            unifiedCaptureService.showTip(5, unifiedCaptureService.getString(R.string.advanced_protection_no_accessibility));
            return;
        }
        MmkvUtils.getInstance(unifiedCaptureService.getApplicationContext()).putBoolean("VOLUME_KEY_SHORTCUT_ENABLED", true);
        Intent intent = new Intent(unifiedCaptureService.getApplicationContext(), AccessibilityPermissionActivity.class);
        intent.setFlags(268435456);
        unifiedCaptureService.startActivity(intent);
    }

    @Override
    public final void openDateSettings() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.closeMenu(unifiedCaptureService.getApplicationContext());
        try {
            Intent intent = new Intent("android.settings.DATE_SETTINGS");
            intent.setFlags(268435456);
            unifiedCaptureService.startActivity(intent);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void stopCapture() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.closeMenu(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.stopTranslation();
    }

    @Override
    public final void enableAutoTranslate() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.closeMenu(unifiedCaptureService.getApplicationContext());
        if (LanguageUtils.hasVipAccess(unifiedCaptureService.getApplicationContext())) {
            MmkvUtils.getInstance(unifiedCaptureService.getApplicationContext()).putBoolean("setting_auto_translate_state", true);
            unifiedCaptureService.startCapture(new CaptureVO(4));
            return;
        }
        unifiedCaptureService.showTip(11, unifiedCaptureService.getString(R.string.auto_vip_only_tips));
        ConfigSupplier.showNotice(unifiedCaptureService.getApplicationContext(), "vip_gate_blocked", "auto_translate");
    }

    @Override
    public final void onAutoTranslateClosed() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.closeMenu(unifiedCaptureService.getApplicationContext());
        MmkvUtils.getInstance(unifiedCaptureService.getApplicationContext()).putBoolean("setting_auto_translate_state", false);
        unifiedCaptureService.stopTranslation();
        ConfigSupplier.showNotice(unifiedCaptureService.getApplicationContext(), "translate_close_float");
    }

    @Override
    public final void onAccessibilityRequired() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.projectionReady = false;
        unifiedCaptureService.overlayManager.closeMenu(unifiedCaptureService.getApplicationContext());
        if (MmkvUtils.getInstance(unifiedCaptureService.getApplicationContext()).getBoolean("Accessibility_dialog", true)) {
            MmkvUtils.getInstance(unifiedCaptureService.getApplicationContext()).putBoolean("Accessibility_dialog", false);
            unifiedCaptureService.showTip(32, unifiedCaptureService.getString(R.string.accessibility_content_str));
            return;
        }
        Intent intent = new Intent(unifiedCaptureService.getApplicationContext(), AccessibilityPermissionActivity.class);
        intent.setFlags(268435456);
        unifiedCaptureService.startActivity(intent);
    }

    @Override
    public final void disableFloat() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.closeMenu(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.hotkeyMonitor.setEnabled(false);
    }

    @Override
    public final void openRecoveryPage() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.closeMenu(unifiedCaptureService.getApplicationContext());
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
        unifiedCaptureService.mainHandler.postDelayed(new ScheduledFlushTask(this, (byte) 7), 200);
    }

    @Override
    public final void onCaptureStopped() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.closeMenu(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.stopTranslation();
    }

    @Override
    public final void startCapture() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.closeMenu(unifiedCaptureService.getApplicationContext());
        CaptureLauncher.startTranslationActivity(unifiedCaptureService.getApplicationContext(), new CaptureVO(3));
    }

    @Override
    public final void onContinueFloat() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.closeMenu(unifiedCaptureService.getApplicationContext());
        ConfigSupplier.showNotice(unifiedCaptureService.getApplicationContext(), "translate_continue_float");
    }

    @Override
    public final void onStopService() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.overlayManager.closeMenu(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.stopSelf();
    }

    @Override
    public final void onDestroy() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.projectionReady = false;
        unifiedCaptureService.overlayManager.closeMenu(unifiedCaptureService.getApplicationContext());
    }
}
