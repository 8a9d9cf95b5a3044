/*
 * Reacts to the area selection overlay for UnifiedCaptureService. A changed area is captured only
 * when service.canTranslate() allows it; otherwise tip 11 with the expiry text is shown. A
 * permitted area first gets a progress overlay and is then dispatched as a CaptureVO carrying its
 * four edges. Starting a selection clears the previous area result, and ending one also opens the
 * area settings view through the hotkey monitor's helper. destroy removes the selection, result
 * and progress overlays.
 */
package com.mg.translation.service;

import android.content.Context;

import com.pelvalix.translate.google.R;

import com.mg.translation.floatview.AreaSelectLocationView;
import com.mg.translation.vo.CaptureVO;

import unnamed.SettingsController;
import unnamed.TranslationAreaSettingView;
import unnamed.TranslatorHelper;
import unnamed.ViewAnimations;

public final class AreaSelectCallback implements AreaSelectLocationView.AreaListen {
    public final UnifiedCaptureService service;

    public AreaSelectCallback(UnifiedCaptureService service) {
        this.service = service;
    }

    @Override
    public final void onAreaChanged(int left, int top, int right, int bottom) {
        UnifiedCaptureService service = this.service;
        // Without permission, neither the progress overlay nor a capture is started.
        if (!service.canTranslate()) {
            service.showTip(11, service.getString(R.string.translation_vip_expire_tips));
            return;
        }
        service.showAreaProgress(left, top, right, bottom);
        CaptureVO captureVO = new CaptureVO(1, left, top, right, bottom);
        service.dispatchCapture(captureVO);
    }

    @Override
    public final void onAreaStart() {
        UnifiedCaptureService service = this.service;
        service.overlayManager.removeAreaResult(service.getApplicationContext());
    }

    @Override
    public final void onAreaEnd() {
        UnifiedCaptureService service = this.service;
        service.overlayManager.removeAreaResult(service.getApplicationContext());
        SettingsController settingsController = service.hotkeyMonitor;
        TranslatorHelper manager = settingsController.actionHandler;
        Context context = settingsController.context;
        SettingsController.SettingsCallback listener = new SettingsController.SettingsCallback(settingsController);
        // Any settings view already held is removed before a new one is created and stored in
        // settingView.
        manager.removeSettingView(context);
        // addOverlay reports whether the view was added, and only then is it faded in.
        if (manager.addOverlay(context, manager.settingView = new TranslationAreaSettingView(context, listener), TranslatorHelper.createLayoutParams(context), "AreaScreenSettingView")) {
            ViewAnimations.fadeIn(manager.settingView);
            return;
        }
        // On failure the field is cleared, so it never refers to a view that was not added.
        manager.settingView = null;
    }

    @Override
    public final void onTip(String tips) {
        UnifiedCaptureService service = this.service;
        service.overlayManager.showMessage(service.getApplicationContext(), tips);
    }

    @Override
    public final void destroy() {
        UnifiedCaptureService service = this.service;
        service.overlayManager.removeSelectViews(service.getApplicationContext());
        service.overlayManager.removeAreaResult(service.getApplicationContext());
        service.overlayManager.removeAreaProgress(service.getApplicationContext());
    }
}
