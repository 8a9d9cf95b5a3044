/*
 * Implements a floating view that shows source text above its translation. The result text is
 * either passed in or fetched from TranslationManager when the view attaches. Observers on two
 * LiveEventBus channels are registered in the constructor and removed on detach. expand turns the
 * source box into a full-height editor, and collapse restores the normal layout. dismiss leaves
 * edit mode first; a later dismiss removes the dialog through the capture service. When
 * saveHistory is set, each shown result or failure posts a delayed task, and the result is
 * reported to ScreenViewTracker.
 */
package unnamed;

import com.mg.translation.tts.TtsAdapter;

import com.mg.translation.floatview.BaseFloatView;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.utils.TranslationUsageManager;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.service.CaptureOptions;
import com.mg.translation.databinding.TranslationResultDialogViewBinding;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;
import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingUtil;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.utils.DialogSizeHelper;
import com.mg.translation.utils.TranslationUtils;

public final class TranslationResultDialog extends BaseFloatView {

    /**
     * The view takes the context passed to the constructor; it is used for preferences, strings,
     * language lookup and screen density.
     */
    public final Context context;
    public final String resultText;
    public final boolean saveHistory;
    public String sourceLang;
    public String targetLang;
    public String sourceText;
    /**
     * May be null. onLayoutChanged and onFail check for null and skip all service calls, including
     * the error tip.
     */
    public final CaptureOptions captureHolder;
    public TranslationResultDialogViewBinding binding = null;
    /**
     * True only between expand and collapse; dismiss reads it to decide whether to leave edit mode
     * or remove the dialog.
     */
    public boolean expanded = false;
    /**
     * Only read at detach; when true, TtsAdapter.stop is called there.
     */
    public boolean releaseOnDetach;

    /**
     * Holds a copy of the source text taken when edit mode starts.
     */
    public String lastText = "";

    /**
     * Registered with observeForever in the constructor and removed only in onDetachedFromWindow.
     */
    public final ChangeListener ocrObserver = new ChangeListener(this, (byte) 1);
    public final TranslateValueObserver translateObserver = new TranslateValueObserver(this);

    public TranslationResultDialog(Context context, String sourceText, String resultText, String sourceTranslateId, String targetLanguageId, boolean showHistoryRecord, CaptureOptions caller) {
        super(context);
        this.context = context;
        this.saveHistory = showHistoryRecord;
        this.captureHolder = caller;
        sourceLang = sourceTranslateId;
        this.sourceText = sourceText;
        targetLang = targetLanguageId;
        this.resultText = resultText;
        // The layout is inflated with this view as parent and attached immediately, so binding's
        // views are children of this dialog.
        final var mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = (TranslationResultDialogViewBinding) DataBindingUtil.inflate(mInflater, R.layout.translation_result_dialog_view, this, true, null);
        BaseUtils.applyTypeface(binding.sourceCountryText);

        binding.sourceEditText.setTransformationMethod(null);
        binding.sourceEditText.setMovementMethod(ScrollingMovementMethod.getInstance());

            // Touches on the source box go through this detector first, so gestures there are
            // handled by ResultGestureListener.
            GestureDetector flingDetector = new GestureDetector(context, new ResultGestureListener(this));
            binding.sourceEditText.setOnTouchListener(new GestureTouchListener(flingDetector));

        binding.sourceEditText.addTextChangedListener(new SourceTextWatcher(this));

            binding.sourceCopyButton.setOnClickListener(new ResultEditClickListener(this));

            binding.closeButton.setOnClickListener(new NavigationClickListener(this, (byte) 3));

            binding.copyButton.setOnClickListener(new ViewClickHandler(this, (byte) 5));

            binding.speechButton.setOnClickListener(new DialogActionClickListener(this, (byte) 4));

            binding.translateImage.setOnClickListener(new ViewClickListener(this, (byte) 5));

            binding.translateTextView.setOnClickListener(new ClickActionHandler(this, (byte) 3));

            binding.toCountryText.setOnClickListener(new ClickDispatcher(this, (byte) 3));

        // Fills the source-language label now; the target label below changes only when the code
        // resolves to a language, otherwise it keeps the layout's text.
        updateSourceLangLabel();
        LanguageVO targetLanguage = TranslationManager.getInstance(context).findLanguageOrReload(targetLang);
        if (targetLanguage != null) {
            String langName = NativeLanguageNames.getDisplayName(context, targetLanguage);
            binding.toCountryText.setText(langName);
        }
        // Registering here means updates can arrive before the view is attached.
        LiveEventBus.get("RESULT_OCR_VALUE_CHANGE", String.class).observeForever(ocrObserver);
        LiveEventBus.get("RESULT_TRANSLATE_VALUE_CHANGE", String.class).observeForever(translateObserver);

        DialogSizeHelper.applyDialogWidth(context, binding.sourceSection);
        fadeIn();
    }

