/*
 * Shows story-mode results in a floating view as up to three stacked parts: source text,
 * translation and an explanation. showLoading shows only the loading section, while
 * showAnalysisResult, showTexts and showError each hide it and reveal the scroll area and the
 * bottom bar. The three text fields keep the last strings written, with null replaced by empty.
 * onLayoutChanged stops speech before reporting destruction to the callback, and SpeakErrorPoster
 * hands TTS errors back to the view's UI thread.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.StoryResultViewV2Binding;
import com.mg.translation.story.StoryModeManager;
import com.mg.translation.tts.TtsAdapter;
import com.mg.translation.tts.TtsCallback;

import unnamed.StoryResultClickListener;

/**
 * 故事模式结果显示视图
 * 显示原文、译文和讲解
 */
public class StoryResultView extends BaseFloatView {
    public static final int DEFAULT_INDEX = 0;

    public final StoryResultViewV2Binding binding;
    public final Context context;
    /**
     * May be null; onLayoutChanged checks it before calling onDestroy.
     */
    public final StoryResultCallback callback;

    // 数据变量
    public String sourceText = "";
    /**
     * After a show call these hold empty strings in place of null; the translation is displayed in
     * speakButton.
     */
    public String translatedText = "";
    public String explanation = "";  // 讲解（第三部分）

    // 目标语言
    public String targetLanguage;

    /**
     * 故事模式结果回调接口
     */
    public interface StoryResultCallback {
        void onDestroy();

        void onTextReady(String text);
    }

    public StoryResultView(Context context, StoryResultCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this view before its children get listeners; story icon 0 and
        // copy button 1 share StoryResultClickListener, and the speak icon uses ClickDispatcher
        // with index 8.
        binding = DataBindingUtil.inflate(inflater, R.layout.story_result_view_v2, this, true, null);

        // 故事图标点击事件
        binding.storyIcon.setOnClickListener(new StoryResultClickListener(this, 0));

        // 复制按钮点击事件
        binding.copyButton.setOnClickListener(new StoryResultClickListener(this, 1));

        // 朗读按钮点击事件
        binding.progressIcon.setOnClickListener(new ClickDispatcher(this, 8));

        // 初始化时显示默认提示
        binding.statusText.setText(R.string.story_result_hint);
    }

    /**
     * 显示分析结果（有警告时显示讲解）
     * @param result 分析结果对象
     */
    public final void showAnalysisResult(StoryModeManager.StoryAnalysisResult result) {
        // Nulls become empty strings so the isEmpty checks and setText calls below never see null;
        // extraInfo fills the explanation.
        this.sourceText = result.sourceText != null ? result.sourceText : "";
        this.translatedText = result.translatedText != null ? result.translatedText : "";
        this.explanation = result.extraInfo != null ? result.extraInfo : "";

        // 隐藏加载动画
        binding.originalSection.setVisibility(GONE);

        // 显示内容滚动区域
        binding.contentScroll.setVisibility(VISIBLE);

        // 更新第一部分：原文
        if (!TextUtils.isEmpty(sourceText)) {
            // translateSection holds the source text; it and the top divider are hidden together
            // when there is no source.
            binding.translateSection.setVisibility(VISIBLE);
            binding.translateText.setText(sourceText);
            binding.dividerTop.setVisibility(VISIBLE);
        } else {
            binding.translateSection.setVisibility(GONE);
            binding.dividerTop.setVisibility(GONE);
        }

        // 显示底部栏并更新文本（第二部分）：译文
        binding.bottomBar.setVisibility(VISIBLE);
        // The translation goes into speakButton even when empty, so the bottom bar is shown in
        // every case.
        binding.speakButton.setText(translatedText);

        // 第三部分：有警告且讲解不为空时显示
        if (result.hasWarning && !TextUtils.isEmpty(explanation)) {
            // The explanation shows only when hasWarning is set and the text is non-empty; a
            // warning with empty extraInfo still hides this section.
            binding.storyRoot.setVisibility(VISIBLE);
            binding.storyTitleText.setText(explanation);
        } else {
            binding.storyRoot.setVisibility(GONE);
        }

        // 更新状态文本
        binding.statusText.setText(R.string.story_result_hint);

        // 重新布局并刷新
        requestLayout();
        // Of the display methods, only this one asks explicitly for relayout and redraw.
        invalidate();
    }

