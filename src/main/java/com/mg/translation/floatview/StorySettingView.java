/*
 * Shows a floating settings panel for story mode and keeps its labels in step with stored
 * settings. The constructor inflates the layout and attaches numbered click handlers. It fills
 * each label from MMKV, AiEngineManager and StoryModeManager, then subscribes five observers to
 * LiveEventBus keys, which onDetachedFromWindow removes again. The nested option listeners apply a
 * choice: they persist it through the managers, post the matching bus event and refresh the label.
 * Widget ids do not match what they show; for example, sourceTextView holds the engine name and
 * triggerModeTextView holds the source language.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.os.Build;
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
import com.mg.translation.story.base.BaseAiUnderstanding;

import unnamed.StorySettingClickListener;
import unnamed.StorySettingObserver;

public class StorySettingView extends BaseFloatView {

    public final TranslationStorySettingViewBinding binding;
    public final StorySettingViewListen listener;

    /**
     * Five bus observers share one class and differ only by the number passed in. Each is
     * registered with observeForever in the constructor and must be removed in
     * onDetachedFromWindow; otherwise the bus keeps calling into a detached view and keeps it
     * reachable.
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
        // appContext is read right after super(context), so BaseFloatView has to set it during
        // construction. attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(
                (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.translation_story_setting_view,
                this, true, null);

        bindViews(binding.rootLayout, binding.toLayout);

        // Each layout gets a click handler carrying this view and a case number. The numbers do
        // not follow layout order, and the close button attached later gets case 1.
        binding.triggerModeLayout.setOnClickListener(new StorySettingClickListener(this, 2));
        binding.targetAppLayout.setOnClickListener(new StorySettingClickListener(this, 3));
        binding.sourceLayout.setOnClickListener(new StorySettingClickListener(this, 4));
        binding.topTitleLayout.setOnClickListener(new StorySettingClickListener(this, 5));
        binding.aiEngineLayout.setOnClickListener(new StorySettingClickListener(this, 0));

        // Labels are filled from storage before any observer is registered, so the first values
        // never depend on bus events.
        loadSourceLanguage();
        loadTranslateLanguage();

        // 加载 AI 引擎配置
        AiEngineManager aiEngineManager = AiEngineManager.getInstance(appContext);
        // The stored engine id is mapped back to its AiEngineInfo, and its name resource is shown,
        // the same way AiEngineSelectedListener refreshes the label after a choice.
        AiEngineManager.AiEngineInfo savedEngine = AiEngineManager.findById(aiEngineManager.getSavedEngineId());
        binding.sourceTextView.setText(aiEngineManager.context.getString(savedEngine.nameResId));

        updateTriggerModeText();
        updateTargetAppName();
        updateTargetAppHint();

        binding.closeButton.setOnClickListener(new StorySettingClickListener(this, 1));

        // Keys here must match the ones posted by the selection listeners below and the ones
        // removed on detach; STORY_AI_ENGINE_CHANGE carries an Integer and the rest carry Strings.
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observeForever(sourceValueObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observeForever(translateValueObserver);
        LiveEventBus.get("STORY_AI_ENGINE_CHANGE", Integer.class).observeForever(aiEngineObserver);
        LiveEventBus.get("STORY_TRIGGER_MODE_CHANGE", String.class).observeForever(triggerModeObserver);
        LiveEventBus.get("STORY_TARGET_APP_CHANGE", String.class).observeForever(targetAppObserver);
    }

    @Override
    public final void onLayoutChanged() {
        if (listener != null) {
            listener.onDestroy();
        }
    }

    public final void loadSourceLanguage() {
        // Reads the stored source language code, which is null when never saved, and looks it up
        // in the OCR language list. If no language matches, triggerModeTextView keeps its previous
        // text.
        String code = MmkvUtils.getInstance(appContext.getApplicationContext()).getString("source_country_language", null);
        LanguageVO languageVO = MangoAnalyzerTranslator.getInstance(appContext.getApplicationContext()).ocrControl.findLanguage(code);
        if (languageVO != null) {
            binding.triggerModeTextView.setText(appContext.getString(languageVO.type));
        }
    }

    public final void loadTranslateLanguage() {
        // Works like loadSourceLanguage, but the code comes from translate_country_language and
        // the lookup uses translateControl with true. The display name goes into targetAppHint.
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
        // With an app selected, aiEngineTextView shows the stored app name; otherwise it falls
        // back to the general-target string.
        StoryModeManager storyModeManager = StoryModeManager.getInstance(appContext);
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
        // SMART_DETECT and INTERVAL_POLLING have their own strings; every other mode, MANUAL
        // included, gets the manual text.
        switch (mode) {
            case SMART_DETECT:
                modeText = appContext.getString(R.string.trigger_mode_smart);
                break;
            case INTERVAL_POLLING:
                modeText = appContext.getString(R.string.trigger_mode_interval);
                break;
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
        // Both branches make the hint visible and only the text differs: a target app is marked
        // required under smart detection and optional otherwise.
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
        // Undoes the five observeForever registrations from the constructor; each key must match
        // its registration for the observer to be found and removed.
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateValueObserver);
        LiveEventBus.get("STORY_AI_ENGINE_CHANGE", Integer.class).removeObserver(aiEngineObserver);
        LiveEventBus.get("STORY_TRIGGER_MODE_CHANGE", String.class).removeObserver(triggerModeObserver);
        LiveEventBus.get("STORY_TARGET_APP_CHANGE", String.class).removeObserver(targetAppObserver);
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(sourceValueObserver);
    }

    /**
     * Callbacks to the owner: onDestroy comes from onLayoutChanged, showToast from trigger mode
     * selection and onRestricted from target app selection. The listener may be null, so every
     * call site checks it.
     */
    public interface StorySettingViewListen {
        void onDestroy();
        void onStoryConfigChanged(int sourceType, String sourceCountry, String language, boolean modifier);
        void showToast(String message);
        void onRestricted();
    }

    /**
     * AI 引擎选择回调
     */
    static class AiEngineSelectedListener implements FloatOptionSelectView.OnOptionSelectedListener {
        public final StorySettingView settingView;            /* synthetic field */
        public final AiEngineManager aiEngineManager;         /* synthetic field */

        public AiEngineSelectedListener(StorySettingView settingView,
                AiEngineManager aiEngineManager) {
            this.aiEngineManager = aiEngineManager;
            this.settingView = settingView;
        }

        @Override
        public final void onOptionSelected(int index, String item) {
            StorySettingView view = settingView;
            Context context = view.appContext;
            AiEngineManager.AiEngineInfo engine = AiEngineManager.getByIndex(index);
            int newEngineId = engine.engineId;
            if (newEngineId != aiEngineManager.getSavedEngineId()) {
                aiEngineManager.saveEngineId(newEngineId);
                StoryModeManager sm = StoryModeManager.getInstance(context);
                // 仅引擎 0、1、5 会更新当前 AI 理解实例，其中只有引擎 0 为开启
                boolean streaming = true;
                // Example: id 0 keeps streaming true, id 5 sets it false and id 3 leaves the
                // understanding untouched. Nothing is set when sm.understanding is null.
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
            // The id is read back from storage instead of using newEngineId, so the label always
            // shows whatever is saved, even when nothing changed.
            AiEngineManager.AiEngineInfo savedEngine = AiEngineManager.findById(aiMgr.getSavedEngineId());
            String displayName = aiMgr.context.getString(savedEngine.nameResId);
            TranslationStorySettingViewBinding binding = view.binding;
            binding.sourceTextView.setText(displayName);
        }
    }

    /**
     * 触发模式选择回调
     */
    static class TriggerModeSelectedListener implements FloatOptionSelectView.OnOptionSelectedListener {
        public final StorySettingView settingView;   /* synthetic field */

        public TriggerModeSelectedListener(StorySettingView settingView) {
            this.settingView = settingView;
        }

        @Override
        public final void onOptionSelected(int index, String item) {
            StorySettingView view = settingView;
            StorySettingView.StorySettingViewListen listener = view.listener;
            Context context = view.appContext;

            AppContextManager.TriggerMode resolvedMode;
            if (index == 1) {
                // 智能检测：需要 Android 14 (API 34)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    resolvedMode = AppContextManager.TriggerMode.SMART_DETECT;
                } else {
                    if (listener != null) {
                        listener.showToast(context.getString(R.string.smart_detection_requires_android14));
                    }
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
            // Only a real change is written, persisted under story_mode_trigger_mode as the mode's
            // key, and posted, so reselecting the current mode sends no event. The label is
            // refreshed either way.
            if (resolvedMode != currentMode) {
                AppContextManager appContextManager = sm.appContextManager;
                appContextManager.triggerMode = resolvedMode;
                MmkvUtils.getInstance(appContextManager.context).putString("story_mode_trigger_mode", appContextManager.triggerMode.key);
                LiveEventBus.get("STORY_TRIGGER_MODE_CHANGE", String.class).post(resolvedMode.key);
            }

            view.updateTriggerModeText();
        }
    }

    /**
     * 目标应用选择回调
     */
    static class TargetAppSelectedListener implements FloatOptionSelectView.OnOptionSelectedListener {
        public final AppContextManager.TriggerMode triggerMode;      /* synthetic field */
        public final boolean smartDetectEnabled;            /* synthetic field */
        public final StorySettingView settingView;              /* synthetic field */

        /**
         * The trigger mode and the smart-detect flag are captured when the listener is made, so a
         * choice is judged against those values and not against the ones current when the user
         * picks.
         */
        public TargetAppSelectedListener(StorySettingView settingView,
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
                if (smartDetectEnabled) {
                    if (index != 0) {
                        if (index != 1) {
                            if (listener != null) {
                                listener.onRestricted();
                            }
                        }
                    } else {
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
}
