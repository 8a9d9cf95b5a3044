/*
 * A floating result panel where the user enters source text, translates it or fetches an
 * AI-enhanced result, hears text read aloud and switches languages. The constructor inflates the
 * layout, wires the click and focus listeners, labels the language buttons, and subscribes three
 * event-bus observers that onDetachedFromWindow removes again. Two counters, requestSerial and
 * ocrSerial, let callbacks from the translation service and the AI task tell whether they are
 * still current. showAiResult bumps both, so anything still in flight when a result is shown is
 * ignored. Usage is recorded after each shown result, and once the usage limit is reached a
 * reminder tip goes out through the capture service callback.
 */
package unnamed;

import com.mg.translation.utils.TranslateUtils;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.utils.TranslationUsageManager;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.floatview.mode.FloatModeState;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.service.UnifiedCaptureService.TextApplier;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;
import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingUtil;
import com.mg.translation.language.LanguageVO;

public final class TranslationResultView extends LinearLayout {
    /**
     * Context used for inflation, resources, the manager singletons and display density.
     */
    public final Context context;
    /** 捕获服务的回调，用于显示提示消息 */
    public final TextApplier callback;
    /**
     * Generated binding for translation_result_text_view, and every view access in this class goes
     * through it.
     */
    public TranslationResultTextViewBinding binding;
    /** 是否正在翻译 */
    public boolean translating = false;
    /** 翻译请求的序号，用于忽略旧的翻译请求 */
    public int requestSerial = 0;
    /**
     * Language codes and the current source text; sourceLang may be the literal "Auto", which
     * updateSourceLanguage labels specially.
     */
    public String sourceLang, sourceText, targetLang;
    /**
     * Set while the input box uses its expanded layout; collapseInput does nothing unless it is
     * true.
     */
    public boolean inputExpanded = false;
    // 为 true 时 VIP 用户也显示 AI 面板
    public boolean retryEnabled = false;
    // 请求序号，用于丢弃过期的结果
    public int ocrSerial = 0;
    /**
     * Observers are kept as fields so that onDetachedFromWindow can remove the same instances the
     * constructor registered.
     */
    public final FontTypeObserver ocrObserver = new FontTypeObserver(this, (byte) 1);
    public final TranslateValueObserver translateObserver = new TranslateValueObserver(this);
    public final AttachedViewRefresher quotaObserver = new AttachedViewRefresher(this);
    /**
     * When non-empty, this text is shown at construction instead of loading a result.
     */
    public String lastText = "";

    public TranslationResultView(Context context, String sourceLang, String targetLang, TextApplier callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.sourceLang = sourceLang;
        this.sourceText = null;
        this.targetLang = targetLang;
        // Inflates with attachToRoot true, so the binding's views become children of this
        // LinearLayout.
        this.binding = (TranslationResultTextViewBinding) DataBindingUtil.inflate((LayoutInflater) this.context.getSystemService("layout_inflater"), R.layout.translation_result_text_view, this, true, null);
        this.binding.resultText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Each button gets its own listener built from this view and a byte selector, and the
        // listener class decides the action.
        this.binding.closeButton.setOnClickListener(new ClickActionHandler2(this, (byte) 6));
        this.binding.copyButton.setOnClickListener(new MultiActionClickListener2(this, (byte) 3));
        this.binding.speakResultButton.setOnClickListener(new CaptureActionClickListener(this, (byte) 5));
        this.binding.clearButton.setOnClickListener(new ViewActionListener(this, (byte) 6));
        this.binding.speakSourceButton.setOnClickListener(new ClickHandler6(this, (byte) 7));
        this.binding.sourceLanguageButton.setOnClickListener(new ViewActionDispatcher(this, (byte) 7));
        this.binding.targetLanguageButton.setOnClickListener(new ButtonClickDispatcher(this, (byte) 4));
        this.binding.upgradeButton.setOnClickListener(new ActionClickListener3(this, (byte) 2));
        this.binding.collapseButton.setOnClickListener(new ClickDispatcher11(this, (byte) 3));
        EditText editText = this.binding.inputText;
        this.binding.inputText.setOnFocusChangeListener(new SearchFocusListener(this));
        this.binding.inputText.addTextChangedListener(new TextCounterWatcher(this, (byte) 1));
        // Sets AI panel visibility from the current VIP state and labels the source button from
        // sourceLang.
        updateAiPanel();
        updateSourceLanguage();
        // If the lookup returns null, the target button keeps its layout text.
        LanguageVO oprateLan = TranslationManager.getInstance(this.context).findLanguageOrReload(this.targetLang);
        if (oprateLan != null) {
            this.binding.targetLanguageButton.setText(NativeLanguageNames.getDisplayName(this.context, oprateLan));
        }
        // observeForever ignores lifecycle, so these observers stay active until they are removed
        // in onDetachedFromWindow.
        LiveEventBus.get("RESULT_OCR_VALUE_CHANGE", String.class).observeForever(this.ocrObserver);
        LiveEventBus.get("RESULT_TRANSLATE_VALUE_CHANGE", String.class).observeForever(this.translateObserver);
        LiveEventBus.get("AI_QUOTA_CHANGE", String.class).observeForever(this.quotaObserver);
        // Converts the source text only when the app's conversion setting applies, and skips null
        // or empty text.
        if (BaseUtils.shouldConvertText(context) && !TextUtils.isEmpty(this.sourceText)) {
            this.sourceText = TextConverter.convert(this.sourceText);
        }
        TextView textView = this.binding.resultText;
        editText.setFocusable(true);
        // Places the cursor after any prefilled text; for example, a length of 5 puts it at index
        // 5, and with no text it sits at 0.
        if (!TextUtils.isEmpty(this.sourceText)) {
            editText.setText(this.sourceText);
            editText.setSelection(this.sourceText.length());
        } else {
            editText.setSelection(0);
        }
        // A non-empty lastText is shown directly with the app's text style. Otherwise loadAiResult
        // chooses between clearing the area, showing a cached result or starting a load.
        if (!TextUtils.isEmpty(lastText)) {
            textView.setText(lastText);
            BaseUtils.applyTextStyle(textView);
            textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        } else {
            loadAiResult();
        }
    }

