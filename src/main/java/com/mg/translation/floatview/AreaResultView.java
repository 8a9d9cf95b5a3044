/*
 * Shows a floating panel with the recognized source text in an editable field and its translation
 * below. It also has language labels and copy, speak, close and retranslate buttons. On attach it
 * fills both fields from the constructor values and may copy them to the clipboard. If no
 * translation was given, it calls translateSource, whose InnerTranslateListener routes the outcome
 * to showResult or to accessibilityListen. A single tap on the source field enters edit mode, and
 * back, settings or exitEditMode leaves it. Two LiveEventBus observers, registered in the
 * constructor and removed on detach, refresh the language labels; detaching also stops speech.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.databinding.AreaResultViewBinding;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.tts.TtsAdapter;
import com.mg.translation.tts.TtsCallback;
import com.mg.translation.utils.TranslateUtils;

import unnamed.AreaResultClickListener;
import unnamed.AreaResultObserver;
import unnamed.GestureDetectorTouchListener;
import unnamed.Helpers;
import unnamed.SdkUtils;
import unnamed.SpeakCallback;

public class AreaResultView extends LinearLayout {
    public final Context context;
    public final AreaResultViewBinding binding;
    /**
     * Receives error, limit and close requests. Every call site checks it for null, so the view
     * still works without one.
     */
    public final AccessibilityListen accessibilityListen;
    public final SpeakCallback translateCallback;
    public static final int DEFAULT_INDEX = 0;
    public String sourceText;
    public String translateText;
    /**
     * True from a single tap on the source field until exitEditMode. The back and settings keys
     * check it to choose between leaving edit mode and closing the panel.
     */
    public boolean editing = false;
    /**
     * Snapshot of the source text, taken when editing starts.
     */
    public String originalSource = "";
    /**
     * Both observers share one class; the second argument, 0 or 1, is what tells the source and
     * target instances apart.
     */
    public final AreaResultObserver sourceObserver = new AreaResultObserver(this, DEFAULT_INDEX);
    public final AreaResultObserver translateObserver = new AreaResultObserver(this, 1);

    public interface AccessibilityLayoutListen {

    }

    public interface AccessibilityListen {
        void onResult(String sourceText, String translateText, boolean isSuccess);

        void onTextReady(String source);

        void onError(String msg);

        void onLimitReached();

        void onDestroy();
    }

    public AreaResultView(Context context, String sourceText, String translateText,
                          AccessibilityListen accessibilityListen, SpeakCallback translateCallback) {
        super(context);

        this.sourceText = sourceText;
        this.translateText = translateText;
        this.accessibilityListen = accessibilityListen;
        this.translateCallback = translateCallback;
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.area_result_view, this, true, null);

        // One click class serves six buttons, told apart by the index 0 to 5 passed with it, so
        // each index must belong to exactly one button.
        binding.closeButton.setOnClickListener(new AreaResultClickListener(this, DEFAULT_INDEX));

        // 朗读按钮
        binding.speechButton.setOnClickListener(new ClickDispatcher(this, 1));

        // 复制原文按钮
        binding.sourceCopyButton.setOnClickListener(new AreaResultClickListener(this, 1));

        // 复制翻译结果按钮
        binding.copyButton.setOnClickListener(new AreaResultClickListener(this, 2));

        // 设置源国家 文字按钮
        binding.sourceCountryText.setOnClickListener(new AreaResultClickListener(this, 3));

        // 设置目标国家 文字按钮
        binding.targetCountryText.setOnClickListener(new AreaResultClickListener(this, 4));

        // 重新翻译按钮
        binding.translateButton.setOnClickListener(new AreaResultClickListener(this, 5));


        // 禁用密码转换
        binding.sourceEditText.setTransformationMethod(null);
        // Lets the field's text scroll within its height instead of growing.
        binding.sourceEditText.setMovementMethod(ScrollingMovementMethod.getInstance());

        final GestureDetector gestureDetector = new GestureDetector(this.context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap while already editing is consumed without taking a new snapshot or moving
                // the cursor.
                if (editing) {
                    return true;
                }

                editing = true;
                originalSource = binding.sourceEditText.getText().toString();

                // 允许编辑
                binding.sourceEditText.setFocusable(true);
                binding.sourceEditText.setFocusableInTouchMode(true);
                binding.sourceEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                binding.sourceEditText.setCursorVisible(true);
                binding.sourceEditText.requestFocus();
                binding.sourceEditText.setSelection(binding.sourceEditText.getText().length());

                // - 在编辑模式下，固定根布局高度，并让输入框扩展填满
                ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
                // Pins the root to its current pixel height so that hiding the translation section
                // does not shrink the window; the edit field then takes the freed space.
                lp.height = binding.getRoot().getHeight();
                binding.getRoot().requestLayout();

                binding.translationSection.setVisibility(GONE);
                binding.translateButton.setVisibility(VISIBLE);

                // Lifts any height cap, such as the 100 dp one that exitEditMode sets, so the
                // weighted height below is not clipped.
                binding.sourceEditText.setMaxHeight(Integer.MAX_VALUE);

                // LayoutParams here resolves to LinearLayout.LayoutParams, so the field's parent
                // must be a LinearLayout. In a vertical one, height 0 with weight 1 gives the
                // field all the space its siblings leave over.
                LayoutParams linearParams = (LayoutParams) binding.sourceEditText.getLayoutParams();
                linearParams.height = 0;  // 使用0高度配合weight
                linearParams.weight = 1.0f; // 设置权重以填满可用空间
                binding.sourceEditText.setLayoutParams(linearParams);

                return true; // 消费事件
            }
        });

        binding.sourceEditText.setOnTouchListener(new GestureDetectorTouchListener(gestureDetector, DEFAULT_INDEX));

        binding.sourceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps sourceText equal to the field after every change, including programmatic
                // setText, so a later attach shows the edited text.
                AreaResultView.this.sourceText = s.toString();
            }
        });

        loadSourceLanguage();
        loadTranslateLanguage();
        // observeForever is not bound to any lifecycle, so these observers stay registered until
        // onDetachedFromWindow removes them.
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observeForever(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observeForever(translateObserver);
    }

    public String getSourceContent() {
        return binding.sourceEditText.getText().toString();
    }

    public String getTranslateResult() {
        return binding.translateTextView.getText().toString();
    }

    public void exitEditMode() {
        // Returns early when not editing, so repeated calls are harmless.
        if (!editing) {
            return;
        }
        editing = false;

        // 禁用编辑
        binding.sourceEditText.clearFocus();
        binding.sourceEditText.setFocusable(false);
        binding.sourceEditText.setFocusableInTouchMode(false);
        binding.sourceEditText.setInputType(InputType.TYPE_NULL);

        binding.sourceEditText.setTransformationMethod(null);
        binding.sourceEditText.setCursorVisible(false);

        LayoutParams params = (LayoutParams) binding.sourceEditText.getLayoutParams();
        params.height = LayoutParams.WRAP_CONTENT; // 恢复自适应高度
        params.weight = 0; // 清除权重
        binding.sourceEditText.setLayoutParams(params);

        Resources rs = context.getResources();
        DisplayMetrics displayMetrics = rs.getDisplayMetrics();
        // Restores the normal size limits in pixels. At density 3 the field spans 120 to 300 px
        // and scrolls beyond that.
        int maxHeight = (int) (100 * displayMetrics.density);
        binding.sourceEditText.setMaxHeight(maxHeight);
        int minHeight = (int) (40 * displayMetrics.density);
        binding.sourceEditText.setMinHeight(minHeight);

        // 重新设置movement method
        binding.sourceEditText.setMovementMethod(ScrollingMovementMethod.getInstance());

        binding.translateButton.setVisibility(GONE);
        binding.translationSection.setVisibility(VISIBLE);

        // - 在普通模式下，重新设置为自适应高度 (WRAP_CONTENT)
        ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
        // Releases the height pinned in onSingleTapUp so the panel resizes around the restored
        // translation section.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.getRoot().requestLayout();
    }

    /**
     * Looks up the stored source code in the OCR language list; with no match, the label keeps its
     * current text. Auto-Latin languages get the auto_latin_str resource appended, joined by the "
     * (" and ")" pieces passed to the helpers.
     */
    public void loadSourceLanguage() {
        String sourceCountryLanguage = MmkvUtils.getInstance(context).getString("source_country_language", null);
        LanguageVO languageVO = MangoAnalyzerTranslator.getInstance(context).ocrControl.findLanguage(sourceCountryLanguage);
        if (languageVO != null) {
            String typeString = context.getString(languageVO.type);
            if (TranslateUtils.isAutoLatin(languageVO)) {
                StringBuilder typeStringBuilder = SdkUtils.buildTextPair(typeString, " (");
                typeString = Helpers.appendResString(context, R.string.auto_latin_str, typeStringBuilder, ")");
            }

            binding.sourceCountryText.setText(typeString);
        }
    }

    public void loadTranslateLanguage() {
        String languages = MmkvUtils.getInstance(context).getString("translate_country_language", null);
        MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(context);
        // Uses the translation language list, unlike the source label, which uses the OCR list.
        LanguageVO languageVO = translator.translateControl.findLanguage(languages, true);
        if (languageVO != null) {
            String typeString = context.getString(languageVO.type);
            binding.targetCountryText.setText(typeString);
        }
    }

    private final class InnerTranslateListener implements TranslateListener {

        @Override
        public void onSuccess(BaseTranslateVO baseTranslateVO, int translateType, boolean isSupportCache) {
            // A result that arrives after the panel has left the window is dropped without
            // touching views or callbacks.
            if (!isAttachedToWindow()) {
                return;
            }

            String translateResult = baseTranslateVO.getTranslateResult();
            showResult(translateResult, true);
        }

        @Override
        public void onFail(int errorType, String errorMsg) {
            if (!isAttachedToWindow()) {
                return;
            }

            AccessibilityListen callback = accessibilityListen;

            // Code -301 reports the message and closes the panel, falling back to the
            // translate_free_error string when the message is empty. Code 7000 reports the limit
            // and closes. Any other code shows the message in the result area with copying off, so
            // error text is never auto-copied.
            if (errorType == -301) {
                String finalErrorMsg = errorMsg;
                if (TextUtils.isEmpty(errorMsg)) {
                    finalErrorMsg = context.getString(R.string.translate_free_error);
                }

                if (callback != null) {
                    callback.onError(finalErrorMsg);
                    callback.onDestroy();
                }
            } else if (errorType == 7000) {
                if (callback != null) {
                    callback.onLimitReached();
                    callback.onDestroy();
                }
            } else {
                showResult(errorMsg, false);
            }
        }
    }

    /**
     * Hides the progress bar, trims the text and shows it; null is shown as empty. Copying needs
     * shouldCopy, the auto-copy setting and a non-empty trimmed result, so "  " becomes "" and is
     * not copied.
     */
    public void showResult(String result, boolean shouldCopy) {
        binding.progressBar.setVisibility(GONE);
        binding.progressBar.clearAnimation();

        if (result != null) {
            result = result.trim();
        }

        binding.translateTextView.setText(result);

        Context ctx = context;
        boolean shouldAutoCopy = BaseUtils.isAutoCopyTranslate(ctx);

        if (shouldCopy && shouldAutoCopy && !TextUtils.isEmpty(result)) {
            BaseUtils.copyToClipboard(ctx, result);
        }

        // 延迟200毫秒执行
        binding.sourceLayout.postDelayed(binding.sourceLayout::requestLayout, 200);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The settings key is handled exactly like back. Only ACTION_DOWN acts, so one press runs
        // once, and the event still goes to super in every case.
        boolean isBackButton = event.getKeyCode() == KeyEvent.KEYCODE_BACK ||
                event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS;

        if (isBackButton && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (editing) {
                exitEditMode();
            } else {
                if (accessibilityListen != null) {
                    accessibilityListen.onDestroy();
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Translates the field's current text rather than the sourceText field, using the stored
     * source and target codes. The progress bar shown here is hidden again in showResult.
     */
    public void translateSource() {
        String sourceCode = MmkvUtils.getInstance(context).getString("source_country_language", null);
        String targetCode = MmkvUtils.getInstance(context).getString("translate_country_language", null);
        String content = getSourceContent();
        binding.progressBar.setVisibility(VISIBLE);
        MangoAnalyzerTranslator.getInstance(context).translateText(content, sourceCode, targetCode, new InnerTranslateListener());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        String tempSourceText = sourceText;
        String tempTranslateText = translateText;
        sourceText = tempSourceText;
        translateText = tempTranslateText;

        String languageCode = MmkvUtils.getInstance(context).getString("translate_country_language", null);
        // Right-to-left targets get TEXT_DIRECTION_ANY_RTL, so any strong right-to-left character
        // lays the result out right to left; other targets follow the locale.
        boolean isTargetRTL = TranslateUtils.isRtlLanguage(languageCode);

        if (isTargetRTL) {
            binding.translateTextView.setTextDirection(TEXT_DIRECTION_ANY_RTL);
        } else {
            binding.translateTextView.setTextDirection(TEXT_DIRECTION_LOCALE);
        }

        if (!TextUtils.isEmpty(sourceText)) {
            binding.sourceEditText.setText(sourceText);
            // Auto-copying the source is its own setting, separate from the translation auto-copy
            // below. When both are on, the translation is copied last and stays on the clipboard.
            boolean autoCopySource = MmkvUtils.getInstance(context).getBoolean("setting_auto_copy_source_state", false);
            if (autoCopySource && !TextUtils.isEmpty(sourceText)) {
                BaseUtils.copyToClipboard(context, sourceText);
            }
        }

        if (!TextUtils.isEmpty(translateText)) {
            binding.translateTextView.setText(translateText);


            if (BaseUtils.isAutoCopyTranslate(context)) {
                BaseUtils.copyToClipboard(context, translateText);
            }

            // 延迟200毫秒执行
            binding.sourceLayout.postDelayed(binding.sourceLayout::requestLayout, 200);
        } else {
            binding.sourceLayout.postDelayed(binding.sourceLayout::requestLayout, 200);
            // With no translation supplied, the panel starts one right away from the text just
            // shown.
            translateSource();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
        // Stops any speech still playing when the panel leaves the window.
        TtsAdapter.stop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An outside touch closes the panel through the listener and is consumed even when no
        // listener is set.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            if (accessibilityListen != null) {
                accessibilityListen.onDestroy();
            }
            return true; // 消费事件
        }
        return super.onTouchEvent(event);
    }

    /**
     * Moves TTS error handling onto the view's UI thread: onError only posts a RunnableDispatcher,
     * which runs later on that thread.
     */
    static class SpeakErrorPoster extends TtsCallback.SimpleSpeakCallback {
        public final AreaResultView owner;

        public SpeakErrorPoster(AreaResultView owner) {
            this.owner = owner;
        }

        @Override
        public void onError(int errorCode, String text, String engine) {
            RunnableDispatcher speakCallbackRunnable = new RunnableDispatcher(this, 2);
            owner.post(speakCallbackRunnable);
        }
    }
}
