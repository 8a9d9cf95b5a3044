package com.mg.translation.floatview;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.story.AppContextManager;
import com.mg.translation.story.StoryModeManager;

/**
 * 目标应用选择回调
 */
class StorySettingView$3 implements FloatOptionSelectView.OnOptionSelectedListener {
    /**
     * The mode and flag are captured when the listener is built, so later changes do not affect a
     * chooser that is already open.
     */
    public final AppContextManager.TriggerMode triggerMode;      /* synthetic field */
    public final boolean smartDetectEnabled;            /* synthetic field */
    public final StorySettingView settingView;              /* synthetic field */

    public StorySettingView$3(StorySettingView settingView,
            AppContextManager.TriggerMode triggerMode, boolean smartDetectEnabled) {
        this.triggerMode = triggerMode;
        this.smartDetectEnabled = smartDetectEnabled;
        this.settingView = settingView;
    }

    @Override
    public final void onOptionSelected(int index, String item) {
        StorySettingView view = settingView;
        StorySettingView.StorySettingViewListen listener = view.listener;
        Context context = view.appContext;
        StoryModeManager sm = StoryModeManager.getInstance(context);
        // In SMART_DETECT, index 0 with the flag set does nothing. Every other case calls
        // onRestricted.
        if (triggerMode == AppContextManager.TriggerMode.SMART_DETECT) {
            if (smartDetectEnabled) {
                if (index != 0) {
                    if (listener != null) {
                        listener.onRestricted();
                    }
                }
            } else {
                if (listener != null) {
                    listener.onRestricted();
                }
            }
        } else {
            // In other modes with the flag set, index 0 clears the app and index 1 does nothing.
            // Without the flag, index 0 does nothing. Any other index calls onRestricted.
            if (smartDetectEnabled) {
                if (index != 0) {
                    if (index != 1) {
                        if (listener != null) {
                            listener.onRestricted();
                        }
                    }
                } else {
                    // The app is cleared before the label is refreshed and the event is posted, so
                    // both see the cleared state.
                    sm.appContextManager.clearSelectedApp();
                    view.updateTargetAppName();
                    LiveEventBus.get("STORY_TARGET_APP_CHANGE", String.class).post("");
                }
            } else {
                if (index != 0) {
                    if (listener != null) {
                        listener.onRestricted();
                    }
                }
            }
        }
    }
}
