/*
 * An Observer that refreshes one part of a StorySettingView when a watched value changes; the mode
 * fixed at construction decides which part. Each branch casts the new value to the type it
 * expects, so a value of another type throws ClassCastException before any refresh. The refreshed
 * text is then rebuilt from the view's own state or from AiEngineManager.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.mg.translation.floatview.StorySettingView;
import com.mg.translation.story.AiEngineManager;

public final class StorySettingObserver
implements Observer {
    public final int mode;
    public final StorySettingView view;

    public StorySettingObserver(StorySettingView storySettingView, int mode) {
        this.mode = mode;
        this.view = storySettingView;
    }

    @Override
    public final void onChanged(Object object) {
        int mode = this.mode;
        StorySettingView storySettingView = this.view;
        // Mode 0 reloads the translate language, 1 the source language, 2 the AI engine label, and
        // 3 the trigger mode text and target app hint; any other mode updates the target app name.
        switch (mode) {
            default: {
                String string6 = (String)object;
                int n2 = StorySettingView.DEFAULT_VALUE;
                storySettingView.updateTargetAppName();
                return;
            }
            case 3: {
                String string2 = (String)object;
                int n3 = StorySettingView.DEFAULT_VALUE;
                storySettingView.updateTriggerModeText();
                storySettingView.updateTargetAppHint();
                return;
            }
            case 2: {
                Integer n4 = (Integer)object;
                int n5 = StorySettingView.DEFAULT_VALUE;
                // The engine label is rebuilt from the saved engine id: it is looked up with
                // findById, resolved to a string through the manager's context, and set on the
                // bound text view.
                Context context = storySettingView.appContext;
                AiEngineManager aiEngineManager = AiEngineManager.getInstance(context);
                AiEngineManager.AiEngineInfo aiEngineInfo = AiEngineManager.findById(aiEngineManager.getSavedEngineId());
                String string3 = aiEngineManager.context.getString(aiEngineInfo.nameResId);
                storySettingView.binding.aiEngineTextView.setText(string3);
                return;
            }
            case 1: {
                String string4 = (String)object;
                int n6 = StorySettingView.DEFAULT_VALUE;
                storySettingView.loadSourceLanguage();
                return;
            }
            case 0: 
        }
        String string5 = (String)object;
        int n7 = StorySettingView.DEFAULT_VALUE;
        storySettingView.loadTranslateLanguage();
    }
}
