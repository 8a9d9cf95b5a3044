/*
 * Routes the smart detection controller's three callbacks to the service. A trigger dispatches the
 * given capture request, a splash starts translation with that request through TranslationUtil,
 * and a reset clears the service's capture state.
 */
package com.mg.translation.service;

import com.mg.translation.main.TranslationUtil;
import com.mg.translation.vo.CaptureVO;

class UnifiedCaptureService$4 implements SmartDetectionController.Callback {
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$4(UnifiedCaptureService service) {
        this.service = service;
    }

    @Override
    public void onSmartDetectionTrigger(CaptureVO vo) {
        service.dispatchCapture(vo);
    }

    @Override
    public void onSmartDetectionSplash(CaptureVO vo) {
        TranslationUtil.startTranslationWithCapture(service.getApplicationContext(), vo);
    }

    @Override
    public void onSmartDetectionReset() {
        service.resetCaptureState();
    }
}
