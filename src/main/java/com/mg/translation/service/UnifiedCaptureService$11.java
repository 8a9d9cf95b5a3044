package com.mg.translation.service;

import android.content.Context;

import com.mg.translation.floatview.AreaScreenSettingView;
import com.mg.translation.floatview.AreaSelectLocationView;
import com.mg.translation.floatview.FloatWindowAnimHelper;
import com.mg.translation.floatview.FloatWindowManager;
import com.mg.translation.vo.CaptureVO;

class UnifiedCaptureService$11 implements AreaSelectLocationView.AreaListen {
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$11(UnifiedCaptureService service) {
        this.service = service;
    }

    /**
     * When the quota check fails, a usage tip replaces the capture. Otherwise a progress bar is
     * shown over the chosen rectangle and a flag-1 capture of that rectangle is dispatched.
     */
    @Override
    public final void onAreaChanged(int left, int top, int right, int bottom) {
        UnifiedCaptureService service = this.service;
        if (!service.isTranslateAvailable()) {
            service.showUsageLimitTip();
            return;
        }
        service.floatWindowManager.showAreaProgressBar(service.getApplicationContext(), left, top, right, bottom);
        CaptureVO captureVO = new CaptureVO(1, left, top, right, bottom);
        service.dispatchCapture(captureVO);
    }

    @Override
    public final void onAreaStart() {
        UnifiedCaptureService service = this.service;
        service.floatWindowManager.removeAreaResultView(service.getApplicationContext());
    }

    /**
     * Any previous settings view is removed first, so only one ever exists. If addFloatView fails,
     * the field is set back to null and no detached view stays referenced.
     */
    @Override
    public final void onAreaEnd() {
        UnifiedCaptureService service = this.service;
        service.floatWindowManager.removeAreaResultView(service.getApplicationContext());
        FloatSettingsManager settingsManager = service.floatSettingsManager;
        FloatWindowManager manager = settingsManager.floatWindowManager;
        Context context = settingsManager.context;
        FloatSettingsManager$3 listener = new FloatSettingsManager$3(settingsManager);
        manager.removeAreaScreenSettingView(context);
        if (manager.addFloatView(context, manager.areaScreenSettingView = new AreaScreenSettingView(context, listener), FloatWindowManager.getDefaultLayoutParams(context))) {
            FloatWindowAnimHelper.animateIn(manager.areaScreenSettingView);
            return;
        }
        manager.areaScreenSettingView = null;
    }

    @Override
    public final void onTip(String tips) {
        UnifiedCaptureService service = this.service;
        service.floatWindowManager.showToast(service.getApplicationContext(), tips);
    }

    /**
     * Removes all three area-mode overlays together: location picker, result and progress bar.
     */
    @Override
    public final void destroy() {
        UnifiedCaptureService service = this.service;
        service.floatWindowManager.removeAreaSelectLocationView(service.getApplicationContext());
        service.floatWindowManager.removeAreaResultView(service.getApplicationContext());
        service.floatWindowManager.removeProgressBarView(service.getApplicationContext());
    }
}
