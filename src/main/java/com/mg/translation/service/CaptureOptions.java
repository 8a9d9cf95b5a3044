/*
 * Pairs a fixed enabled flag, set once at construction, with the UnifiedCaptureService it belongs
 * to.
 */
package com.mg.translation.service;

/**
 * 截屏选项 · 保存一个开关状态及所属 service。
 */
public final class CaptureOptions {

    public final UnifiedCaptureService service;

    public final boolean enabled;

    public CaptureOptions(UnifiedCaptureService svc, boolean initialEnabled) {
        this.enabled = initialEnabled;
        this.service = svc;
    }
}
