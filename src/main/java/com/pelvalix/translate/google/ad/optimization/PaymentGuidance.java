/*
 * Shows a subscription prompt as a Snackbar after ads, for users whose strategy allows it.
 * onAdShown counts the ads shown in a session and asks UserSegmentManager whether guidance is
 * allowed and how often. It then applies an 8-hour gap and a per-day cap through canShowGuidance
 * before showGuidance displays the prompt. A shown prompt is recorded here and in
 * UserSegmentManager, and swipes, timeouts and manual dismissals record a refusal there. All state
 * is kept in the key-value store reached through MmkvUtils, so it persists between calls.
 */
package com.pelvalix.translate.google.ad.optimization;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.mg.base.LogUtil;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;

/**
 * 付费引导管理类
 * 在合适时机为免费用户显示付费提示
 */
public class PaymentGuidance {

    private static final String TAG = "PaymentGuidance";
    /**
     * Keys for the last guidance time, the per-session ad counter, the number of prompts today and
     * the epoch day that number belongs to.
     */
    private static final String KEY_LAST_GUIDANCE_TIME = "LAST_PAYMENT_GUIDANCE_TIME";
    private static final String KEY_AD_SHOW_COUNT_SESSION = "AD_SHOW_COUNT_SESSION";
    private static final String KEY_GUIDANCE_COUNT_TODAY = "GUIDANCE_COUNT_TODAY";
    private static final String KEY_LAST_GUIDANCE_DAY = "LAST_GUIDANCE_DAY";

    /**
     * 付费引导最小显示间隔：8小时
     */
    private static final long GUIDANCE_MIN_INTERVAL = 8 * 60 * 60 * 1000L; // 8小时

    /**
     * 每天最多显示1次付费引导
     */
    private static final int GUIDANCE_MAX_PER_DAY = 1; // 每天最多1次
    
    /**
     * 广告展示后触发付费引导
     */
    public static void onAdShown(Context context, Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        
        MmkvUtils preferences = MmkvUtils.getInstance(context);
        
        // 更新广告展示计数（后续判断使用更新前的计数）
        int adShowCount = preferences.getInt(KEY_AD_SHOW_COUNT_SESSION, 0);
        preferences.putInt(adShowCount + 1, KEY_AD_SHOW_COUNT_SESSION);
        
        // 检查用户分层是否支持付费引导
        if (!UserSegmentManager.shouldShowPaymentGuidance(context)) {
            LogUtil.debug(TAG, "当前用户分层不显示付费引导");
            return;
        }

        // 检查付费引导频率
        int guidanceFrequency = UserSegmentManager.getPaymentGuidanceFrequency(context);
        if (guidanceFrequency == 0) {
            return; // 不显示付费引导
        }
        
        // 按频率触发
        if (adShowCount % guidanceFrequency == 0 && adShowCount != 0) {
            if (canShowGuidance(context)) {
                showGuidance(context, activity);
            } else {
                LogUtil.debug(TAG, "付费引导触发频率过高，跳过");
            }
        }
    }
    