    /**
     * 隐藏重试预览并刷新 AI 面板。
     */
    public final void hideRetryPreview() {
        // Clearing retryEnabled first means updateAiPanel hides the panel again for VIP users.
        retryEnabled = false;
        TranslationResultTextViewBinding viewBinding = binding;
        viewBinding.retryPreview.setVisibility(8);
        viewBinding.retryPreviewBar.setVisibility(8);
        updateAiPanel();
    }

    public final void collapseInput() {
        // Runs only when the input is expanded, so repeated calls leave the layout untouched.
        if (!inputExpanded) return;
        inputExpanded = false;
        TranslationResultTextViewBinding viewBinding = binding;
        View view = viewBinding.inputText;
        EditText input = viewBinding.inputText;
        LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // -2 is WRAP_CONTENT, and with weight 0 the input stops filling leftover space and sizes
        // to its text.
        inputParams.height = -2;
        inputParams.weight = 0;
        input.setLayoutParams(inputParams);
        Context context = this.context;
        float density = context.getResources().getDisplayMetrics().density;
        // The dp limits are converted to pixels, so at density 2.0 the box is between 80 and 300
        // px tall.
        input.setMaxHeight((int) (density * 150.0f));
        input.setMinHeight((int) (density * 40.0f));
        viewBinding.collapseButton.setVisibility(8);
        // Swaps the collapse button for the expand button, so the user can reopen the input.
        viewBinding.expandButton.setVisibility(0);
        View root = viewBinding.root;
        // The root also wraps its content, and requestLayout applies the changed params.
        root.getLayoutParams().height = -2;
        root.requestLayout();
        input.clearFocus();
    }

    public final void updateSourceLanguage() {
        TranslationResultTextViewBinding viewBinding = binding;
        Context context = this.context;
        if ("Auto".equals(sourceLang)) {
            viewBinding.sourceLanguageButton.setText(context.getString(R.string.language_Auto_Identify));
            return;
        }
        LanguageVO sourceLan = TranslationManager.getInstance(context).findLanguageOrReload(sourceLang);
        if (sourceLan != null) {
            viewBinding.sourceLanguageButton.setText(NativeLanguageNames.getDisplayName(context, sourceLan));
        }
    }

