/*
 * Handles every button of the shared alert dialog. Each action first removes that dialog and then
 * performs one follow-up. The follow-up may stop auto-translate, the translation or the service,
 * or open a system, permission, purchase, ad or store screen. It may also show a download dialog
 * wired to the $32 or $33 listener, or start a capture again. State passes through service fields,
 * the MMKV keys read and written here, and captureManager.currentVo, which retry uses to repeat
 * the last request.
 */
package com.mg.translation.service;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.mg.base.BaseApplication;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.capture.CaptureManager;
import com.mg.translation.floatview.AlertDialogView;
import com.mg.translation.floatview.DownloadDialogView;
import com.mg.translation.floatview.DownloadTesscDialogView;
import com.mg.translation.floatview.FloatWindowManager;
import com.mg.translation.main.TranslationUtil;
import com.mg.translation.permission.AccessibilityPermissionActivity;
import com.mg.translation.story.StoryModeManager;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.utils.TranslateUtils;
import com.mg.translation.utils.TranslationUtils;
import com.mg.translation.vo.CaptureVO;
import com.pelvalix.translate.google.utils.Utils;

class UnifiedCaptureService$35 implements AlertDialogView.AlertDialogViewListen {
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$35(UnifiedCaptureService service) {
        this.service = service;
    }

    @Override
    public void onAutoTranslateClose() {
        //提示是否关闭服务
        service.floatWindowManager.removeAlertDialogView(service.getApplicationContext());
        service.floatSettingsManager.stopAutoTranslate();
    }