    /**
     * 显示普通文本结果（未拆分成三部分的结果）
     * @param sourceText 原文
     * @param translatedText 翻译文本
     */
    public final void showTexts(String sourceText, String translatedText) {
        // Same steps as showAnalysisResult minus the explanation: that field keeps its previous
        // value, but its section is hidden.
        this.sourceText = sourceText != null ? sourceText : "";
        this.translatedText = translatedText != null ? translatedText : "";

        // 隐藏加载动画
        binding.originalSection.setVisibility(GONE);

        // 显示内容滚动区域
        binding.contentScroll.setVisibility(VISIBLE);

        // 更新第一部分：原文
        if (!TextUtils.isEmpty(this.sourceText)) {
            binding.translateSection.setVisibility(VISIBLE);
            binding.translateText.setText(this.sourceText);
            binding.dividerTop.setVisibility(VISIBLE);
        } else {
            binding.translateSection.setVisibility(GONE);
            binding.dividerTop.setVisibility(GONE);
        }

        // 显示底部栏并更新文本（第二部分）：译文
        binding.bottomBar.setVisibility(VISIBLE);
        binding.speakButton.setText(this.translatedText);

        // 隐藏第三部分
        binding.storyRoot.setVisibility(GONE);

        // 更新状态文本
        binding.statusText.setText(R.string.story_result_hint);
    }

    /**
     * 显示错误信息
     * @param error 错误信息
     */
    public final void showError(String error) {
        // 隐藏加载动画
        binding.originalSection.setVisibility(GONE);

        // 显示内容滚动区域
        binding.contentScroll.setVisibility(VISIBLE);

        // 隐藏原文区域，在底部栏显示错误信息
        binding.translateSection.setVisibility(GONE);
        binding.dividerTop.setVisibility(GONE);
        binding.bottomBar.setVisibility(VISIBLE);
        // Falls back to story_mode_error when error is null; sourceText and translatedText are
        // left untouched, so they still hold the last result.
        binding.speakButton.setText(error != null ? error : context.getString(R.string.story_mode_error));

        // 隐藏第三部分
        binding.storyRoot.setVisibility(GONE);

        // 更新状态文本
        binding.statusText.setText(R.string.story_result_error_hint);
    }

    /**
     * 显示加载动画
     */
    public final void showLoading() {
        // 显示加载动画
        binding.originalSection.setVisibility(VISIBLE);

        // 隐藏内容滚动区域
        binding.contentScroll.setVisibility(GONE);
        // Hides every result part so older text does not show next to the loading section; the
        // text fields themselves are not cleared.
        binding.translateSection.setVisibility(GONE);
        binding.dividerTop.setVisibility(GONE);
        binding.bottomBar.setVisibility(GONE);
        binding.storyRoot.setVisibility(GONE);
    }


    /**
     * 设置目标语言
     * @param targetLang 目标语言
     */
    public void setTargetLanguage(String targetLang) {
        // Stores the language and resets the speak icon to the volume image.
        this.targetLanguage = targetLang;
        // 初始化朗读按钮图标
        binding.progressIcon.setImageResource(R.drawable.ic_baseline_volume_up_24);
    }

    public View getDragHandle() {
        // dividerBottom serves as the drag handle and aiDivider, below, as the resize handle for
        // callers that manage this window.
        return binding.dividerBottom;
    }

    public View getResizeHandle() {
        return binding.aiDivider;
    }

    @Override
    public final void onLayoutChanged() {
        // 停止朗读
        TtsAdapter.stop();

        // 触发销毁回调
        if (callback != null) {
            // Speech is stopped first so it does not continue after the callback tears the view
            // down.
            callback.onDestroy();
        }
    }

    /**
     * TTS callback that reacts only to errors, overriding onError of the simple callback.
     */
    static class SpeakErrorPoster extends TtsCallback.SimpleSpeakCallback {
        public final StoryResultView resultView;

        public SpeakErrorPoster(StoryResultView resultView) {
            this.resultView = resultView;
        }

        @Override
        public final void onError(int code, String message, String detail) {
            RunnableDispatcher dispatcher = new RunnableDispatcher(this, 13);
            // View.post queues the dispatcher on the UI thread's message queue, so the error is
            // handled there whichever thread reports it.
            this.resultView.post(dispatcher);
        }
    }
}
