/*
 * Runs a silent in-app update check for MainActivity. It first confirms that the Play Store
 * package and Play services are present, then asks Play Core for update info. The success
 * listener, the failure listener and a 10-second main-thread timeout share one AtomicBoolean, and
 * only the first to claim it drives the callback. An immediate update launches through the
 * activity's updateLauncher, while no update, an error or a timeout falls back to
 * activity.fetchServerData().
 */
package com.pelvalix.translate.google.module.main;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.pelvalix.translate.google.utils.AppUpdateHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.UpdateInfoSuccessListener;

/**
 * 应用更新任务
 *
 * 用于在MainActivity加载完成后异步检查应用更新
 *
 * - 监听timeout超时，如果Google Play响应慢则直接调用fetchServerData()
 * - 使用AtomicBoolean标志确保只有第一个回调生效
 */
public final class AppUpdateCheckTask implements Runnable {
    public final MainActivity activity;

    public AppUpdateCheckTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // 静默检查更新
        AppUpdateHelper.UpdateCallback callback = new AppUpdateHelper.UpdateCallback() {
            @Override
            public final void onUpdateInfoReady(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
                // Callbacks can arrive after the activity has moved on, so the flow is only
                // launched while the activity is not finishing or destroyed and is at least
                // STARTED.
                if (activity.isFinishing() || activity.isDestroyed() || !activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    return;
                }
                // Only IMMEDIATE updates are tried; if that type is not allowed, nothing more
                // happens and fetchServerData is not called on this path.
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activity.updateLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }

            @Override
            public final void onNoUpdate() {
                if (activity.isFinishing()) {
                    return;
                }
                activity.fetchServerData();
            }

            @Override
            public final void onUpdateError(Exception e) {
                e.getMessage();
                if (activity.isFinishing()) {
                    return;
                }
                activity.fetchServerData();
            }
        };

        try {
            // getPackageInfo throws when the Play Store package is absent, landing in the catch
            // below. Either way onUpdateError is reported, which still fetches server data.
            activity.getPackageManager().getPackageInfo("com.android.vending", 0);
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(activity);
            if (resultCode != com.google.android.gms.common.ConnectionResult.SUCCESS) {
                callback.onUpdateError(new Exception("Google Play not available"));
                return;
            }
        } catch (Exception e) {
            callback.onUpdateError(new Exception("Google Play not available"));
            return;
        }

        // Google Play Core API 调用时添加超时控制
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(activity);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // 设置超时机制
        final AtomicBoolean callbackCalled = new AtomicBoolean(false);
        Handler timeoutHandler = new Handler(Looper.getMainLooper());
        timeoutHandler.postDelayed(() -> {
            // compareAndSet lets only the first arrival proceed; e.g. if a failure comes at 3 s it
            // sets the flag, and this timeout at 10 s finds it true and does nothing.
            if (callbackCalled.compareAndSet(false, true)) {
                callback.onNoUpdate();
            }
        }, 10000); // 10秒超时

        // 包装callback确保只调用一次
        appUpdateInfoTask.addOnSuccessListener(new UpdateInfoSuccessListener(callbackCalled, 0, callback, appUpdateManager)).addOnFailureListener(e -> {
            if (callbackCalled.compareAndSet(false, true)) {
                callback.onUpdateError(e);
            }
        });
    }
}
