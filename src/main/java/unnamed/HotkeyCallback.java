/*
 * Stores the UnifiedCaptureService passed to its constructor in a public final field and declares
 * nothing else.
 */
package unnamed;

import com.mg.translation.service.UnifiedCaptureService;

/**
 * 浮窗设置管理器回调接口
 */
public final class HotkeyCallback {
    public final UnifiedCaptureService service;

    public HotkeyCallback(UnifiedCaptureService service) {
        this.service = service;
    }
}
