/*
 * Listener for the area result view that forwards its events to the service. Text becomes a toast,
 * and the limit event shows the missing-offline-model tip. Errors show tip type 11, and a language
 * request opens the bottom selector with mode 0.
 */
package com.mg.translation.service;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.R;
import com.mg.translation.floatview.AreaResultView;

class UnifiedCaptureService$17 implements AreaResultView.AccessibilityListen {
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$17(UnifiedCaptureService service) {
        this.service = service;
    }

    @Override
    public final void onDestroy() {
        // After the view is removed, an empty AREA_CLEAR_STATE_CHANGE event is posted, then
        // maybeShowAd runs. The order means the ad step comes after the result view is gone.
        UnifiedCaptureService service = this.service;
        service.floatWindowManager.removeAreaResultView(service.getApplicationContext());
        LiveEventBus.get("AREA_CLEAR_STATE_CHANGE", String.class).post("");
        UnifiedCaptureService.maybeShowAd(service);
    }

    @Override
    public final void onTextReady(String text) {
        UnifiedCaptureService service = this.service;
        service.floatWindowManager.showToast(service.getApplicationContext(), text);
    }

    @Override
    public final void onLimitReached() {
        UnifiedCaptureService service = this.service;
        service.showTip(2, service.getString(R.string.google_offline_language_model_no_exists_str));
    }

    @Override
    public final void onResult(String originLanguage, String targetLanguage, boolean isOriginLanguage) {
        this.service.floatSettingsManager.showBottomLanguageSelect(isOriginLanguage, 0, originLanguage, targetLanguage, 0, true);
    }

    @Override
    public final void onError(String tips) {
        this.service.showTip(11, tips);
    }
}
