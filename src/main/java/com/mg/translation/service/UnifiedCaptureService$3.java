package com.mg.translation.service;

/**
 * 浮窗设置管理器回调接口
 */
class UnifiedCaptureService$3 implements FloatSettingsManager.Callback {
    /**
     * Holds only the service. This class overrides no callback methods.
     */
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$3(UnifiedCaptureService service) {
        this.service = service;
    }
}