    /**
     * 刷新 AI 增强面板的显隐，以及剩余次数或所需积分的提示文案。
     */
    public final void updateAiPanel() {
        AiEnhanceHelper enhancer = AiEnhanceHelper.getInstance2();
        Context ctx = context;
        boolean isVip = TranslateUtils.isVip(ctx);
        enhancer.getClass();
        // The panel shows for non-VIP users, or for VIP users only while retryEnabled is set, and
        // a null context always hides it. For example, a VIP user with retryEnabled false gets
        // GONE.
        boolean panelVisible = ctx != null && (!isVip || retryEnabled);
        int panelVis = panelVisible ? VISIBLE : GONE;
        TranslationResultTextViewBinding viewBinding = binding;
        View retryPanel = viewBinding.aiPanel;
        TextView remainText = viewBinding.aiUsageText;
        retryPanel.setVisibility(panelVis);
        viewBinding.aiPanelDivider.setVisibility(panelVis);
        if (panelVisible) {
            // VIP users who see the panel through retry get no upgrade button and no usage text.
            viewBinding.upgradeButton.setVisibility(isVip ? View.GONE : View.VISIBLE);
            remainText.setVisibility(isVip ? View.GONE : View.VISIBLE);
            if (!isVip) {
                // In credits mode the text is either the unlocked subtitle or the credit cost of
                // ai_translate_enhance. Otherwise it shows the remaining free uses, passing the
                // remaining count and 10 to the format string, for example 3 and 10.
                if (CreditsHelper.isCreditsEnabled()) {
                    if (CreditsHelper.isFeatureUnlocked("ai_translate_enhance")) {
                        remainText.setText(R.string.vip_pro_subtitle_ai_translate);
                    } else {
                        long cost = CreditsHelper.getCreditCost("ai_translate_enhance");
                        remainText.setText(ctx.getString(R.string.credits_need_format, cost));
                    }
                } else {
                    int remaining = enhancer.getRemainingUses(ctx);
                    remainText.setText(ctx.getString(R.string.ai_usage_remaining_format, remaining, 10));
                }
            }
        }
    }

    public final void showAiResult(TranslateResult translate) {
        // 使进行中的请求失效
        requestSerial++;
        // Bumping ocrSerial as well covers the AI load started by loadAiResult, and not only
        // translate requests.
        ocrSerial++;
        // Resetting translating lets translate accept new input even if an earlier request never
        // called back.
        this.translating = false;
        TranslationResultTextViewBinding viewBinding = binding;
        viewBinding.progressBar.setVisibility(8);
        hideRetryPreview();
        viewBinding.aiResultText.setText("");
        viewBinding.aiSourceText.setText("");
        TextView textarea = viewBinding.resultText;
        // The result is formatted through ActivityRouter.formatText and scrolled back to the top.
        textarea.setText(ActivityRouter.formatText(translate.text));
        textarea.setMovementMethod(ScrollingMovementMethod.getInstance());
        textarea.scrollTo(0, 0);
        Context context = this.context;
        // Usage is counted for each shown result; once the limit is reached and a callback exists,
        // the capture service shows a reminder tip.
        TranslationUsageManager adTracker = TranslationUsageManager.getInstance(context);
        adTracker.recordTextTranslationUsage(context);
        if (adTracker.isTextUsageLimitReached(context)
                && this.callback != null) {
            UnifiedCaptureService unifiedCaptureService = this.callback.service;
            unifiedCaptureService.showTip(42, unifiedCaptureService.getString(R.string.translate_soft_remind_msg));
        }
    }

    public final void speak(String str, String str6, boolean z) {
        // Empty or null text is ignored without any tip.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        Context context = this.context;
        // The flag picks the lookup: getSpeakLanguage when true, and the general
        // findLanguageOrReload when false.
        LanguageVO language = z ? TranslationManager.getInstance(context).getSpeakLanguage(str6) : TranslationManager.getInstance(context).findLanguageOrReload(str6);

        // With no matching language, a not-supported tip goes through the callback, or the method
        // returns silently if there is no callback.
        if (language == null) {
            if (this.callback != null) {
                this.callback.applyText(context.getString(R.string.voice_not_support_str));
                return;
            }
            return;
        }
        // Speech rate is read from MMKV on every call and defaults to 1.0 when unset.
        TranslateHelper.setSpeechRate(MmkvUtils.getInstance(context).getFloat("SPEED_RATE_KEY", 1.0f));
        TranslateHelper.speak(context, str, language, new AdParsingUtils(0) {
            @Override
            public final void onResult(int i, String str2, String str3) {
                // The speech callback posts its follow-up onto this view's message queue instead
                // of running it on the calling thread.
                TranslationResultView.this.post(new TaskRunner6(TranslationResultView.this, (byte) 5));
            }
        });
    }

    public final void loadAiResult() {
        // With no source text nothing is requested, and the result area is cleared and the spinner
        // hidden.
        if (TextUtils.isEmpty(this.sourceText)) {
            binding.resultText.setText("");
            binding.progressBar.setVisibility(8);
            return;
        }

        AiEnhanceHelper aiEnhanceHelper = AiEnhanceHelper.getInstance2();
        String sourceText = this.sourceText;
        String str = this.sourceLang;
        String str2 = this.targetLang;
        aiEnhanceHelper.getClass();
        // A result that fetchResult already returns is shown at once, which also invalidates older
        // requests through showAiResult.
        TranslateResult result = AiEnhanceHelper.fetchResult(context, sourceText, str, str2);
        if (result != null) {
            showAiResult(result);
            return;
        }
        binding.resultText.setText("");
        binding.progressBar.setVisibility(0);
        // Pre-increments ocrSerial and hands the new value to AiResultTask, so any later
        // showAiResult makes this serial differ from the field.
        int serial = ++ocrSerial;
        new AiResultTask((byte) 1, serial, this, aiEnhanceHelper).run();
    }