    @Override
    public void onAccessAuthorization() {
        // 辅助功能未开启
        service.accessibilityWarned = false;
        service.floatWindowManager.removeAlertDialogView(service.getApplicationContext());
        boolean dialog = MmkvUtils.getInstance(service.getApplicationContext()).getBoolean("Accessibility_dialog", true);
        // The MMKV key Accessibility_dialog defaults to true. On the first call it is set to false
        // and a tip is shown instead of the permission screen; every later call goes straight to
        // AccessibilityPermissionActivity.
        if (dialog) {
            MmkvUtils.getInstance(service.getApplicationContext()).putBoolean("Accessibility_dialog", false);
            //提示辅助功能不能关闭 否则全屏提示不能使用
            service.showTip(32, service.getString(R.string.accessibility_content_str));
            return;
        }
        Intent intent1 = new Intent(service.getApplicationContext(), AccessibilityPermissionActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.startActivity(intent1);
    }

    @Override
    public void onModelsDownload() {
        //提示下载模型弹框
        service.floatWindowManager.removeAlertDialogView(service.getApplicationContext());
        // The saved source language is passed to the dialog unchanged and may be null when none
        // was stored.
        String sourceLanguage = MmkvUtils.getInstance(service.getApplicationContext()).getString("source_country_language", null);
        FloatWindowManager floatWindowManager = service.floatWindowManager;
        Context context = service.getApplicationContext();
        UnifiedCaptureService$33 listener = new UnifiedCaptureService$33(service);
        // The same single-instance pattern as the other download dialog: remove the old view,
        // store the new one, and reset the field to null if addViewSafely fails.
        floatWindowManager.removeDownloadTesscDialogView(context);
        if (!floatWindowManager.addViewSafely(context, floatWindowManager.downloadTesscDialogView = new DownloadTesscDialogView(context, sourceLanguage, listener),
                FloatWindowManager.createLayoutParams(context))) {
            floatWindowManager.downloadTesscDialogView = null;
        }
    }

    @Override
    public void onUpgrade() {
        // Removes the alert and six other overlays before opening the purchase screen;
        // onShowRewardAd repeats the same cleanup.
        service.floatWindowManager.removeAlertDialogView(service.getApplicationContext());
        service.floatWindowManager.removeCommonSettingView(service.getApplicationContext());
        service.floatWindowManager.removeAreaSelectLocationView(service.getApplicationContext());
        service.floatWindowManager.removeResultDialogView(service.getApplicationContext());
        service.floatWindowManager.removeSpeedSettingView(service.getApplicationContext());
        service.floatWindowManager.removeBottomLanguageSelectView(service.getApplicationContext());
        service.floatWindowManager.removeCropResultView(service.getApplicationContext());
        try {
            // The class name comes from TranslationUtils at run time; any exception while starting
            // the activity is ignored, so the overlays stay closed without a new screen.
            Intent intent = new Intent(TranslationUtils.getBuyActivityClassName(service.getApplicationContext()));
            intent.setPackage(service.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            service.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCheckDateTime() {
        //校对时间
        service.floatWindowManager.removeAlertDialogView(service.getApplicationContext());
        try {
            // Opens the system date settings; a device without that screen throws
            // ActivityNotFoundException, which is ignored.
            Intent intent2 = new Intent(Settings.ACTION_DATE_SETTINGS);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            service.startActivity(intent2);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onRetryDownload() {
        service.floatWindowManager.removeAlertDialogView(service.getApplicationContext());
        //停止服务
        service.stopTranslation();
    }

    @Override
    public void onCcContinueTranslate() {
        // CC模式继续翻译提示
        service.floatWindowManager.removeAlertDialogView(service.getApplicationContext());
        // Only logs an analytics event; no capture or pipeline state changes.
        ErrorMessageUtils.logEvent(service.getApplicationContext(), "translate_continue_float");
    }

    @Override
    public void onStopService() {
        service.floatWindowManager.removeAlertDialogView(service.getApplicationContext());
        // Ends the whole service with stopSelf rather than calling stopTranslation as the
        // retry-download actions do.
        service.stopSelf();
    }

    @Override
    public void onShowRewardAd() {
        service.floatWindowManager.removeAlertDialogView(service.getApplicationContext());
        service.floatWindowManager.removeCommonSettingView(service.getApplicationContext());
        service.floatWindowManager.removeAreaSelectLocationView(service.getApplicationContext());
        service.floatWindowManager.removeResultDialogView(service.getApplicationContext());
        service.floatWindowManager.removeSpeedSettingView(service.getApplicationContext());
        service.floatWindowManager.removeBottomLanguageSelectView(service.getApplicationContext());
        service.floatWindowManager.removeCropResultView(service.getApplicationContext());
        try {
            Intent intent = new Intent(TranslationUtils.getAdActivityClassName(service.getApplicationContext()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Passes adType 0, unlike the usage-limit listener's 5, after the same overlay cleanup
            // as onUpgrade.
            intent.putExtra("adType", 0);
            intent.setPackage(service.getPackageName());
            service.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onVolumeKeyShortcut() {
        // 开启音量键快捷方式后跳转辅助功能授权
        service.floatWindowManager.removeAlertDialogView(service.getApplicationContext());
        // The shortcut flag is saved before the permission screen opens, so it stays true whatever
        // the user does there.
        MmkvUtils.getInstance(service.getApplicationContext()).putBoolean("VOLUME_KEY_SHORTCUT_ENABLED", true);
        Intent intent1 = new Intent(service.getApplicationContext(), AccessibilityPermissionActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.startActivity(intent1);
    }

    @Override
    public void onAutoTranslateOpen() {
        //自动翻译确认开启
        service.floatWindowManager.removeAlertDialogView(service.getApplicationContext());
        // Access is checked before the setting is written, so a refused user keeps the old
        // auto-translate setting. The tip shown depends on whether the VIP period has expired.
        if (!TranslateUtils.canUseTranslation(service.getApplicationContext())) {
            if (TranslateUtils.isVipExpired()) service.showTip(7, service.getString(R.string.translation_vip_expire_v4_tips));
            else
                service.showTip(11, service.getString(R.string.translation_screen_expire_v4_tips));
            return;
        }
        MmkvUtils.getInstance(service.getApplicationContext()).putBoolean("setting_auto_translate_state", true);
        // A fresh FLAG_TRANSLATE request goes through the same dispatchCapture path that retry and
        // smart detection use.
        CaptureVO translateVo = new CaptureVO(CaptureVO.FLAG_TRANSLATE);
        service.dispatchCapture(translateVo);
    }

    @Override
    public void onOpenLocationSelect() {
        service.floatWindowManager.removeAlertDialogView(service.getApplicationContext());
        // Flag 3 is the same flag that retry maps to showLocationSelect.
        TranslationUtil.startTranslation(service.getApplicationContext(), new CaptureVO(3));
    }

    @Override
    public void onOpenMarket() {
        service.floatWindowManager.removeAlertDialogView(service.getApplicationContext());
        BaseApplication.instance.getModularizeImpl();
        // The store opens for this app's own package id.
        Utils.openMarket(service.getApplicationContext(), "com.pelvalix.translate.google");
    }

    @Override
    public void onRetryDownloadStopService() {
        service.floatWindowManager.removeAlertDialogView(service.getApplicationContext());
        //停止服务
        service.stopTranslation();
    }

    @Override
    public void onDestroy() {
        // Closing by any means other than a button also clears accessibilityWarned.
        service.accessibilityWarned = false;
        service.floatWindowManager.removeAlertDialogView(service.getApplicationContext());
    }

    @Override
    public void onOfflineModelDownload() {
        service.floatWindowManager.removeAlertDialogView(service.getApplicationContext());
        // Both languages are read from MMKV and handed to the dialog unchanged; either may be
        // null.
        String sourceLanguage = MmkvUtils.getInstance(service.getApplicationContext()).getString("source_country_language", null);
        String targetLanguage = MmkvUtils.getInstance(service.getApplicationContext()).getString("translate_country_language", null);
        FloatWindowManager floatWindowManager = service.floatWindowManager;
        Context context = service.getApplicationContext();
        UnifiedCaptureService$32 listener = new UnifiedCaptureService$32(service);
        floatWindowManager.removeDownloadDialogView(context);
        if (!floatWindowManager.addViewSafely(context, floatWindowManager.downloadDialogView = new DownloadDialogView(context, sourceLanguage, targetLanguage, listener),
                FloatWindowManager.createLayoutParams(context))) {
            floatWindowManager.downloadDialogView = null;
        }
    }

    @Override
    public void onCcTranslateStop() {
        // CC模式停止服务确认
        service.floatWindowManager.removeAlertDialogView(service.getApplicationContext());
        // Unlike onAutoTranslateClose, this path writes false to the auto-translate setting
        // itself, stops the translation and logs a close event.
        MmkvUtils.getInstance(service.getApplicationContext()).putBoolean("setting_auto_translate_state", false);
        service.stopTranslation();
        ErrorMessageUtils.logEvent(service.getApplicationContext(), "translate_close_float");
    }

    @Override
    public void onOpenTranslatorApp(int type) {
        service.floatWindowManager.removeAlertDialogView(service.getApplicationContext());
        // Types 25 to 29 each open a fixed store listing; any other type only closes the dialog.
        if (type == 25) {
            BaseUtils.openAppInStore(service.getApplicationContext(), "com.google.android.apps.translate");
        } else if (type == 26) {
            BaseUtils.openAppInStore(service.getApplicationContext(), "com.microsoft.translator");
        } else if (type == 27) {
            BaseUtils.openAppInStore(service.getApplicationContext(), "com.deepl.mobiletranslator");
        } else if (type == 28) {
            BaseUtils.openAppInStore(service.getApplicationContext(), "ru.yandex.translate");
        } else if (type == 29) {
            BaseUtils.openAppInStore(service.getApplicationContext(), "com.naver.labs.translator");
        }
    }

    @Override
    public void retry() {
        service.floatWindowManager.removeAlertDialogView(service.getApplicationContext());
        // 重新执行上一次失败的截屏操作
        CaptureManager captureManager = service.captureManager;
        // The last request comes from captureManager.currentVo and falls back to pendingStartVo
        // when the manager or its request is null. With neither, the default float-ball click
        // runs.
        CaptureVO lastVo = captureManager != null ? captureManager.currentVo : null;
        if (lastVo == null) lastVo = service.pendingStartVo;
        if (lastVo != null) {
            // The FLAG_TRANSLATE and 7 cases build new requests rather than reuse lastVo, and case
            // 7 takes the current app from the story mode manager. Any unlisted flag falls back to
            // the float-ball click, just like a missing request.
            switch (lastVo.getFlag()) {
                case 1:
                case 5:
                    service.showAreaSelect();
                    break;
                case 3:
                    service.showLocationSelect();
                    break;
                case CaptureVO.FLAG_TRANSLATE:
                    service.dispatchCapture(new CaptureVO(CaptureVO.FLAG_TRANSLATE));
                    break;
                case 6:
                    service.translateInput();
                    break;
                case 9:
                    service.openFloatPanel();
                    break;
                case 10:
                    service.startStoryMode();
                    break;
                case 7: {
                    StoryModeManager storyManager = StoryModeManager.getInstance(service.getApplicationContext());
                    service.dispatchCapture(new CaptureVO(7, storyManager.appContextManager.currentApp));
                    break;
                }
                default:
                    service.onFloatBallClick();
                    break;
            }
        } else {
            // 没有上次操作记录，回退到默认截屏
            service.onFloatBallClick();
        }
    }
}
