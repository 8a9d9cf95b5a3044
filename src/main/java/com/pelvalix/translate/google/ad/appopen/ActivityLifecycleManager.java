/*
 * Shows an app open ad when a lifecycle start event fires, and preloads one on the matching stop
 * event. Activity callbacks keep track of which activity is on screen: onActivityStarted records
 * it and onActivityDestroyed clears it. onStart then checks, in order, for an ad-free user, the
 * adEnabled flag, an excluded screen and a 10-second gap since lastAdTime. If all pass, it either
 * shows the ad cached in appOpenAdManager or asks the manager to load one. context,
 * appOpenAdManager and its consentManager are used without null checks, so they must be assigned
 * before the first lifecycle event.
 */
package com.pelvalix.translate.google.ad.appopen;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.pelvalix.translate.google.utils.Utils;

public class ActivityLifecycleManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Most recently started activity. It is cleared only when that same activity is destroyed, so
     * it can still point at an activity that is stopped but not yet destroyed.
     */
    public Activity currentActivity;
    /**
     * Millisecond timestamp compared against System.currentTimeMillis() in both onStart and
     * onStop. Nothing in this class writes it, and its default of 0 lets the gap check pass.
     */
    public long lastAdTime;
    public Context context;
    /**
     * Switch read by onStart and onStop. It defaults to false, so nothing is shown or loaded until
     * it is set to true.
     */
    public boolean adEnabled;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        
        // 检查是否应该显示广告
        if (Utils.isAdFree(context)) {
            return;
        }
        
        boolean allowAd = adEnabled;
        if (currentActivity == null || !allowAd) {
            return;
        }
        
        // 排除不展示开屏广告的页面
        if (currentActivity.getLocalClassName().contains("SplashActivity") 
                || currentActivity.getLocalClassName().contains("AdActivity")
                || currentActivity.getLocalClassName().contains("BuyActivity")
                || currentActivity.getLocalClassName().contains("ImageActivity")
                || currentActivity.getLocalClassName().contains("AccessibilityPermissionActivity")
                || currentActivity.getLocalClassName().contains("AccessibilityActivity")
                || currentActivity.getLocalClassName().contains("ScreenPermissionActivity")
                || currentActivity.getLocalClassName().contains("FloatPermissionActivity")
                || currentActivity.getLocalClassName().contains("TranslationActivity")
                || currentActivity.getLocalClassName().contains("LoginActivity")) {
            return;
        }
        
        // 检查时间间隔
        long currentTime = System.currentTimeMillis();
        // Example: with lastAdTime 1,000,000 and now 1,008,000, the gap of 8,000 ms is under
        // 10,000, so nothing happens.
        if (currentTime - lastAdTime < 10000) {
            return;
        }
        
        currentActivity.getLocalClassName();
        Activity activity = currentActivity;
        // 广告展示结束（或无广告可展示）时的回调
        AppOpenAdManager.OnShowAdCompleteListener onShowAdCompleteListener = () -> appOpenAdManager.isLoading = false;
        // Never show over an ad that is already on screen, or on an activity that is going away.
        if (appOpenAdManager.isShowing || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!appOpenAdManager.isAdAvailable()) {
            // Clearing isLoading before loadAd means a request still in flight does not block this
            // new one.
            onShowAdCompleteListener.onShowAdComplete();
            if (appOpenAdManager.consentManager.consentInformation.canRequestAds()) {
                appOpenAdManager.loadAd(activity);
            }
            return;
        }
        AppOpenAd ad = appOpenAdManager.appOpenAd;
        // The callback clears appOpenAd and isShowing when the ad ends, so the same ad object is
        // not shown a second time.
        ad.setAdEventCallback(new AppOpenAdManager.ShowEventCallback(appOpenAdManager, ad, onShowAdCompleteListener, activity));
        // Set before show so that a second onStart during the ad returns early at the isShowing
        // check.
        appOpenAdManager.isShowing = true;
        ad.show(activity);
    }
    
    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        if (Utils.isAdFree(context)) {
            return;
        }
        
        boolean allowAd = adEnabled;
        if (currentActivity == null || !allowAd) {
            return;
        }
        
        // 排除不展示开屏广告的页面
        if (currentActivity.getLocalClassName().contains("SplashActivity") 
                || currentActivity.getLocalClassName().contains("AdActivity")
                || currentActivity.getLocalClassName().contains("BuyActivity")
                || currentActivity.getLocalClassName().contains("ImageActivity")
                || currentActivity.getLocalClassName().contains("AccessibilityPermissionActivity")
                || currentActivity.getLocalClassName().contains("AccessibilityActivity")
                || currentActivity.getLocalClassName().contains("ScreenPermissionActivity")
                || currentActivity.getLocalClassName().contains("FloatPermissionActivity")
                || currentActivity.getLocalClassName().contains("TranslationActivity")
                || currentActivity.getLocalClassName().contains("LoginActivity")) {
            return;
        }
        
        // 检查时间间隔
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastAdTime < 10000) {
            return;
        }

        // Preloads using the stored context so an ad can be ready by the next onStart; loadAd
        // applies its own throttles on top of these checks.
        appOpenAdManager.loadAd(context);
    }
    
    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }
    
    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }
    
    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
    }
    
    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
    }
    
    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
    }
    
    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
    
    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        // The identity check stops the destruction of a background activity from dropping the
        // reference to the one that is visible.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
