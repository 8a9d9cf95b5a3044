package com.mg.translation.floatview;

import android.content.Context;
import android.os.Build;

import com.mg.translation.R;
import com.mg.translation.story.AiEngineManager;
import com.mg.translation.story.AppContextManager;
import com.mg.translation.story.StoryModeManager;

import java.util.ArrayList;

import unnamed.Helpers;

/**
 * Opens one story-setting picker. Mode 0 picks the AI engine, mode 1 the target app, and any other
 * mode the trigger mode.
 */
public final class StorySettingRunnable implements Runnable {
    public final int mode;
    public final StorySettingView owner;

    public StorySettingRunnable(StorySettingView storySettingView, int i) {
        this.mode = i;
        this.owner = storySettingView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        StorySettingView storySettingView = this.owner;

        switch (i) {


            case 1: {
                int i2 = StorySettingView.DEFAULT_VALUE;
                Context context = storySettingView.appContext;
                StoryModeManager storyModeManager = StoryModeManager.getInstance(context);
                AppContextManager.TriggerMode triggerMode = storyModeManager.appContextManager.getTriggerMode();
                AppContextManager appContextManager = storyModeManager.appContextManager;
                boolean hasSelectedApp = appContextManager.hasSelectedApp();
                String[] strArr = null;

                // i3 is the preselected position, and -1 leaves nothing selected.
                int i3 = 0;
                // SMART_DETECT with a saved app shows ["change (name)", "select"] with 0
                // preselected. Without a saved app it shows ["select"] with none preselected.
                if (triggerMode == AppContextManager.TriggerMode.SMART_DETECT) {
                    if (hasSelectedApp) {
                        strArr = new String[]{Helpers.appendResString(context, R.string.story_target_app_change, new StringBuilder().append(appContextManager.selectedAppName).append(" ("), ")"), context.getString(R.string.story_target_app_select)};
                    } else {
                        strArr = new String[]{context.getString(R.string.story_target_app_select)};
                        i3 = -1;
                    }
                } else if (hasSelectedApp) {
                    strArr = new String[]{context.getString(R.string.story_target_app_general), appContextManager.selectedAppName, context.getString(R.string.story_target_app_change)};
                    i3 = 1;
                } else {
                    strArr = new String[]{context.getString(R.string.story_target_app_general), context.getString(R.string.story_target_app_select)};
                }
                FloatOptionSelectView floatOptionSelectView = new FloatOptionSelectView(context);
                floatOptionSelectView.setTitle(R.string.story_target_app_title);
                floatOptionSelectView.options = strArr;
                floatOptionSelectView.selectedIndex = i3;
                // triggerMode and hasSelectedApp are captured here, so the listener knows which of
                // the four layouts above was shown.
                floatOptionSelectView.selectedListener = new StorySettingView.TargetAppSelectedListener(storySettingView, triggerMode, hasSelectedApp);
                floatOptionSelectView.show();
                return;
            }
            default: {
                int i4 = StorySettingView.DEFAULT_VALUE;
                Context context2 = storySettingView.appContext;
                ArrayList triggerModeList = new ArrayList<>();
                for (AppContextManager.TriggerMode triggerMode2 : AppContextManager.TriggerMode.values()) {
                    if (!triggerMode2.requiresAndroid14 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        triggerModeList.add(triggerMode2);
                    }
                }
                AppContextManager.TriggerMode[] triggerModeArr = (AppContextManager.TriggerMode[]) triggerModeList.toArray(new AppContextManager.TriggerMode[0]);
                // The list always has three labels: manual, smart, and interval marked as in
                // development.
                String[] strArr2 = new String[3];
                strArr2[0] = context2.getString(R.string.trigger_mode_manual);
                StringBuilder sb = new StringBuilder();
                sb.append(context2.getString(R.string.trigger_mode_smart));
                strArr2[1] = sb.toString();
                StringBuilder sb2 = new StringBuilder();
                Helpers.appendResString(context2, R.string.trigger_mode_interval, sb2, " (");
                strArr2[2] = Helpers.appendResString(context2, R.string.trigger_mode_in_development, sb2, ")");
                // Below API 34, smart detect is still listed, but its label gets a
                // requires-Android-14 suffix.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    strArr2[1] = Helpers.appendResString(context2, R.string.trigger_mode_requires_android14, new StringBuilder().append(strArr2[1]).append(" ("), ")");
                }
                FloatOptionSelectView floatOptionSelectView2 = new FloatOptionSelectView(context2);
                floatOptionSelectView2.setTitle(R.string.story_trigger_mode_title);
                floatOptionSelectView2.options = strArr2;
                // Only SMART_DETECT preselects position 1. Every other mode, interval included,
                // shows manual (0) as selected.
                floatOptionSelectView2.selectedIndex = StoryModeManager.getInstance(context2).appContextManager.getTriggerMode() == AppContextManager.TriggerMode.SMART_DETECT ? 1 : 0;
                floatOptionSelectView2.selectedListener = new StorySettingView.TriggerModeSelectedListener(storySettingView);
                floatOptionSelectView2.show();
                return;
            }
            case 0: {
                int i5 = StorySettingView.DEFAULT_VALUE;
                Context context3 = storySettingView.appContext;
                AiEngineManager aiEngineManager = AiEngineManager.getInstance(context3);
                String[] displayNames = aiEngineManager.getDisplayNames();
                int savedEngineId = aiEngineManager.getSavedEngineId();
                int i6 = 0;
                // This finds the saved engine id's position in engines. If the id is not found,
                // the first engine (0) stays selected. The position is then applied to
                // displayNames, so both must list engines in the same order.
                for (int i7 = 0; i7 < AiEngineManager.engines.size(); i7++) {
                    if (AiEngineManager.engines.get(i7).engineId == savedEngineId) {
                        i6 = i7;
                        break;
                    }
                }
                FloatOptionSelectView floatOptionSelectView3 = new FloatOptionSelectView(context3);
                floatOptionSelectView3.setTitle(R.string.story_ai_engine_title);
                floatOptionSelectView3.options = displayNames;
                floatOptionSelectView3.selectedIndex = i6;
                floatOptionSelectView3.selectedListener = new StorySettingView.AiEngineSelectedListener(storySettingView, aiEngineManager);
                floatOptionSelectView3.show();
                return;
            }
        }
    }
}
