package com.pelvalix.translate.google.utils;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * 应用更新帮助类
 */
public class AppUpdateHelper {
    /**
     * 更新回调接口
     */
    public interface UpdateCallback {
        /**
         * 当检测到更新时调用
         * @param appUpdateManager 应用更新管理器
         * @param appUpdateInfo 应用更新信息
         */
        void onUpdateInfoReady(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo);

        /**
         * 当没有可用更新时调用
         */
        void onNoUpdate();

        /**
         * 当检查更新出错时调用
         * @param e 异常信息
         */
        void onUpdateError(Exception e);
    }
}
