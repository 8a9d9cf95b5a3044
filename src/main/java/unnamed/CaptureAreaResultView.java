/*
 * A floating result panel for a captured screen region that shows the source text in an editable
 * field next to its translation. It has buttons for closing, copying, speech, choosing languages
 * and translating again. On attach it fills both fields from the constructor's texts and either
 * shows the given translation or calls startTranslation. Results delivered through
 * CaptureAreaResultListener then go to reportResult and showTranslatedText. Language labels follow
 * two LiveEventBus channels, observed from construction until detach. The back key, the settings
 * key and outside touches either end editing or ask the ResultRequest to close the panel.
 */
package unnamed;

import com.mg.translation.tts.TtsAdapter;

import androidx.databinding.DataBindingUtil;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingUtil;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.databinding.AreaResultViewBinding;
import com.mg.translation.utils.TranslateUtils;

public final class CaptureAreaResultView extends LinearLayout {

    /**
     * May be null. Every close and every analytics report checks it first, and its service is cast
     * to UnifiedCaptureService.
     */
    public final ResultRequest callback;
    public final Context context;
    public final AreaResultViewBinding binding;
    public final AreaResultPositioner statsSink;
    public final LifecycleHelper backPressHandler;
    /**
     * Set by the first reportResult call and never cleared here, so analytics and the success
     * notice go out at most once per view instance.
     */
    public boolean translating;
    /**
     * Initial texts. onAttachedToWindow writes them into the fields, and an empty translatedText
     * there starts a new translation.
     */
    public String sourceText;
    public String translatedText;
    /**
     * Timing logs and the traced task runner are used only when this is above zero and the app is
     * debuggable.
     */
    public final long frameId;
    public final long frameStartNanos;
    /**
     * True while the source field is in edit mode. deactivateEditing returns early when it is
     * false, and the back key closes the panel only when it is false.
     */
    public boolean isEditing = false;
    public String cachedText = "";

