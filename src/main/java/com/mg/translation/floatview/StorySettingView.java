package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.databinding.TranslationStorySettingViewBinding;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.story.AiEngineManager;
import com.mg.translation.story.AppContextManager;
import com.mg.translation.story.StoryModeManager;

import unnamed.StorySettingClickListener;
import unnamed.StorySettingObserver;

/**
 * Floating dialog for story mode settings. Each row opens a chooser, and its label is filled from
 * stored state when the dialog opens, then refreshed after a choice.
 */
public class StorySettingView extends BaseFloatView {

    public final TranslationStorySettingViewBinding binding;
    public final StorySettingViewListen listener;

    /**
     * Each observer is kept in a field so onDetachedFromWindow can pass the same instance to
     * removeObserver. A new instance there would remove nothing.
     */
    public final StorySettingObserver translateValueObserver = new StorySettingObserver(this, 0);
    public final StorySettingObserver sourceValueObserver = new StorySettingObserver(this, 1);
    public final StorySettingObserver aiEngineObserver = new StorySettingObserver(this, 2);
    public final StorySettingObserver triggerModeObserver = new StorySettingObserver(this, 3);
    public final StorySettingObserver targetAppObserver = new StorySettingObserver(this, 4);

    public static final int DEFAULT_VALUE = 0;

    public StorySettingView(Context context, StorySettingViewListen listener) {
        super(context);
        this.listener = listener;
        binding = DataBindingUtil.inflate(
                (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.translation_story_setting_view,
                this, true, null);

        bindViews(binding.rootLayout, binding.toLayout);

        binding.triggerModeLayout.setOnClickListener(new StorySettingClickListener(this, 2));
        binding.targetAppLayout.setOnClickListener(new StorySettingClickListener(this, 3));
        binding.sourceLayout.setOnClickListener(new StorySettingClickListener(this, 4));
        binding.topTitleLayout.setOnClickListener(new StorySettingClickListener(this, 5));
        binding.aiEngineLayout.setOnClickListener(new StorySettingClickListener(this, 0));

        // Labels are filled here from stored values, so the dialog opens showing the current
        // settings without waiting for any bus event.
        loadSourceLanguage();
        loadTranslateLanguage();

        // 加载 AI 引擎配置
        AiEngineManager aiEngineManager = AiEngineManager.getInstance(appContext);
        AiEngineManager.AiEngineInfo savedEngine = AiEngineManager.findById(aiEngineManager.getSavedEngineId());
        // sourceTextView shows the saved AI engine's name. The same lookup runs again after an
        // engine is picked.
        binding.sourceTextView.setText(aiEngineManager.context.getString(savedEngine.nameResId));

        updateTriggerModeText();
        updateTargetAppName();
        updateTargetAppHint();

        binding.closeButton.setOnClickListener(new StorySettingClickListener(this, 1));

        // observeForever is not tied to a lifecycle, so these stay active until removed on detach.
        // They are registered only here, so after a detach this instance gets no further events.
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observeForever(sourceValueObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observeForever(translateValueObserver);
        LiveEventBus.get("STORY_AI_ENGINE_CHANGE", Integer.class).observeForever(aiEngineObserver);
        LiveEventBus.get("STORY_TRIGGER_MODE_CHANGE", String.class).observeForever(triggerModeObserver);
        LiveEventBus.get("STORY_TARGET_APP_CHANGE", String.class).observeForever(targetAppObserver);
    }

    @Override
    public final void onLayoutChanged() {
        // listener may be null; destroy then notifies nobody.
        if (listener != null) {
            listener.onDestroy();
        }
    }

    public final void loadSourceLanguage() {
        // The source language is looked up in the OCR list. With no stored code or no match,
        // triggerModeTextView keeps its previous text.
        String code = MmkvUtils.getInstance(appContext.getApplicationContext()).getString("source_country_language", null);
        LanguageVO languageVO = MangoAnalyzerTranslator.getInstance(appContext.getApplicationContext()).ocrControl.findLanguage(code);
        if (languageVO != null) {
            binding.triggerModeTextView.setText(appContext.getString(languageVO.type));
        }
    }

    public final void loadTranslateLanguage() {
        // The target language is looked up in the translate list, not the OCR list. A miss leaves
        // targetAppHint unchanged.
        String code = MmkvUtils.getInstance(appContext).getString("translate_country_language", null);
        LanguageVO languageVO = MangoAnalyzerTranslator.getInstance(appContext).translateControl.findLanguage(code, true);
        if (languageVO != null) {
            binding.targetAppHint.setText(appContext.getString(languageVO.type));
        }
    }

    /**
     * 更新目标应用名称显示
     */
    public final void updateTargetAppName() {
        StoryModeManager storyModeManager = StoryModeManager.getInstance(appContext);
        // Without a selected app, the general label is shown.
        if (storyModeManager.appContextManager.hasSelectedApp()) {
            String appName = storyModeManager.appContextManager.selectedAppName;
            binding.aiEngineTextView.setText(appName);
        } else {
            binding.aiEngineTextView.setText(R.string.story_target_app_general);
        }
    }

    /**
     * 更新触发模式显示文本
     */
    public final void updateTriggerModeText() {
        StoryModeManager sm = StoryModeManager.getInstance(appContext);
        AppContextManager.TriggerMode mode = sm.appContextManager.getTriggerMode();
        String modeText;
        switch (mode) {
            case SMART_DETECT:
                modeText = appContext.getString(R.string.trigger_mode_smart);
                break;
            case INTERVAL_POLLING:
                modeText = appContext.getString(R.string.trigger_mode_interval);
                break;
            // Covers MANUAL and any mode not listed above.
            default:
                modeText = appContext.getString(R.string.trigger_mode_manual);
                break;
        }
        binding.targetAppTextView.setText(modeText);
    }

    /**
     * 更新目标应用提示文字
     */
    public final void updateTargetAppHint() {
        StoryModeManager sm = StoryModeManager.getInstance(appContext);
        AppContextManager.TriggerMode mode = sm.appContextManager.getTriggerMode();
        // Only SMART_DETECT marks the target app as required. The hint is visible in both cases.
        if (mode == AppContextManager.TriggerMode.SMART_DETECT) {
            binding.toTextView.setText(R.string.story_target_app_required);
            binding.toTextView.setVisibility(View.VISIBLE);
        } else {
            binding.toTextView.setText(R.string.story_target_app_optional);
            binding.toTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Must mirror the five registrations in the constructor, with the same key and type. An
        // observer left registered keeps this view reachable from the bus.
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateValueObserver);
        LiveEventBus.get("STORY_AI_ENGINE_CHANGE", Integer.class).removeObserver(aiEngineObserver);
        LiveEventBus.get("STORY_TRIGGER_MODE_CHANGE", String.class).removeObserver(triggerModeObserver);
        LiveEventBus.get("STORY_TARGET_APP_CHANGE", String.class).removeObserver(targetAppObserver);
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(sourceValueObserver);
    }

    public interface StorySettingViewListen {
        void onDestroy();
        void onStoryConfigChanged(int sourceType, String sourceCountry, String language, boolean modifier);
        void showToast(String message);
        void onRestricted();
    }
}