    /**
     * 显示付费引导
     */
    private static void showGuidance(Context context, Activity activity) {
        MmkvUtils preferences = MmkvUtils.getInstance(context);
        
        // 检查是否需要显示限时优惠
        boolean showLimitedOffer = UserSegmentManager.shouldShowLimitedOffer(context);

        // 创建Snackbar提示
        String message;
        if (showLimitedOffer) {
            message = context.getString(R.string.payment_guidance_limited_offer);
        } else {
            message = context.getString(R.string.payment_guidance_normal);
        }

        // 找到合适的View来显示Snackbar
        android.view.View rootView = activity.findViewById(android.R.id.content);
        // Nothing is shown or recorded when the content view is absent, so the daily count and
        // prompt statistics only move when a Snackbar is created.
        if (rootView != null) {
            Snackbar snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG);
            snackbar.setAction(R.string.payment_guidance_action, v -> {
                // 跳转到订阅页面
                openSubscriptionActivity(activity);
                LogUtil.debug(TAG, "用户点击付费引导");
            });

            // 添加关闭回调以跟踪用户拒绝
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    // A click on the action ends with a different dismiss event, so opening the
                    // subscription page is not counted as a refusal.
                    if (event == Snackbar.Callback.DISMISS_EVENT_SWIPE ||
                        event == Snackbar.Callback.DISMISS_EVENT_TIMEOUT ||
                        event == Snackbar.Callback.DISMISS_EVENT_MANUAL) {
                        // 用户关闭了付费引导
                        UserSegmentManager.recordPaymentDismiss(context);
                        LogUtil.debug(TAG, "用户关闭付费引导");
                    }
                }
            });

            snackbar.show();

            // 更新统计
            updateGuidanceStatistics(context);
            // Writes the prompt count and time that determineSegment uses for POTENTIAL_PAYER;
            // this happens at show time, not when the user responds.
            UserSegmentManager.recordPaymentPrompt(context);

            LogUtil.debug(TAG, String.format("显示付费引导 (限时优惠: %s)", showLimitedOffer));
        }
    }
    
    /**
     * 检查是否可以显示付费引导
     */
    private static boolean canShowGuidance(Context context) {
        MmkvUtils preferences = MmkvUtils.getInstance(context);
        long currentTime = System.currentTimeMillis();
        
        // 检查时间间隔
        long lastGuidanceTime = preferences.getLong(KEY_LAST_GUIDANCE_TIME, 0);
        // With no stored time, the default 0 makes the gap huge and the check passes; otherwise a
        // prompt at 09:00 blocks any other until 17:00 (28,800,000 ms).
        if (currentTime - lastGuidanceTime < GUIDANCE_MIN_INTERVAL) {
            return false;
        }
        
        // 检查今日显示次数
        long currentDay = currentTime / (24 * 60 * 60 * 1000);
        long lastDay = preferences.getLong(KEY_LAST_GUIDANCE_DAY, 0);
        
        // Days are whole days since the epoch, so they change at UTC midnight, and this check
        // itself writes the reset of the count and the day.
        if (currentDay != lastDay) {
            // 新的一天，重置计数
            preferences.putInt(0, KEY_GUIDANCE_COUNT_TODAY);
            preferences.putLong(currentDay, KEY_LAST_GUIDANCE_DAY);
        }
        
        int todayCount = preferences.getInt(KEY_GUIDANCE_COUNT_TODAY, 0);
        // With the cap at 1, one shown prompt makes this false until the UTC day changes.
        return todayCount < GUIDANCE_MAX_PER_DAY;
    }
    
    /**
     * 更新付费引导统计
     */
    private static void updateGuidanceStatistics(Context context) {
        // Stores the time read by the 8-hour check and raises the count read by the daily cap;
        // canShowGuidance has already aligned the day key on both entry paths.
        MmkvUtils preferences = MmkvUtils.getInstance(context);
        
        // 更新最后显示时间
        preferences.putLong(System.currentTimeMillis(), KEY_LAST_GUIDANCE_TIME);
        
        // 更新今日计数
        int todayCount = preferences.getInt(KEY_GUIDANCE_COUNT_TODAY, 0);
        preferences.putInt(todayCount + 1, KEY_GUIDANCE_COUNT_TODAY);
        
        // 使缓存失效以更新用户分层
        AdSystemCache.invalidateSegmentCache();
    }
    
    /**
     * 打开订阅页面
     */
    private static void openSubscriptionActivity(Activity activity) {
        // A failed start is caught and logged, so the Snackbar click handler does not throw.
        try {
            Intent intent = new Intent(activity, VipActivity.class);
            activity.startActivity(intent);
            LogUtil.debug(TAG, "打开VIP订阅页面");
        } catch (Exception e) {
            LogUtil.error(TAG, "打开订阅页面失败", e);
        }
    }
    
    /**
     * 手动触发付费引导
     */
    public static void showGuidanceManually(Context context, Activity activity) {
        // Skips the session counter, segment and frequency checks of onAdShown, but keeps the
        // 8-hour gap and the daily cap.
        if (activity != null && !activity.isFinishing() && canShowGuidance(context)) {
            showGuidance(context, activity);
        }
    }
    
    /**
     * 重置会话统计
     */
    public static void resetSessionStatistics(Context context) {
        // Zeroing the counter restarts the frequency cycle from the first ad.
        MmkvUtils.getInstance(context).putInt(0, KEY_AD_SHOW_COUNT_SESSION);
        LogUtil.debug(TAG, "重置会话统计");
    }
    
    /**
     * 获取付费引导状态信息（已禁用，返回空字符串）
     */
    public static String getStatusForTest(Context context) {
        return "";
    }

    /**
     * 强制显示付费引导（已禁用）
     */
    public static void forceShowGuidanceForTest(Context context, Activity activity) {
    }

    /**
     * 重置所有数据（已禁用）
     */
    public static void resetForTest(Context context) {
    }
}
