/*
 * Builds and shows the option pickers of a story settings view, chosen by mode: mode 0 picks an AI
 * engine, mode 1 picks a target app, and any other mode picks a trigger mode. Each branch gathers
 * its labels and the current choice from the StoryModeManager or AiEngineManager singleton for the
 * view's context. It then shows a FloatOptionSelectView whose listener is built from the same
 * owner. default is written before case 0 but only takes values other than 0 and 1.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.os.Build;

import com.mg.translation.R;
import com.mg.translation.story.AiEngineManager;
import com.mg.translation.story.AppContextManager;
import com.mg.translation.story.StoryModeManager;

import java.util.ArrayList;

import unnamed.Helpers;

public final class StorySettingRunnable implements Runnable {
    public final int mode;
    public final StorySettingView owner;

    public StorySettingRunnable(StorySettingView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {

        switch (mode) {


            case 1: {
                Context context = owner.appContext;
                StoryModeManager storyModeManager = StoryModeManager.getInstance(context);
                // The trigger mode and the selected-app flag are read once and later handed to
                // TargetAppSelectedListener, so the listener sees the same state the labels were
                // built from.
                AppContextManager.TriggerMode triggerMode = storyModeManager.appContextManager.getTriggerMode();
                AppContextManager appContextManager = storyModeManager.appContextManager;
                boolean hasSelectedApp = appContextManager.hasSelectedApp();
                String[] options = null;

                // selectedIndex is the preselected position, and -1 leaves nothing selected.
                int selectedIndex = 0;
                // In smart-detect mode with an app chosen, the first label combines the app name
                // with the change text, a select label follows, and position 0 is preselected.
                // Without an app, only the select label appears and nothing is preselected.
                if (triggerMode == AppContextManager.TriggerMode.SMART_DETECT) {
                    if (hasSelectedApp) {
                        options = new String[]{Helpers.appendResString(context, R.string.story_target_app_change, new StringBuilder().append(appContextManager.selectedAppName).append(" ("), ")"), context.getString(R.string.story_target_app_select)};
                    } else {
                        options = new String[]{context.getString(R.string.story_target_app_select)};
                        selectedIndex = -1;
                    }
                } else if (hasSelectedApp) {
                    options = new String[]{context.getString(R.string.story_target_app_general), appContextManager.selectedAppName, context.getString(R.string.story_target_app_change)};
                    selectedIndex = 1;
                } else {
                    options = new String[]{context.getString(R.string.story_target_app_general), context.getString(R.string.story_target_app_select)};
                }
                FloatOptionSelectView picker = new FloatOptionSelectView(context);
                picker.setTitle(R.string.story_target_app_title);
                picker.options = options;
                picker.selectedIndex = selectedIndex;
                picker.selectedListener = new StorySettingView.TargetAppSelectedListener(owner, triggerMode, hasSelectedApp);
                picker.show();
                return;
            }
            default: {
                Context context = owner.appContext;
                ArrayList triggerModeList = new ArrayList<>();
                // Modes flagged requiresAndroid14 are kept only on API 34 (UPSIDE_DOWN_CAKE) or
                // later.
                for (AppContextManager.TriggerMode triggerMode : AppContextManager.TriggerMode.values()) {
                    if (!triggerMode.requiresAndroid14 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        triggerModeList.add(triggerMode);
                    }
                }
                AppContextManager.TriggerMode[] triggerModeArr = (AppContextManager.TriggerMode[]) triggerModeList.toArray(new AppContextManager.TriggerMode[0]);
                // The labels are always three entries in the order manual, smart, interval.
                String[] labels = new String[3];
                labels[0] = context.getString(R.string.trigger_mode_manual);
                StringBuilder sb = new StringBuilder();
                sb.append(context.getString(R.string.trigger_mode_smart));
                labels[1] = sb.toString();
                StringBuilder intervalLabel = new StringBuilder();
                Helpers.appendResString(context, R.string.trigger_mode_interval, intervalLabel, " (");
                labels[2] = Helpers.appendResString(context, R.string.trigger_mode_in_development, intervalLabel, ")");
                // Below API 34 the smart label is suffixed with the requires-Android-14 text but
                // stays in the list.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    labels[1] = Helpers.appendResString(context, R.string.trigger_mode_requires_android14, new StringBuilder().append(labels[1]).append(" ("), ")");
                }
                FloatOptionSelectView picker = new FloatOptionSelectView(context);
                picker.setTitle(R.string.story_trigger_mode_title);
                picker.options = labels;
                // Only smart detect preselects position 1; every other trigger mode preselects
                // manual at position 0.
                picker.selectedIndex = StoryModeManager.getInstance(context).appContextManager.getTriggerMode() == AppContextManager.TriggerMode.SMART_DETECT ? 1 : 0;
                picker.selectedListener = new StorySettingView.TriggerModeSelectedListener(owner);
                picker.show();
                return;
            }
            case 0: {
                Context context = owner.appContext;
                AiEngineManager aiEngineManager = AiEngineManager.getInstance(context);
                String[] displayNames = aiEngineManager.getDisplayNames();
                int savedEngineId = aiEngineManager.getSavedEngineId();
                int selectedIndex = 0;
                // selectedIndex is a position in AiEngineManager.engines that is applied to
                // displayNames. When no engine id matches the saved one, position 0 stays
                // selected.
                for (int i = 0; i < AiEngineManager.engines.size(); i++) {
                    if (AiEngineManager.engines.get(i).engineId == savedEngineId) {
                        selectedIndex = i;
                        break;
                    }
                }
                FloatOptionSelectView picker = new FloatOptionSelectView(context);
                picker.setTitle(R.string.story_ai_engine_title);
                picker.options = displayNames;
                picker.selectedIndex = selectedIndex;
                picker.selectedListener = new StorySettingView.AiEngineSelectedListener(owner, aiEngineManager);
                picker.show();
                return;
            }
        }
    }
}
