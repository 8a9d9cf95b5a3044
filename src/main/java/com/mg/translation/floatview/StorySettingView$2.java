package com.mg.translation.floatview;

import android.content.Context;
import android.os.Build;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.story.AppContextManager;
import com.mg.translation.story.StoryModeManager;

/**
 * 触发模式选择回调
 */
class StorySettingView$2 implements FloatOptionSelectView.OnOptionSelectedListener {
    public final StorySettingView settingView;   /* synthetic field */

    public StorySettingView$2(StorySettingView settingView) {
        this.settingView = settingView;
    }

    @Override
    public final void onOptionSelected(int index, String item) {
        StorySettingView view = settingView;
        StorySettingView.StorySettingViewListen listener = view.listener;
        Context context = view.appContext;

        AppContextManager.TriggerMode resolvedMode;
        // Index 1 maps to SMART_DETECT and index 2 always returns with a toast. Every other index,
        // 0 included, maps to MANUAL.
        if (index == 1) {
            // 智能检测：需要 Android 14 (API 34)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                resolvedMode = AppContextManager.TriggerMode.SMART_DETECT;
            } else {
                if (listener != null) {
                    listener.showToast(context.getString(R.string.smart_detection_requires_android14));
                }
                // Returning here leaves the stored mode and the label untouched.
                return;
            }
        } else if (index == 2) {
            // 定时间隔：功能开发中
            if (listener != null) {
                listener.showToast(context.getString(R.string.feature_in_development_toast));
            }
            return;
        } else {
            resolvedMode = AppContextManager.TriggerMode.MANUAL;
        }

        // Apply the resolved mode and persist/notify if changed
        StoryModeManager sm = StoryModeManager.getInstance(context);
        AppContextManager.TriggerMode currentMode = sm.appContextManager.getTriggerMode();
        // Only a real change is stored and posted. Reselecting the current mode just refreshes the
        // text.
        if (resolvedMode != currentMode) {
            AppContextManager appContextManager = sm.appContextManager;
            // The field is set before persisting and posting, so observers that read the manager
            // on the event see the new mode.
            appContextManager.triggerMode = resolvedMode;
            MmkvUtils.getInstance(appContextManager.context).putString("story_mode_trigger_mode", appContextManager.triggerMode.key);
            LiveEventBus.get("STORY_TRIGGER_MODE_CHANGE", String.class).post(resolvedMode.key);
        }

        // Runs whether or not the mode changed. The target app hint is not refreshed here.
        view.updateTriggerModeText();
    }
}
