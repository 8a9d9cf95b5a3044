package com.mg.translation.floatview;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.databinding.TranslationStorySettingViewBinding;
import com.mg.translation.story.AiEngineManager;
import com.mg.translation.story.StoryModeManager;
import com.mg.translation.story.base.BaseAiUnderstanding;

/**
 * AI 引擎选择回调
 */
class StorySettingView$1 implements FloatOptionSelectView.OnOptionSelectedListener {
    public final StorySettingView settingView;            /* synthetic field */
    public final AiEngineManager aiEngineManager;         /* synthetic field */

    public StorySettingView$1(StorySettingView settingView,
            AiEngineManager aiEngineManager) {
        this.aiEngineManager = aiEngineManager;
        this.settingView = settingView;
    }

    @Override
    public final void onOptionSelected(int index, String item) {
        StorySettingView view = settingView;
        Context context = view.appContext;
        // index is the option position. getByIndex maps it to an engine, and that engine's id is
        // what gets saved.
        AiEngineManager.AiEngineInfo engine = AiEngineManager.getByIndex(index);
        int newEngineId = engine.engineId;
        // Picking the engine already saved skips the save, the streaming update and the event. The
        // label below is still refreshed.
        if (newEngineId != aiEngineManager.getSavedEngineId()) {
            aiEngineManager.saveEngineId(newEngineId);
            StoryModeManager sm = StoryModeManager.getInstance(context);
            // 仅引擎 0、1、5 会更新当前 AI 理解实例，其中只有引擎 0 为开启
            boolean streaming = true;
            if (newEngineId == 0 || newEngineId == 1 || newEngineId == 5) {
                if (newEngineId != 0) {
                    streaming = false;
                }
                BaseAiUnderstanding understanding = sm.understanding;
                if (understanding != null) {
                    understanding.setStreamingEnabled(streaming);
                }
            }
            // 发布引擎变更事件
            LiveEventBus.get("STORY_AI_ENGINE_CHANGE", Integer.class).post(newEngineId);
        }
        // 刷新显示
        AiEngineManager aiMgr = AiEngineManager.getInstance(context);
        // The label is read back from the saved id rather than from item, so it always shows what
        // was persisted.
        AiEngineManager.AiEngineInfo savedEngine = AiEngineManager.findById(aiMgr.getSavedEngineId());
        String displayName = aiMgr.context.getString(savedEngine.nameResId);
        TranslationStorySettingViewBinding binding = view.binding;
        binding.sourceTextView.setText(displayName);
    }
}