    public CaptureAreaResultView(Context context,
                                      String sourceText,
                                      String translatedText,
                                      ResultRequest callback,
                                      AreaResultPositioner statsSink,
                                      long frameId,
                                      long frameStartNanos) {
        super(context);
        // Created before inflation. onAttach and onDetach tie its lifetime to the window, and
        // dispatchKeyEvent forwards back-key presses to it.
        this.backPressHandler = new LifecycleHelper(this, new BackPressHandler(this, (byte) 0));
        this.sourceText = sourceText;
        this.translatedText = translatedText;
        this.callback = callback;
        this.statsSink = statsSink;
        this.context = context;
        this.frameId = frameId;
        this.frameStartNanos = frameStartNanos;
        // Inflating with attachToParent set to true makes this LinearLayout the parent, so the
        // binding's children are already part of the view.
        this.binding = (AreaResultViewBinding) DataBindingUtil.inflate((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE), R.layout.area_result_view, this, true, null);
        binding.closeButton.setOnClickListener(new ActionClickListener1(this, (byte) 0));
        binding.copyButton.setOnClickListener(new MultiActionClickListener2(this, (byte) 0));
        binding.sourceCopyButton.setOnClickListener(new ClickActionHandler2(this, (byte) 0));
        binding.speechButton.setOnClickListener(new MultiClickListener2(this, (byte) 0));
        binding.sourceCountryText.setOnClickListener(new CaptureActionClickListener(this, (byte) 0));
        binding.targetCountryText.setOnClickListener(new ButtonClickDispatcher(this, (byte) 1));
        binding.translateButton.setOnClickListener(new ActionClickListener3(this, (byte) 0));

        // No transformation and a scrolling movement method let long captured text scroll inside
        // the source field.
        binding.sourceEditText.setTransformationMethod(null);
        binding.sourceEditText.setMovementMethod(android.text.method.ScrollingMovementMethod.getInstance());

        // Touches on the source field are fed to a GestureDetector that is driven by
        // EditTapListener.
        GestureDetector gestureDetector = new GestureDetector(this.context, new EditTapListener(this));
        binding.sourceEditText.setOnTouchListener(new GestureTouchListener(gestureDetector));

        binding.sourceEditText.addTextChangedListener(new TextChangeListener(this));
        // The labels are set once here from the stored language codes; later changes arrive
        // through the two observers registered below.
        applySourceLanguage();
        applyTranslateLanguage();
        // observeForever does not follow any lifecycle, so both observers must be removed in
        // onDetachedFromWindow; otherwise the bus keeps referencing this view.
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observeForever(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observeForever(translateObserver);
    }

    /**
     * Returns the source field to display mode. It drops focus and input so no keyboard can open,
     * restores wrap-content height with zero weight, and bounds the height between 40 dp and 100
     * dp. It then hides the translate button and shows the translation section. It does nothing
     * when the view is not editing.
     */
    public final void deactivateEditing() {
        if (!isEditing) return;
        isEditing = false;
        
        binding.sourceEditText.clearFocus();
        binding.sourceEditText.setFocusable(false);
        binding.sourceEditText.setFocusableInTouchMode(false);
        // TYPE_NULL together with the non-focusable flags stops the soft keyboard from being
        // offered for the field.
        binding.sourceEditText.setInputType(android.text.InputType.TYPE_NULL);
        binding.sourceEditText.setTransformationMethod(null);
        binding.sourceEditText.setCursorVisible(false); // Hide cursor

        // Reset to Auto-Fit
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.sourceEditText.getLayoutParams();
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Weight 0 stops the field from claiming leftover space in the LinearLayout, so
        // WRAP_CONTENT takes effect.
        params.weight = 0;
        binding.sourceEditText.setLayoutParams(params);
        
        // Apply max height limit
        int maxHeight = (int) (100 * context.getResources().getDisplayMetrics().density);
        binding.sourceEditText.setMaxHeight(maxHeight);
        binding.sourceEditText.setMinHeight((int) (40 * context.getResources().getDisplayMetrics().density));
        
        // Ensure scrolling is enabled for long text
        binding.sourceEditText.setMovementMethod(android.text.method.ScrollingMovementMethod.getInstance());

        binding.translateButton.setVisibility(GONE);
        binding.translationSection.setVisibility(VISIBLE);
        
        // The source container is also reset to wrap content and laid out again, so the panel
        // shrinks back after editing.
        View root = binding.sourceLayout;
        root.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        root.requestLayout();
    }

    /**
     * Resolves the stored source code through findLanguageFromOcr; a null language leaves the
     * label unchanged. Auto-Latin languages get the auto_latin_str text appended in parentheses
     * after the display name.
     */
    public final void applySourceLanguage() {
        String spCode = MmkvUtils.getInstance(context).getString(
                "source_country_language", null);
        LanguageVO language = TranslationManager.getInstance(context).findLanguageFromOcr(spCode);
        if (language != null) {
            String name = NativeLanguageNames.getDisplayName(context, language);
            if (TranslateUtils.isAutoLatin(language)) {
                name += " (" + context.getString(R.string.auto_latin_str) + ")";
            }
            binding.sourceCountryText.setText(name);
        }
    }

    /**
     * Works like applySourceLanguage for the target language, but resolves it with
     * findLanguageOrReload and adds no suffix.
     */
    public final void applyTranslateLanguage() {
        String spCode = MmkvUtils.getInstance(context).getString(
                "translate_country_language", null);
        LanguageVO language = TranslationManager.getInstance(context).
                findLanguageOrReload(spCode);
        if (language != null) {
            String name = NativeLanguageNames.getDisplayName(context, language);
            binding.targetCountryText.setText(name);
        }
    }

    /**
     * Although declared after the constructor, this field is initialised before the constructor
     * body runs, because Java runs field initialisers right after super(context). Both observers
     * are therefore non-null when registered.
     */
    public final SourceChangeObserver sourceObserver = new SourceChangeObserver(this, (byte) 0);

    public final TranslateChangeObserver translateObserver = new TranslateChangeObserver(this);

    /**
     * Both durations use the same nanoTime sample and integer division by 1,000,000, so a gap of
     * 2,499,999 ns logs as 2 ms. translationMs counts from the request start, and frameMs counts
     * from the frame start given at construction.
     */
    public final void logTextSetTiming(int actualOrError, long translationStartNanos, String outcome) {
        long textSetNanos = System.nanoTime();
        long translationDurationMs = (textSetNanos - translationStartNanos) / 1_000_000L;
        long frameDurationMs = (textSetNanos - frameStartNanos) / 1_000_000L;
        DebugLogger.log(context,
                "scene=screen_region frame=" + frameId
                        + " stage=text_set outcome=" + outcome
                        + " actualOrError=" + actualOrError
                        + " translationMs=" + translationDurationMs
                        + " frameMs=" + frameDurationMs);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only a key-down of BACK or SETTINGS acts. While editing, it only leaves edit mode;
        // otherwise it closes the panel through the callback. Every event, including key-up, is
        // still passed to super, and super's return value is returned.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                backPressHandler.onKeyEvent(event);
                if (isEditing) {
                    deactivateEditing();
                } else if (callback != null) {
                    callback.onClose();
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Guarded by translating, so only the first call on this instance reports anything; a later
     * result from translating again sends nothing. A success shows the translate_result_success
     * notice. Both outcomes send analytics with the request flag, 0L, the code, and "ok" or
     * "fail".
     */
    public final void reportResult(int errorCode, boolean success) {
        if (translating) return;
        translating = true;
        if (this.callback != null) {
            UnifiedCaptureService service = (UnifiedCaptureService) this.callback.service;
            if (success) {
                ConfigSupplier.showNotice(service.getApplicationContext(),
                        "translate_result_success");
            }
            service.reportAnalytics(this.callback.flag, 0L,
                    errorCode, success ? "ok" : "fail");
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A touch outside the view closes the result
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            if (callback != null) {
                callback.onClose();
            }
            // The outside touch is consumed even without a callback, so it never reaches super.
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Hides the progress bar and shows the text trimmed and scrolled to the top, so "  hi " is
     * shown as "hi". The text is copied only when allowAutoCopy and the auto-copy setting are both
     * on and the trimmed text is not empty. A DispatchRunnable10 is then posted to run 200 ms
     * later on the source layout.
     */
    public final void showTranslatedText(String text, boolean allowAutoCopy) {
        binding.progressBar.setVisibility(GONE);
        binding.progressBar.clearAnimation();
        // A null text skips trimming, and setText(null) leaves the text view empty.
        if (text != null) {
            text = text.trim();
        }
        binding.translateTextView.setText(text);
        binding.translateTextView.setVisibility(VISIBLE);
        binding.translateTextView.scrollTo(0, 0);
        boolean autoCopy = BaseUtils.isAutoCopyTranslate(context);
        if (allowAutoCopy && autoCopy && !TextUtils.isEmpty(text)) {
            BaseUtils.copyToClipboard(context, text);
        }
        binding.sourceLayout.postDelayed(new DispatchRunnable10(this, (byte) 0), 200);
    }

    /**
     * Reads both stored language codes and the current, possibly edited, source text, shows the
     * progress bar and hands everything to a TranslateRunnable. Timing is on only for a positive
     * frameId in a debuggable build. Then the start is logged and the task goes through
     * TaskRunner8, tagged with the scene and frame; otherwise run() is called directly.
     */
    public final void startTranslation() {
        String sourceSpCode = MmkvUtils.getInstance(context).getString(
                "source_country_language", null);
        String targetSpCode = MmkvUtils.getInstance(context).getString(
                "translate_country_language", null);
        String sourceContent = getSourceContent();
        long timingStartNanos = System.nanoTime();
        boolean timingEnabled = frameId > 0
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (timingEnabled) {
            long frameDurationMs = (timingStartNanos - frameStartNanos) / 1_000_000L;
            DebugLogger.log(context,
                    "scene=screen_region frame=" + frameId
                            + " stage=translation_start frameMs=" + frameDurationMs);
        }

        binding.progressBar.setVisibility(VISIBLE);
        // INVISIBLE rather than GONE keeps the text view's space, so the layout does not jump
        // while the progress bar is shown.
        binding.translateTextView.setVisibility(INVISIBLE);
        TranslateRunnable translateTask = new TranslateRunnable(this, sourceContent, sourceSpCode, targetSpCode, timingEnabled, timingStartNanos);
        if (timingEnabled) {
            TaskRunner8.execute("screen_region", frameId, translateTask);
        } else {
            translateTask.run();
        }
    }

    public String getSourceContent() {
        return binding.sourceEditText.getText().toString();
    }

    public String getTranslateResult() {
        return binding.translateTextView.getText().toString();
    }

    /**
     * 视图添加到窗口
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        
        backPressHandler.onAttach();

        String currentSourceText = sourceText;
        String currentTranslatedText = translatedText;

        // 重新设置值
        sourceText = currentSourceText;
        translatedText = currentTranslatedText;

        // The translation's text direction follows the stored target code: ANY_RTL for
        // right-to-left targets, and first-strong with an LTR fallback otherwise.
        String targetCode = MmkvUtils.getInstance(context)
                .getString("translate_country_language", null);
        boolean isRtl = LanguageUtils.is250RightToLeft(targetCode);

        // 根据目标语言方向设置译文的文字方向
        if (isRtl) {
            binding.translateTextView.setTextDirection(TEXT_DIRECTION_ANY_RTL);
        } else {
            binding.translateTextView.setTextDirection(TEXT_DIRECTION_FIRST_STRONG_LTR);
        }

        // The source is copied to the clipboard only when setting_auto_copy_source_state is set;
        // it defaults to false.
        if (!TextUtils.isEmpty(sourceText)) {
            binding.sourceEditText.setText(sourceText);
            boolean autoCopySourceVal = MmkvUtils.getInstance(context)
                    .getBoolean("setting_auto_copy_source_state", false);
            if (autoCopySourceVal && !TextUtils.isEmpty(sourceText)) {
                BaseUtils.copyToClipboard(context, sourceText);
            }
        }
        // A non-empty translation from the constructor is shown as it is, with no request and no
        // reportResult call. Otherwise startTranslation runs, so each attach without a translation
        // starts a new request. Both branches post the same delayed runnable.
        if (!TextUtils.isEmpty(translatedText)) {
            binding.translateTextView.setText(translatedText);
            BaseUtils.applyTypeface(binding.translateTextView);
            boolean autoCopyTranslateVal = BaseUtils.isAutoCopyTranslate(context);
            if (autoCopyTranslateVal) {
                BaseUtils.copyToClipboard(context, translatedText);
            }
            binding.sourceLayout.postDelayed(new DispatchRunnable10(this, (byte) 0), 200);
        } else {
            binding.sourceLayout.postDelayed(new DispatchRunnable10(this, (byte) 0), 200);
            startTranslation();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Mirrors attach: it releases the back handler and both bus observers and stops speech
        // playback through TtsAdapter.
        backPressHandler.onDetach();
        super.onDetachedFromWindow();
        
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);

        TtsAdapter.stop();
    }
}