    public final void translate(String str) {
        // Only one translation runs at a time, and calls made while translating are dropped, not
        // queued.
        if (TextUtils.isEmpty(str) || translating) {
            return;
        }
        this.translating = true;
        // Captures requestSerial without changing it, so the listener can tell whether
        // showAiResult ran in between.
        int serial = this.requestSerial;
        TranslationResultTextViewBinding viewBinding = binding;
        viewBinding.progressBar.setVisibility(0);
        viewBinding.resultText.setText("");
        hideRetryPreview();
        TranslationManager.getInstance(context).translateText(str, sourceLang, targetLang, false, new TranslateListener() {
            @Override
            public final void onFail(int i, String str3) {
                TranslationResultView txtRes = TranslationResultView.this;
                // 视图已移除或请求已过期时忽略结果
                if (!txtRes.isAttachedToWindow()) return;
                if (serial != txtRes.requestSerial) return;
                txtRes.translating = false;
                txtRes.binding.progressBar.setVisibility(8);
                if (txtRes.callback != null) {
                    UnifiedCaptureService unifiedCaptureService = txtRes.callback.service;
                    // Two specific error codes map to fixed messages, and any other code goes to
                    // ErrorMessageFormatter together with the service's message.
                    if (i == 69004) {
                        unifiedCaptureService.showTip(0, unifiedCaptureService.getString(R.string.translation_result_error));
                    } else {
                        str3 = i == 58001 ? unifiedCaptureService.getString(R.string.language_setting_error): str3;
                        unifiedCaptureService.showTip(0, ErrorMessageFormatter.buildErrorMessage(unifiedCaptureService.getApplicationContext(), i, str3));
                    }
                }
            }

            @Override
            public final void onSuccess(BaseTranslateVO baseTranslateVO, int i, boolean z) {
                TranslationResultView translationResultView = TranslationResultView.this;
                Context context = translationResultView.context;
                TranslationResultTextViewBinding translationResultTextViewBinding = binding;
                // Applies the same detached-or-stale check as onFail before touching any view.
                if (!translationResultView.isAttachedToWindow() || serial != translationResultView.requestSerial) {
                    return;
                }
                translationResultView.translating = false;
                translationResultTextViewBinding.progressBar.setVisibility(8);
                TextView textView = translationResultTextViewBinding.resultText;
                // ListTranslateVO results are read through their own getTranslateResult, and any
                // other VO uses the base method.
                String translateResult = baseTranslateVO instanceof ListTranslateVO ? ((ListTranslateVO) baseTranslateVO).getTranslateResult() : baseTranslateVO.getTranslateResult();
                textView.setText(ActivityRouter.formatText(translateResult));
                translationResultTextViewBinding.resultText.setMovementMethod(ScrollingMovementMethod.getInstance());
                translationResultTextViewBinding.resultText.scrollTo(0, 0);

                // Usage recording and the limit tip mirror showAiResult.
                TranslationUsageManager adTracker = TranslationUsageManager.getInstance(context);
                adTracker.recordTextTranslationUsage(context);
                if (adTracker.isTextUsageLimitReached(context) && translationResultView.callback != null) {
                    UnifiedCaptureService unifiedCaptureService = translationResultView.callback.service;
                    unifiedCaptureService.showTip(42, unifiedCaptureService.getString(R.string.translate_soft_remind_msg));
                }
            }
        });
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Marks the floating result as showing in FloatModeState for as long as this view is
        // attached.
        FloatModeState.setResultShowing(true);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FloatModeState.setResultShowing(false);
        // Removes the same observer instances the constructor added; otherwise the bus would keep
        // them, and through them this view, alive.
        LiveEventBus.get("RESULT_OCR_VALUE_CHANGE", String.class).removeObserver(this.ocrObserver);
        LiveEventBus.get("RESULT_TRANSLATE_VALUE_CHANGE", String.class).removeObserver(this.translateObserver);
        LiveEventBus.get("AI_QUOTA_CHANGE", String.class).removeObserver(this.quotaObserver);
        // Stops any speech started by speak.
        TranslateHelper.stop();
    }
}
