/*
 * Declares the permission guide steps (overlay, accessibility, battery whitelist) and an empty
 * callback interface.
 */
package com.mg.translation.permission;

/**
 * 权限引导管理器
 */
public class PermissionGuideManager {

    /** 权限引导步骤 */
    public enum Step {
        OVERLAY,        // 悬浮窗权限
        ACCESSIBILITY,  // 无障碍权限
        BATTERY_OPT     // 电池优化白名单
    }

    public interface Callback {
    }
}