    @Override
    public final void dismiss() {
        // Dismissing while editing only leaves edit mode; the dialog stays on screen until dismiss
        // is called again.
        if (expanded) {
            collapse();
        } else {
            onLayoutChanged();
        }
    }

    @Override
    public final void onLayoutChanged() {
        CaptureOptions capturePolicy = captureHolder;
        if (capturePolicy == null) {
            return;
        }
        // Removes the dialog from the overlay manager before the auto-translate state is cleared.
        capturePolicy.service.overlayManager.removeResultDialog(capturePolicy.service.getApplicationContext());
        // With auto translation active, the pending bitmap and pending-result flag are reset so
        // the service does not keep waiting for this result.
        if (capturePolicy.enabled) {
            if (capturePolicy.service.autoTranslateActive) {
                capturePolicy.service.pendingBitmap = null;
                capturePolicy.service.autoResultPending = false;
            }
        } else {
            UnifiedCaptureService svc = capturePolicy.service;
            TranslationUsageManager.getInstance(svc.getApplicationContext());
            svc.getApplicationContext();
        }
    }

    /**
     * Posts the delayed task after the configured result display time
     * (default 5 seconds, 2 seconds when set to 0).
     */
    public final void scheduleCollapse() {
        // Nothing is scheduled when saveHistory is false. Each call posts another task and never
        // cancels an earlier one. For example, a stored value of 3 gives a delay of 3000 ms.
        if (!saveHistory) return;
        MmkvUtils prefs = MmkvUtils.getInstance(context);
        int resultSpaceTime = prefs.getInt("key_result_space_time", 5);
        if (resultSpaceTime == 0) {
            resultSpaceTime = 2;
        }
        binding.closeButton.postDelayed(new DelayedDialogTask(this, (byte) 2), resultSpaceTime * 1000L);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // In one-line mode only "\n" characters are removed before display; other whitespace
        // stays.
        if (BaseUtils.isOcrOneLineMode(context) && !TextUtils.isEmpty(sourceText)) {
            sourceText = sourceText.replaceAll("\n", "");
        }

        binding.copyButton.setImageResource(R.drawable.ic_v3_volume);

        if (!TextUtils.isEmpty(sourceText)) {
            binding.sourceEditText.setText(sourceText);
        }

        // With a result supplied, it is shown directly and no translation request is made;
        // otherwise sourceText is translated, which is a no-op when it is empty.
        if (!TextUtils.isEmpty(resultText)) {
            binding.sourceCountryText.setText(resultText);
            binding.sourceCountryText.setMovementMethod(ScrollingMovementMethod.getInstance());
            // Only the masked form of the result is reported to the tracker.
            if (saveHistory) {
                ScreenViewTracker.startScreenView(context, TranslationUtils.maskSensitiveText(resultText), targetLang);
            }
            scheduleCollapse();
        } else {
            translate(sourceText);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Removing both observers here ends the registrations made in the constructor.
        LiveEventBus.get("RESULT_OCR_VALUE_CHANGE", String.class).removeObserver(ocrObserver);
        LiveEventBus.get("RESULT_TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
        if (releaseOnDetach) {
            TtsAdapter.stop();
        }
    }

    /**
     * Enters edit mode: the source box takes input and fills the panel, the result section hides.
     * collapse() undoes it.
     */
    public final void expand() {
        // Repeated calls while already editing do nothing, so lastText keeps the text from the
        // first expand.
        if (expanded) return;
        expanded = true;
        lastText = binding.sourceEditText.getText().toString();
        EditText editText = binding.sourceEditText;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setCursorVisible(true);
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
        // The root keeps its current height while the result section is hidden.
        View root = binding.getRoot();
        // Pins the root to its current pixel height so hiding the translation section does not
        // shrink the panel; collapse sets it back to WRAP_CONTENT.
        root.getLayoutParams().height = root.getHeight();
        root.requestLayout();
        binding.translationSection.setVisibility(View.GONE);
        binding.closeButton.setVisibility(View.VISIBLE);
        // Lifts the cap that collapse sets, so the editor can fill the space.
        editText.setMaxHeight(Integer.MAX_VALUE);
        LinearLayout.LayoutParams textLp = (LinearLayout.LayoutParams) editText.getLayoutParams();
        // Zero height with weight 1 makes the editor take all space left in the LinearLayout.
        textLp.height = 0;
        textLp.weight = 1;
        editText.setLayoutParams(textLp);
    }

    public final void collapse() {
        // Calling collapse when not expanded is a no-op.
        if (!expanded) return;
        expanded = false;

        EditText editText = binding.sourceEditText;

        editText.clearFocus();
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        // TYPE_NULL stops the keyboard from editing the box while it is read-only.
        editText.setInputType(InputType.TYPE_NULL);
        editText.setTransformationMethod(null);
        editText.setCursorVisible(false);
        LinearLayout.LayoutParams textLp = (LinearLayout.LayoutParams) editText.getLayoutParams();
        textLp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        textLp.weight = 0;
        editText.setLayoutParams(textLp);

        // Sizes are given in dp and converted by screen density; at density 2.0 the box is limited
        // to 80..200 px.
        editText.setMaxHeight((int) (100 * context.getResources().getDisplayMetrics().density));
        editText.setMinHeight((int) (40 * context.getResources().getDisplayMetrics().density));
        editText.setMovementMethod(ScrollingMovementMethod.getInstance());

        binding.closeButton.setVisibility(View.GONE);
        binding.translationSection.setVisibility(View.VISIBLE);
        View root = binding.getRoot();
        android.view.ViewGroup.LayoutParams rootParams = root.getLayoutParams();
        // Undoes the pinned height from expand so the root wraps its content again.
        rootParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        root.requestLayout();
    }

    public final void updateSourceLangLabel() {
        String code = sourceLang;
        // Only the exact string "Auto" counts as auto-detect, so "auto" would be looked up as a
        // language code.
        boolean isAuto = "Auto".equals(code);

        if (isAuto) {
            String autoDet = context.getString(R.string.language_Auto_Identify);
            binding.translateTextView.setText(autoDet);
        } else {
            // An unknown code leaves the current label text unchanged.
            LanguageVO sourceLanguage = TranslationManager.getInstance(context).findLanguageOrReload(code);
            if (sourceLanguage != null) {
                String langName = NativeLanguageNames.getDisplayName(context, sourceLanguage);
                binding.translateTextView.setText(langName);
            }
        }
    }

    public final void translate(final String text) {
        // Empty or null text returns before the progress bar is shown, so no loading state is left
        // behind.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // Show loading indicator, clear previous result
        binding.sourceCountryText.setText("");
        // The old result is cleared and the progress bar stays visible until a callback below
        // hides it.
        binding.progressBar.setVisibility(View.VISIBLE);

        TranslationManager manager = TranslationManager.getInstance(context);
        manager.translateText(text, sourceLang, targetLang, false, new TranslateListener() {
            @Override
            public final void onSuccess(BaseTranslateVO vo, int apiType, boolean isComplete) {
                // If the dialog was removed while the request ran, the callback changes nothing;
                // the progress bar is not touched.
                if (!TranslationResultDialog.this.isAttachedToWindow()) {
                    return;
                }

                // Hide loading indicator
                TranslationResultDialog.this.binding.progressBar.setVisibility(View.GONE);

                String result;
                if (vo instanceof ListTranslateVO) {
                    result = ((ListTranslateVO) vo).getTranslateResult();
                } else {
                    result = vo.getTranslateResult();
                }
                // The displayed text is the masked result, and the tracker gets the same masked
                // form.
                final String formatted = TranslationUtils.maskSensitiveText(result);

                TranslationResultDialogViewBinding currentBinding = TranslationResultDialog.this.binding;
                currentBinding.sourceCountryText.setText(formatted);
                currentBinding.sourceCountryText.setMovementMethod(ScrollingMovementMethod.getInstance());
                // Scrolls back to the top so a new result starts at its first line, even after the
                // previous one was scrolled.
                currentBinding.sourceCountryText.scrollTo(0, 0);

                if (TranslationResultDialog.this.saveHistory) {
                    ScreenViewTracker.startScreenView(TranslationResultDialog.this.context, TranslationUtils.maskSensitiveText(result), TranslationResultDialog.this.targetLang);
                }

                TranslationResultDialog.this.scheduleCollapse();
            }

            @Override
            public final void onFail(int errorCode, String errorMsg) {
                if (!TranslationResultDialog.this.isAttachedToWindow()) {
                    return;
                }

                // A tip is shown only when there is a caller service; the progress bar is hidden
                // either way.
                final CaptureOptions caller = TranslationResultDialog.this.captureHolder;
                String msg = errorMsg;
                if (caller != null) {
                    final UnifiedCaptureService service = caller.service;
                    // Error 69004 shows a fixed error string and ignores errorMsg; 58001 replaces
                    // errorMsg with the language-setting message before formatting; other codes
                    // pass errorMsg through unchanged.
                    if (errorCode == 69004) {
                        service.showTip(0, service.getString(R.string.translation_result_error));
                    } else {
                        if (errorCode == 58001) {
                            msg = service.getString(R.string.language_setting_error);
                        }
                        service.showTip(0, ErrorMessageFormatter.buildErrorMessage(service.getApplicationContext(), errorCode, msg));
                    }
                }

                // Hide loading indicator
                TranslationResultDialog.this.binding.progressBar.setVisibility(View.GONE);

                // The delayed task is posted after a failure too, so the dialog follows the same
                // timing whether or not translation succeeded.
                TranslationResultDialog.this.scheduleCollapse();
            }
        });
    }
}
