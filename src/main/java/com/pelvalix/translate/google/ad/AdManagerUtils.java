/*
 * Holds one lazily created, process-wide object with a global ad on/off LiveData and public
 * references to the application and a lifecycle manager. Callers such as the interstitial loader
 * ask isAdEnabled before loading. An uninitialized LiveData counts as enabled, but a LiveData with
 * no value counts as disabled.
 */
package com.pelvalix.translate.google.ad;

import androidx.lifecycle.MutableLiveData;

import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.ad.appopen.ActivityLifecycleManager;

/**
 * 全局广告管理类，负责接收Application信息和控制广告全局展示策略。
 */
public class AdManagerUtils {
    public static AdManagerUtils instance;

    /**
     * 全局广告展示开关的 LiveData。
     * true: 广告功能开启。
     * false: 广告功能关闭。
     */
    public MutableLiveData<Boolean> enabledLiveData;
    public BasicApp app;
    public ActivityLifecycleManager lifecycleManager;

    /**
     * The check-then-create is not synchronized. The LiveData starts without a value, so
     * isAdEnabled returns false until true is set.
     */
    public static AdManagerUtils getInstance() {
        if (instance == null) {
            instance = new AdManagerUtils();
            instance.enabledLiveData = new MutableLiveData<>();
        }
        return instance;
    }

    public final boolean isAdEnabled() {
        if (enabledLiveData == null) {
            // 如果 LiveData 未初始化，默认视为开启
            return true;
        }
        // 返回开关当前的状态
        return (enabledLiveData.getValue() != null) && enabledLiveData.getValue();
    }

}
