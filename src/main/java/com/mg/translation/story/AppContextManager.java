/*
 * Holds the app the user picked for story mode (package, display name, content type) and the
 * trigger mode, loading them from MMKV in the constructor and writing the app fields back whenever
 * they change. setSelectedApp fills a missing name from PackageManager and a missing type with
 * GENERAL, and an empty package clears the selection instead. detectAppType guesses a content type
 * from substrings of the package name, checking groups in a fixed priority order. Access goes
 * through a lazily created singleton that keeps the application context.
 */
package com.mg.translation.story;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.mg.base.MmkvUtils;

/**
 * 应用上下文管理器
 * 
 * 管理当前正在使用的应用（如游戏、APP等）信息
 * 为故事模式提供上下文感知能力
 * 
 * 功能：
 * 1. 记录用户选择的应用包名
 * 2. 获取应用名称
 * 3. 识别应用类型（游戏/漫画/小说等）
 * 4. 支持轮询触发机制
 */
public class AppContextManager {
    
    // 应用类型枚举
    public enum AppType {
        /**
         * The key is the value written to MMKV and matched on load; the label is a fixed English
         * description.
         */
        GENERAL("general", "General Content"),          // 通用内容
        GAME("game", "Game"),                           // 游戏
        MANGA("manga", "Manga/Comic"),                  // 漫画
        NOVEL("novel", "Novel/Light Novel"),            // 小说
        SOCIAL("social", "Social Media/Chat"),          // 社交/聊天
        VIDEO("video", "Video/Streaming"),              // 视频
        NEWS("news", "News/Article"),                   // 新闻
        CUSTOM("custom", "Custom");                     // 自定义
        
        public final String key;
        public final String label;
        
        AppType(String key, String label) {
            this.key = key;
            this.label = label;
        }
    }
    
    // 触发模式枚举
    public enum TriggerMode {
        MANUAL("manual", false),                        // 手动触发
        /**
         * Only this mode needs Android 14; the constructor ignores it when it was saved but the
         * device runs an older release.
         */
        SMART_DETECT("smart_detect", true),             // 智能检测 (仅Android 14+)
        INTERVAL_POLLING("interval_polling", false);    // 定时轮询
        
        public final String key;
        /**
         * Checked against Build.VERSION.SDK_INT when a saved mode is restored.
         */
        public final boolean requiresAndroid14;
        
        TriggerMode(String key, boolean requiresAndroid14) {
            this.key = key;
            this.requiresAndroid14 = requiresAndroid14;
        }
    }
    
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed manager.
     */
    public static volatile AppContextManager instance;
    
    public final Context context;
    
    // 当前选择的应用
    public String selectedPackage;
    /**
     * Either the caller-supplied name or one resolved from the package by resolveAppName.
     */
    public String selectedAppName;
    /**
     * Never null after construction, setSelectedApp or clearSelectedApp; each path falls back to
     * GENERAL.
     */
    public AppType selectedAppType;
    
    // 触发模式
    public TriggerMode triggerMode;
    
    public AppContextManager(Context context) {
        this.context = context;
        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        
        // 加载保存的应用信息
        selectedPackage = mmkv.getString("story_mode_selected_app_package", null);
        selectedAppName = mmkv.getString("story_mode_selected_app_name", null);
        String appTypeKey = mmkv.getString("story_mode_selected_app_type", null);
        // GENERAL stays when the key is missing, is the empty string written by clearSelectedApp,
        // or matches no enum key.
        selectedAppType = AppType.GENERAL;
        if (appTypeKey != null) {
            for (AppType type : AppType.values()) {
                if (type.key.equals(appTypeKey)) {
                    selectedAppType = type;
                    break;
                }
            }
        }
        
        // 加载触发模式
        String triggerModeKey = mmkv.getString("story_mode_trigger_mode", null);
        // MANUAL stays for a missing or unknown key, and also when SMART_DETECT was saved on a
        // device below Android 14; the loop breaks on the first key match either way.
        triggerMode = TriggerMode.MANUAL;
        if (triggerModeKey != null) {
            for (TriggerMode mode : TriggerMode.values()) {
                if (mode.key.equals(triggerModeKey)) {
                    // 检查Android 14要求
                    if (!mode.requiresAndroid14 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        triggerMode = mode;
                    }
                    break;
                }
            }
        }

        // 加载轮询间隔
        mmkv.getLong("story_mode_polling_interval", 3000L);
    }
    
