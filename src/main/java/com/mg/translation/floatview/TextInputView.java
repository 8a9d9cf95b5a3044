/*
 * Shows a floating box where text is typed and its translation displayed, with copy, speech and
 * AI-usage controls. The constructor wires numbered click handlers and an InputTrimWatcher that
 * copies trimmed editor text into inputText, registers three LiveEventBus observers and ends by
 * calling translateInput. translateInput uses AiEnhancementManager when an engine serves the
 * target language and quota remains; otherwise it uses translateWithEngine, whose result returns
 * through ResultTranslateListener. The translating flag keeps translateWithEngine from starting
 * overlapping requests. onDetachedFromWindow removes the observers and stops speech.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.ai.AiEngineType;
import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.databinding.TranslationResultTextViewBinding;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.tts.TtsAdapter;
import com.mg.translation.tts.TtsCallback;
import com.mg.translation.utils.TranslateUtils;
import com.mg.translation.utils.TranslationUsageManager;
import com.mg.translation.utils.TranslationUtils;

import java.util.Arrays;

import unnamed.FocusChangeListener;
import unnamed.MultiCallback;
import unnamed.TextInputClickListener;
import unnamed.TextInputObserver;

public class TextInputView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    public final Context context;
    public final TextDialogViewListen listener;
    public TranslationResultTextViewBinding binding = null;
    /**
     * Set while a translation is in flight. ResultTranslateListener clears it on success or failure, but
     * only if the view is still attached.
     */
    public boolean translating = false;
    public boolean expanded = false;
    public String lastText = "";

    /**
     * Kept in sync by InputTrimWatcher with the trimmed text of resultEditText.
     */
    public String inputText;
    /**
     * Language codes for each request; a source of exactly "Auto" is shown as automatic
     * identification in updateSourceLabel.
     */
    public String sourceLanguage;
    public String targetLanguage;

    /**
     * Three bus observers share one class and are told apart by the number. Because they are
     * registered with observeForever, they stay attached until onDetachedFromWindow removes them.
     */
    public final TextInputObserver ocrResultObserver = new TextInputObserver(this, 0);
    public final TextInputObserver translateResultObserver = new TextInputObserver(this, 1);
    public final TextInputObserver aiQuotaObserver = new TextInputObserver(this, 2);

    public TextInputView(Context context, String sourceLanguage, String targetLanguage, TextDialogViewListen listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.sourceLanguage = sourceLanguage;
        this.inputText = null;
        this.targetLanguage = targetLanguage;
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.translation_result_text_view, this, true, null);
        binding.resultTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Each control gets a click handler carrying this view and a case number; the numbers run
        // 3 to 8 and then 0 to 2 in the order they are attached.
        binding.closeButton.setOnClickListener(new TextInputClickListener(this, 3));
        binding.aiUsageIcon.setOnClickListener(new TextInputClickListener(this, 4));
        binding.glossaryButton.setOnClickListener(new TextInputClickListener(this, 5));
        binding.resultCopyButton.setOnClickListener(new TextInputClickListener(this, 6));
        binding.resultSpeechButton.setOnClickListener(new TextInputClickListener(this, 7));
        binding.translateTextView.setOnClickListener(new TextInputClickListener(this, 8));
        binding.aiUsageText.setOnClickListener(new TextInputClickListener(this, 0));
        binding.unlockMoreText.setOnClickListener(new TextInputClickListener(this, 1));
        binding.sourceSpeechButton.setOnClickListener(new TextInputClickListener(this, 2));
        binding.resultEditText.setOnFocusChangeListener(new FocusChangeListener(this, 3));
        // The watcher is added before any text is set, so every later edit, including the setText
        // below, updates inputText.
        binding.resultEditText.addTextChangedListener(new InputTrimWatcher(this));
        updateAiUsage();
        updateSourceLabel();
        MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(context);
        // The target language name goes into aiUsageText; an unknown code leaves the layout's text
        // in place.
        LanguageVO languageVO = translator.translateControl.findLanguage(targetLanguage, true);
        if (languageVO != null) {
            binding.aiUsageText.setText(context.getString(languageVO.type));
        }
        
        LiveEventBus.get("RESULT_OCR_VALUE_CHANGE", String.class).observeForever(ocrResultObserver);
        LiveEventBus.get("RESULT_TRANSLATE_VALUE_CHANGE", String.class).observeForever(translateResultObserver);
        LiveEventBus.get("AI_QUOTA_CHANGE", String.class).observeForever(aiQuotaObserver);
        // In one-line OCR mode newlines are removed outright, not replaced by spaces, so
        // "Hello\nworld" becomes "Helloworld".
        if (BaseUtils.isOcrOneLineMode(context) && !TextUtils.isEmpty(inputText)) {
            inputText = inputText.replaceAll("\n", "");
        }
        TextView displayArea = binding.resultTextView;
        EditText inputArea = binding.resultEditText;
        inputArea.setFocusable(true);
        if (!TextUtils.isEmpty(inputText)) {
            // The cursor is placed after existing text so typing continues at the end; an empty
            // box gets position 0.
            inputArea.setText(inputText);
            inputArea.setSelection(inputText.length());
        }
        else {
            inputArea.setSelection(0);
        }
        // displayText is null here, so the else branch runs and construction finishes with
        // translateInput.
        String displayText = null;
        if (!TextUtils.isEmpty(displayText)) {
            displayArea.setText(displayText);
            displayArea.setMovementMethod(ScrollingMovementMethod.getInstance());
        } else {
            translateInput();
        }
    }

    public final void collapseInput() {
        // Does nothing unless expanded. It shrinks the editor back to content height with weight
        // 0, bounded between 40 and 150 dp. At density 2.0 that is 80 to 300 px; the int cast
        // truncates, so at 2.625 the cap is 393 px.
        if (!expanded) return;
        expanded = false;
        TranslationResultTextViewBinding b = binding;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) b.resultEditText.getLayoutParams();
        params.height = LayoutParams.WRAP_CONTENT;
        params.weight = 0;
        b.resultEditText.setLayoutParams(params);
        b.resultEditText.setMaxHeight((int)(150 * context.getResources().getDisplayMetrics().density));
        b.resultEditText.setMinHeight((int)(40 * context.getResources().getDisplayMetrics().density));
        b.sourceSpeechButton.setVisibility(GONE);
        b.translationSection.setVisibility(VISIBLE);
        // The root height is reset to wrap content and a new layout pass requested, so the panel
        // shrinks along with the editor.
        b.getRoot().getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        b.getRoot().requestLayout();
        b.resultEditText.clearFocus();
    }

    public final void updateSourceLabel() {
        // The comparison is exact and case-sensitive, so "auto" goes through the language lookup
        // instead; an unknown code leaves the label unchanged.
        boolean isAuto = "Auto".equals(sourceLanguage);
        TranslationResultTextViewBinding b = this.binding;
        if (isAuto) {
            b.translateTextView.setText(context.getString(R.string.language_Auto_Identify));
        } else {
            MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(context);
            LanguageVO languageVO = translator.translateControl.findLanguage(sourceLanguage, true);
            if (languageVO != null) {
                b.translateTextView.setText(context.getString(languageVO.type));
            }
        }
    }

    public final void updateAiUsage() {
        AiEnhancementManager am = AiEnhancementManager.getInstance();
        

        boolean isUnlimited = TranslateUtils.isVip(context);
        boolean engineAvailable = am.isAnyEngineAvailable(context, this.targetLanguage);
        // 0 and 8 are View.VISIBLE and View.GONE. The usage row and its divider hide when no AI
        // engine covers the target language, and the method returns before touching the quota
        // text.
        int visibility = engineAvailable ? 0 : 8;

        TranslationResultTextViewBinding b = this.binding;
        View divider = b.rootDivider;
        TextView sourceLabel = b.sourceTextView;

        divider.setVisibility(visibility);
        b.sourceLayout.setVisibility(visibility);

        if (!engineAvailable) return;

        b.unlockMoreText.setVisibility(isUnlimited ? View.GONE : View.VISIBLE);

        // VIP users see the unlimited string with the unlock link hidden. Others see the remaining
        // count against a fixed total of 10; for example, 3 and 10 are passed into the format
        // string.
        if (isUnlimited) {
            sourceLabel.setText(R.string.ai_usage_unlimited);
        } else {
            int remaining = AiEnhancementManager.getRemainingDailyQuota(context);
            int total = 10;
            String text = context.getString(R.string.ai_usage_remaining_format, remaining, total);
            sourceLabel.setText(text);
        }
    }

    public final void speakText(String text, String languageCode, boolean isSource) {
        // Empty text is ignored. Source text is looked up in the OCR language list and target text
        // in the translation list; with no match a not-supported toast is shown instead of
        // speaking.
        if (!TextUtils.isEmpty(text)) {
            LanguageVO languageVO = null;
            
            if (isSource) {
                languageVO = MangoAnalyzerTranslator.getInstance(context).ocrControl.findLanguage(languageCode);
            } else {
                languageVO = MangoAnalyzerTranslator.getInstance(context).translateControl.findLanguage(languageCode, true);
            }
            
            if (languageVO != null) {
                MmkvUtils mmkvUtils = MmkvUtils.getInstance(context);
                // The stored speech rate, 1.0 when never set, is applied before each speak call.
                float speedRate = mmkvUtils.getFloat("SPEED_RATE_KEY", 1.0F);
                TtsAdapter.setSpeechRate(speedRate);
                TtsAdapter.speak(context, text, languageVO, new SpeakErrorPoster(this));
            } else {
                TextDialogViewListen l = this.listener;
                if (l != null) {
                    l.showToast(context.getString(R.string.voice_not_support_str));
                }
            }
        }
    }

    public final void translateInput() {
        // Empty or null input clears the result, hides the spinner and returns without calling any
        // engine.
        if (TextUtils.isEmpty(inputText)) {
            binding.resultTextView.setText("");
            binding.progressBar.setVisibility(GONE);
            return;
        }
        AiEnhancementManager am = AiEnhancementManager.getInstance();
        
        // The AI path needs both an engine for the target language and remaining quota; if either
        // is missing, control falls through to translateWithEngine.
        if (am.isAnyEngineAvailable(context, targetLanguage) && AiEnhancementManager.hasAiQuota(context)) {
            // 尝试使用 AI 翻译
            if (AiEnhancementManager.hasAiQuota(context)) {
                // Unlike translateWithEngine, this path sets translating without checking it
                // first. It hides the source copy and speech layouts while the request runs.
                translating = true;
                binding.progressBar.setVisibility(VISIBLE);
                binding.resultTextView.setText("");
                binding.sourceCopyLayout.setVisibility(GONE);
                binding.sourceSpeechLayout.setVisibility(GONE);
                if (context != null) {
                    // Sensitive words are masked before the text is handed on. The four engine
                    // types are passed in this order together with 0 and both languages, and the
                    // result comes back through a MultiCallback.
                    String maskedText = TranslationUtils.maskSensitiveWords(inputText);
                    am.translateWithFallback(context, Arrays.asList(AiEngineType.QWEN, AiEngineType.DEEPSEEK, AiEngineType.ZHIPU, AiEngineType.QWEN_GENERAL), 0, maskedText, sourceLanguage, targetLanguage, null, true, new MultiCallback(this, 18));
                }
            } else {
                translateWithEngine(inputText);
            }
        } else {
            translateWithEngine(inputText);
        }
    }

    public final void translateWithEngine(String text) {
        // Returns early on empty text or while a request is in flight, so a second tap during a
        // translation starts nothing.
        if (TextUtils.isEmpty(text) || translating) return;
        translating = true;
        binding.progressBar.setVisibility(VISIBLE);
        binding.resultTextView.setText("");
        binding.sourceCopyLayout.setVisibility(GONE);
        binding.sourceSpeechLayout.setVisibility(GONE);
        
        // The result arrives in ResultTranslateListener, which clears translating and hides the
        // spinner.
        MangoAnalyzerTranslator.getInstance(context).translateText(text, sourceLanguage, targetLanguage, new ResultTranslateListener(this));
    }

    @Override
    public final void onDetachedFromWindow() {
        // Removes the three observers added in the constructor and stops any speech still playing.
        super.onDetachedFromWindow();
        LiveEventBus.get("RESULT_OCR_VALUE_CHANGE", String.class).removeObserver(ocrResultObserver);
        LiveEventBus.get("RESULT_TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateResultObserver);
        LiveEventBus.get("AI_QUOTA_CHANGE", String.class).removeObserver(aiQuotaObserver);
        TtsAdapter.stop();
    }

    /**
     * onEnhanceRequested and onUsageLimitReached default to doing nothing, so an owner overrides
     * them only when needed. onUsageLimitReached is called when a successful translation brings
     * usage to the limit.
     */
    public static interface TextDialogViewListen {
        void onDestroy();
        default void onEnhanceRequested() {
        }
        default void onUsageLimitReached() {
        }
        void onTranslateFailed(int init, String message);
        void onTranslateRequested(String version, String text, boolean isAi);
        void showToast(String message);
    }

    static class InputTrimWatcher implements TextWatcher {
        public final TextInputView textInputView;  /* synthetic field */

        public InputTrimWatcher(TextInputView view) {
            textInputView = view;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public final void afterTextChanged(Editable s) {
            String text = s.toString().trim();
            textInputView.inputText = text;
        }
    }

    static class ResultTranslateListener implements TranslateListener {
        public final TextInputView textInputView;   /* synthetic field */

        public ResultTranslateListener(TextInputView textInputView) {
            this.textInputView = textInputView;
        }

        @Override
        public final void onSuccess(BaseTranslateVO result, int position, boolean flag) {
            TextInputView view = textInputView;
            Context context = textInputView.context;
            TranslationResultTextViewBinding binding = view.binding;
            if (!view.isAttachedToWindow()) return;
            view.translating = false;
            TranslationResultTextViewBinding b = binding;
            b.progressBar.setVisibility(View.GONE);
            String translateResult = (result instanceof ListTranslateVO)
                    ? ((ListTranslateVO) result).getTranslateResult()
                    : result.getTranslateResult();
            b.resultTextView.setText(TranslationUtils.maskSensitiveText(translateResult));
            b.resultTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
            b.resultTextView.scrollTo(0, 0);
            TranslationUsageManager usageManager = TranslationUsageManager.getInstance(context);
            usageManager.recordTextTranslationUsage(context);
            if (usageManager.isTextUsageLimitReached(context)) {
                TextInputView.TextDialogViewListen listener = view.listener;
                if (listener != null) {
                    listener.onUsageLimitReached();
                }
            }
        }

        @Override
        public final void onFail(int errorCode, String errorMsg) {
            TextInputView view = textInputView;
            TranslationResultTextViewBinding binding = view.binding;
            if (!view.isAttachedToWindow()) return;
            view.translating = false;
            TranslationResultTextViewBinding b = binding;
            b.progressBar.setVisibility(View.GONE);
            TextInputView.TextDialogViewListen listener = view.listener;
            if (listener != null) {
                listener.onTranslateFailed(errorCode, errorMsg);
            }
        }
    }

    static class SpeakErrorPoster extends TtsCallback.SimpleSpeakCallback {
        public final TextInputView textInputView;   /* synthetic field */

        public SpeakErrorPoster(TextInputView textInputView) {
            this.textInputView = textInputView;
        }

        @Override
        public final void onError(int code, String errorMsg, String ttsKey) {
            RunnableDispatcher action = new RunnableDispatcher(this, 14);
            textInputView.post(action);
        }
    }
}