    public static AppContextManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AppContextManager.class) {
                if (instance == null) {
                    // Uses the application context, whatever context the first caller passes.
                    instance = new AppContextManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
    
    /**
     * 设置选择的应用
     */
    public final void setSelectedApp(String packageName, String appName, AppType type) {
        // Null or empty package clears fields and storage rather than saving a half-filled
        // selection.
        if (TextUtils.isEmpty(packageName)) {
            clearSelectedApp();
            return;
        }
        
        this.selectedPackage = packageName;
        // An empty name is resolved from PackageManager, which can still come back as just the
        // last package segment.
        this.selectedAppName = TextUtils.isEmpty(appName) ? resolveAppName(packageName) : appName;
        this.selectedAppType = type != null ? type : AppType.GENERAL;
        
        // 持久化
        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        mmkv.putString("story_mode_selected_app_package", this.selectedPackage);
        mmkv.putString("story_mode_selected_app_name", this.selectedAppName);
        mmkv.putString("story_mode_selected_app_type", this.selectedAppType.key);
    }
    
    /**
     * 尝试检测应用类型
     */
    public static AppType detectAppType(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return AppType.GENERAL;
        }
        
        // Groups are checked in order and the first substring hit wins, so
        // "com.example.onlinereader" becomes NOVEL through "read" before the social check can
        // match "line".
        String lowerPkg = packageName.toLowerCase();
        
        // 游戏检测
        if (lowerPkg.contains("game") || lowerPkg.contains("mihoyo") || 
            lowerPkg.contains("hypergryph") || lowerPkg.contains("netease.onmyoji") ||
            lowerPkg.contains("playgame") || lowerPkg.contains("com.nintendo") ||
            lowerPkg.contains("com.sega") || lowerPkg.contains("com.square_enix") ||
            lowerPkg.contains("com.bandainamco") || lowerPkg.contains("com.nexon") ||
            lowerPkg.contains("com.netmarble") || lowerPkg.contains("com.garena") ||
            lowerPkg.contains("supercell")) {
            return AppType.GAME;
        }
        
        // 漫画检测
        if (lowerPkg.contains("manga") || lowerPkg.contains("comic") || 
            lowerPkg.contains("tachiyomi") || lowerPkg.contains("webtoon") ||
            lowerPkg.contains("manhua") || lowerPkg.contains("manhwa") ||
            lowerPkg.contains("piccoma") || lowerPkg.contains("comico")) {
            return AppType.MANGA;
        }
        
        // 小说检测
        if (lowerPkg.contains("novel") || lowerPkg.contains("book") || 
            lowerPkg.contains("read") || lowerPkg.contains("syosetu") ||
            lowerPkg.contains("webnovel") || lowerPkg.contains("kakuyomu") ||
            lowerPkg.contains("kindle") || lowerPkg.contains("kobo")) {
            return AppType.NOVEL;
        }
        
        // 社交/聊天检测
        if (lowerPkg.contains("line") || lowerPkg.contains("kakao") || 
            lowerPkg.contains("whatsapp") || lowerPkg.contains("telegram") ||
            lowerPkg.contains("messenger") || lowerPkg.contains("wechat") ||
            lowerPkg.contains("twitter") || lowerPkg.contains("instagram") ||
            lowerPkg.contains("facebook") || lowerPkg.contains("discord")) {
            return AppType.SOCIAL;
        }
        
        // 视频检测
        if (lowerPkg.contains("youtube") || lowerPkg.contains("netflix") || 
            lowerPkg.contains("bilibili") || lowerPkg.contains("tiktok") ||
            lowerPkg.contains("video") || lowerPkg.contains("tv") ||
            lowerPkg.contains("crunchyroll") || lowerPkg.contains("funimation") ||
            lowerPkg.contains("hulu")) {
            return AppType.VIDEO;
        }
        
        // 新闻检测
        if (lowerPkg.contains("news") || lowerPkg.contains("nytimes") || 
            lowerPkg.contains("bbc") || lowerPkg.contains("cnn") ||
            lowerPkg.contains("reuters")) {
            return AppType.NEWS;
        }
        
        // A package matching no group, or one that is null or empty, is GENERAL.
        return AppType.GENERAL;
    }
    
    /**
     * 清除选择的应用
     */
    public final void clearSelectedApp() {
        this.selectedPackage = null;
        this.selectedAppName = null;
        // Type resets to GENERAL rather than null, so callers can read selectedAppType without a
        // null check.
        this.selectedAppType = AppType.GENERAL;
        
        // 清除持久化
        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        // Empty strings are written instead of removing keys; on reload the constructor maps the
        // empty type to GENERAL and hasSelectedApp treats the empty package as no selection.
        mmkv.putString("story_mode_selected_app_package", "");
        mmkv.putString("story_mode_selected_app_name", "");
        mmkv.putString("story_mode_selected_app_type", "");
    }

    
    /**
     * 解析应用名称
     */
    public final String resolveAppName(String packageName) {
        // Returns null for a null or empty package, so setSelectedApp can store a null name in
        // that case.
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        
        try {
            PackageManager pm = context.getPackageManager();
            // Flags 0 asks only for the basic ApplicationInfo needed to read its label.
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            CharSequence label = pm.getApplicationLabel(appInfo);
            return label.toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Extract last part of package name as fallback
            int lastDot = packageName.lastIndexOf('.');
            // Fallback when the package is not installed: "com.example.reader" gives "reader", a
            // name without dots is returned whole.
            return lastDot >= 0 ? packageName.substring(lastDot + 1) : packageName;
        }
    }
    

    
    public final TriggerMode getTriggerMode() {
        // Guards against a null field, since triggerMode is public and writable.
        return triggerMode != null ? triggerMode : TriggerMode.MANUAL;
    }
    
    public final boolean hasSelectedApp() {
        // Null and the empty string stored by clearSelectedApp both count as no selection.
        return !TextUtils.isEmpty(selectedPackage);
    }
    
    // ============ 内部类 ============
    
    public static class TriggerStatus {

    }
    
    /**
     * Mutable holder of package, type and an enabled flag, with no logic of its own.
     */
    public static class AppContext {
        public String packageName;
        public AppType type;
        public boolean enabled;
    }
}
