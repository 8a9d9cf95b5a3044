/*
 * Floating dialog that shows source text in an editable box and its translation below it, with
 * language labels and copy, speech, glossary and close controls. The constructor stores the text
 * and languages, wires listeners and two LiveEventBus observers, sets the width and fades in.
 * onAttachedToWindow then either shows a ready extraText or calls translate, and
 * ResultTranslateListener fills in the result and starts the auto-dismiss timer. A single tap puts
 * the source box into edit mode (isEditing), which hides the result section and pins the root
 * height. switchToReadOnly or the Back key undoes this, and onDetachedFromWindow removes both
 * observers and stops speech.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.databinding.TranslationResultDialogViewBinding;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.tts.TtsAdapter;
import com.mg.translation.tts.TtsCallback;
import com.mg.translation.utils.DialogSizeHelper;
import com.mg.translation.utils.TranslationUtils;

import unnamed.GestureDetectorTouchListener;
import unnamed.ResultDialogClickListener;
import unnamed.ResultDialogObserver;
import unnamed.TaskRunnable;

public class ResultDialogView extends BaseFloatView {
    /**
     * Every resource lookup, storage read and translator call in this class uses this context.
     */
    public final Context context;
    public final ResultDialogViewListen listener;
    /**
     * Assigned in the constructor before any listener is wired; all methods then read it without a
     * null check.
     */
    public TranslationResultDialogViewBinding binding = null;
    /**
     * May be the literal Auto, which updateSourceLanguage shows as the auto-identify label; it is
     * passed as is to translateText.
     */
    public String sourceLanguage;
    /**
     * Current source text. EditTextWatcher copies each edit into it, and onAttachedToWindow
     * removes its newlines in one-line OCR mode.
     */
    public String text;

    public interface ResultDialogViewListen {

        /**
         * 关闭事件监听器
         */
        void onDestroy();

        void onOcrResult(String result);

        void onTranslateResult(int currentPiece, String sourceStr, String retCallStr, boolean done);

        /**
         * 翻译错误回调
         * @param errorCode 错误码
         * @param errorMessage 错误信息
         */
        void onError(int errorCode, String errorMessage);

        /**
         * Has an empty default, so listeners need not implement it.
         */
        default void onExtraResult(String translateId, String from, String to, String sourceLanguage) {

        }
    }
    /**
     * When false, scheduleAutoDismiss does nothing and the dialog stays until it is closed.
     */
    public final boolean autoDismiss;
    /**
     * True while the source box is in edit mode. A single tap sets it (SingleTapEditListener);
     * switchToReadOnly clears it.
     */
    public boolean isEditing = false;
    public String destLanguage;
    /**
     * When non-empty, it is shown as the result and no translation is requested.
     */
    public final String extraText;
    /**
     * Snapshot of the box text, taken when edit mode starts.
     */
    public String originalText = "";
    public static final int DEFAULT_VALUE3 = 0;
    /**
     * Two observers share one class, told apart by the ints 0 and 1; both are removed in
     * onDetachedFromWindow.
     */
    public final ResultDialogObserver ocrObserver = new ResultDialogObserver(this, DEFAULT_VALUE3);
    public final ResultDialogObserver translateObserver = new ResultDialogObserver(this, DEFAULT_VALUE3 + 1);

    public ResultDialogView(Context context, String text, String extraText, String from, String to, boolean autoDismiss, ResultDialogViewListen listener) {
        super(context);
        this.context = context;
        this.autoDismiss = autoDismiss;
        this.listener = listener;
        this.sourceLanguage = from;
        this.text = text;
        this.destLanguage = to;
        this.extraText = extraText;
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.binding = DataBindingUtil.inflate(inflater, R.layout.translation_result_dialog_view, this, true, null);
        
        // A null transformation method shows the characters exactly as stored; switchToReadOnly
        // sets the same value again.
        binding.sourceEditText.setTransformationMethod(null);
        binding.sourceEditText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The detector sends a single tap on the source box to SingleTapEditListener, which turns
        // on edit mode.
        GestureDetector gestureDetector = new GestureDetector(context, new SingleTapEditListener(this));

        binding.sourceEditText.setOnTouchListener(new GestureDetectorTouchListener(gestureDetector, DEFAULT_VALUE3 + 1));


        // 编辑框文本变化监听器
        binding.sourceEditText.addTextChangedListener(new EditTextWatcher(this));

        binding.sourceCopyButton.setOnClickListener(new ResultDialogClickListener(this, 2));
        
        binding.closeButton.setOnClickListener(new ResultDialogClickListener(this, 3));

        binding.copyButton.setOnClickListener(new ClickDispatcher(this ,6));

        ResultDialogClickListener translateImage = new ResultDialogClickListener(this, 4);
        binding.translateImage.setOnClickListener(translateImage);

        binding.speechButton.setOnClickListener(new ResultDialogClickListener(this, 5));

        binding.glossaryButton.setOnClickListener(new ResultDialogClickListener(this, 6));

        binding.translateTextView.setOnClickListener(new ResultDialogClickListener(this, 0));
        
        binding.toCountryText.setOnClickListener(new ResultDialogClickListener(this, 1));

        // 更新语言显示
        updateSourceLanguage();

        // The target label is set only here, from the destLanguage passed to the constructor; a
        // null lookup leaves the layout's text.
        MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(context);
        LanguageVO language = translator.translateControl.findLanguage(destLanguage, true);
        if (language != null) {
            String countryName = context.getString(language.type);
            binding.toCountryText.setText(countryName);
        }

        LiveEventBus
                .get("RESULT_OCR_VALUE_CHANGE", String.class)
                .observeForever(ocrObserver);

        LiveEventBus
                .get("RESULT_TRANSLATE_VALUE_CHANGE", String.class)
                .observeForever(translateObserver);
        // Width is set and the fade-in starts only after all listeners and observers are in place.
        DialogSizeHelper.applyDialogWidth(context, binding.sourceSection);
        fadeIn();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int eventCode = event.getKeyCode();
        // Only key-down of Back or Settings counts. The first press leaves edit mode, and a press
        // when not editing asks the listener to close through onLayoutChanged. The event still
        // goes to super in both cases.
        if ((eventCode == KeyEvent.KEYCODE_BACK || eventCode == KeyEvent.KEYCODE_SETTINGS) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isEditing) {
                switchToReadOnly();
            } else {
                onLayoutChanged();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In one-line OCR mode every newline is removed with no space put in its place, so
        // "Hello\nworld" becomes "Helloworld".
        if (BaseUtils.isOcrOneLineMode(context)) {
            if (!TextUtils.isEmpty(text)) {
                text = text.replaceAll("\n", "");
            }
        }


        binding.copyButton.setImageResource(R.drawable.ic_result_dialog_volume_24);
        // 只有当文本不为空时才设置到EditText，避免清空EditText
        if (!TextUtils.isEmpty(text)) {
            binding.sourceEditText.setText(text);
        }
        
        // 如果有额外的翻译文本，直接显示
        if (!TextUtils.isEmpty(extraText)) {
            binding.sourceCountryText.setText(extraText);
            binding.sourceCountryText.setMovementMethod(ScrollingMovementMethod.getInstance());
            // With extraText there is no translate call, so the auto-dismiss timer starts right
            // away.
            scheduleAutoDismiss();
            return;
        }

        // translate returns at once for empty text, so no result arrives and no auto-dismiss is
        // scheduled.
        translate(text);
    }

    /**
     * The most recently scheduled dismiss, kept so that a new schedule can cancel it first.
     */
    private Runnable autoDismissTask;

    public final void scheduleAutoDismiss() {
        if (autoDismiss) {
            // Delay in seconds, default 5. A stored 0 becomes 2, so 0 gives 2000 ms and 5 gives
            // 5000 ms.
            int spaceTime = MmkvUtils.getInstance(context).getInt("key_result_space_time", 5);
            if (spaceTime == 0) {
                spaceTime = 2;
            }
            // Cancels the earlier task so that a later result does not close the dialog at the
            // first deadline.
            if (autoDismissTask != null) {
                binding.closeButton.removeCallbacks(autoDismissTask);
            }
            final Runnable dismissTask = new TaskRunnable(this, 11);
            // isEditing is checked when the timer fires, not when it is scheduled, so a dialog
            // that is being edited at that moment skips the dismiss.
            autoDismissTask = () -> {
                if (!isEditing) {
                    dismissTask.run();
                }
            };
            // Posted on closeButton, the same view used for removeCallbacks; the 1000L multiplier
            // keeps the product a long.
            binding.closeButton.postDelayed(autoDismissTask, spaceTime * 1000L);
        }
    }


    @Override
    public final void onDetachedFromWindow() {
        // Removes the two observers added in the constructor and stops text-to-speech through the
        // static TtsAdapter.
        super.onDetachedFromWindow();

        LiveEventBus
                .get("RESULT_OCR_VALUE_CHANGE", String.class)
                .removeObserver(ocrObserver);
        
        LiveEventBus
                .get("RESULT_TRANSLATE_VALUE_CHANGE", String.class)
                .removeObserver(translateObserver);
        TtsAdapter.stop();
    }

    @Override
    public final void onLayoutChanged() {
        // Only forwards to the listener's onDestroy; the view does not remove itself here.
        if (listener != null) {
            listener.onDestroy();
        }
    }

    /**
     * Undoes the edit mode set up in SingleTapEditListener; does nothing when not editing.
     */
    public final void switchToReadOnly() {
        if (!isEditing) {
            return;
        }
        isEditing = false;
        final TranslationResultDialogViewBinding localBinding = this.binding;
        // Clearing focus and focusability takes input away from the box, and TYPE_NULL makes it
        // non-editable again.
        localBinding.sourceEditText.clearFocus();
        localBinding.sourceEditText.setFocusable(false);
        localBinding.sourceEditText.setFocusableInTouchMode(false);
        localBinding.sourceEditText.setInputType(InputType.TYPE_NULL);
        localBinding.sourceEditText.setTransformationMethod(null);
        localBinding.sourceEditText.setCursorVisible(false);

        // 恢复EditText状态
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) localBinding.sourceEditText.getLayoutParams();
        // Back to wrap-content with no weight, undoing the 0 height and weight 1 set for edit
        // mode.
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.weight = 0;
        localBinding.sourceEditText.setLayoutParams(lp);
        // Limits are in dp scaled by density: at density 2.0, 100 dp gives a 200 px maximum and 40
        // dp gives an 80 px minimum.
        localBinding.sourceEditText.setMaxHeight((int)(100 * context.getResources().getDisplayMetrics().density)); // 恢复最大高度限制
        localBinding.sourceEditText.setMinHeight((int)(40 * context.getResources().getDisplayMetrics().density)); // 恢复最小高度
        localBinding.sourceEditText.setMovementMethod(ScrollingMovementMethod.getInstance());

        // 隐藏关闭按钮
        localBinding.closeButton.setVisibility(View.GONE);
        // 显示翻译结果区域
        localBinding.translationSection.setVisibility(View.VISIBLE);

        View rootView = localBinding.getRoot();
        ViewGroup.LayoutParams rootLp = rootView.getLayoutParams();
        // Edit mode pinned the root to a fixed pixel height; WRAP_CONTENT lets it follow the
        // restored content again.
        rootLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rootView.requestLayout();
    }

    /**
     * Enters edit mode as a single tap on the source box does (SingleTapEditListener).
     */
    public final void startEditing() {
        // Passing null works because onSingleTapUp never reads the event.
        new SingleTapEditListener(this).onSingleTapUp(null);
    }

    public final void updateSourceLanguage() {
        // The literal Auto skips the lookup; an unknown code leaves the label as it was.
        if ("Auto".equals(sourceLanguage)) {
            binding.translateTextView.setText(context.getString(R.string.language_Auto_Identify));
            return;
        }
        MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(context);
        LanguageVO language = translator.translateControl.findLanguage(sourceLanguage, true);
        if (language != null) {
            String languageName = context.getString(language.type);
            binding.translateTextView.setText(languageName);
        }
    }

    public final void translate(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        final TranslationResultDialogViewBinding localBinding = binding;
        // 显示翻译中
        localBinding.sourceCountryText.setText("");
        localBinding.progressBar.setVisibility(View.VISIBLE);
        MangoAnalyzerTranslator mangoAnalyzerTranslator = MangoAnalyzerTranslator.getInstance(context);
        // The result comes back through ResultTranslateListener, which ignores it once the dialog is
        // detached.
        mangoAnalyzerTranslator.translateText(text, sourceLanguage, destLanguage, new ResultTranslateListener(this));

    }

    /**
     * 单击编辑框时进入编辑模式
     */
    static class SingleTapEditListener extends GestureDetector.SimpleOnGestureListener {
        public final ResultDialogView owner;

        public SingleTapEditListener(ResultDialogView owner) {
            this.owner = owner;
        }

        @Override
        public final boolean onSingleTapUp(MotionEvent e) {
            ResultDialogView owner = this.owner;
            boolean isEditing = owner.isEditing;
            if (!isEditing) {
                final TranslationResultDialogViewBinding localBinding = owner.binding;
                if (!isEditing) {
                    owner.isEditing = true;
                    owner.originalText = localBinding.sourceEditText.getText().toString();
                    localBinding.sourceEditText.setFocusable(true);
                    localBinding.sourceEditText.setFocusableInTouchMode(true);
                    localBinding.sourceEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    localBinding.sourceEditText.setCursorVisible(true);
                    localBinding.sourceEditText.requestFocus();
                    // Puts the cursor at the end of the existing text.
                    localBinding.sourceEditText.setSelection(localBinding.sourceEditText.getText().length());

                    // 将当前高度赋值给根View
                    View rootView = localBinding.getRoot();
                    ViewGroup.LayoutParams rootLp = rootView.getLayoutParams();
                    // Pins the root to its current pixel height, so hiding the result section
                    // below does not shrink the dialog. The box then fills the freed space.
                    rootLp.height = rootView.getHeight();
                    rootView.requestLayout();

                    // 编辑时隐藏翻译结果区域
                    localBinding.translationSection.setVisibility(View.GONE);
                    // The close button is shown only during edit mode; switchToReadOnly hides it
                    // again.
                    localBinding.closeButton.setVisibility(View.VISIBLE);

                    // 编辑模式：移除maxHeight限制
                    localBinding.sourceEditText.setMaxHeight(Integer.MAX_VALUE);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) localBinding.sourceEditText.getLayoutParams();
                    // A height of 0 with weight 1 makes the box take the leftover space inside the
                    // pinned root.
                    lp.height = 0;
                    lp.weight = 1; // 允许占用剩余空间
                    localBinding.sourceEditText.setLayoutParams(lp);
                }
            }
            // Returns true in both modes, so the tap is reported as handled even when the box is
            // already in edit mode.
            return true;
        }
    }

    /**
     * 编辑框文本变化监听器 */
    static class EditTextWatcher implements TextWatcher {
        public final ResultDialogView owner;

        public EditTextWatcher(ResultDialogView resultDialogView) {
            this.owner = resultDialogView;
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // Every edit is copied to owner.text, so the field always matches what the box shows.
            owner.text = s.toString();
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    }

    static class SpeakErrorPoster extends TtsCallback.SimpleSpeakCallback {
        public final ResultDialogView owner;

        public SpeakErrorPoster(ResultDialogView resultDialogView) {
            this.owner = resultDialogView;
        }

        @Override
        public final void onError(int errorCode, String errorMessage, String text) {
            // post() runs the follow-up on the view's message queue instead of inside the speech
            // callback.
            this.owner.post(new RunnableDispatcher(this, 11));
        }
    }

    static class ResultTranslateListener implements TranslateListener {
        public final ResultDialogView owner;

        public ResultTranslateListener(ResultDialogView owner) {
            this.owner = owner;
        }

        @Override
        public final void onSuccess(BaseTranslateVO baseTranslateVO, int pieces, boolean finish) {
            ResultDialogView owner = this.owner;
            TranslationResultDialogViewBinding localBinding = owner.binding;
            // A result that arrives after the dialog is detached is dropped before any view is
            // touched.
            if (!owner.isAttachedToWindow()) {
                return;
            }
            // 完成翻译
            localBinding.progressBar.setVisibility(View.GONE);
            // A ListTranslateVO is cast so its own getTranslateResult is used; other results use
            // the base method.
            final String translateResult = baseTranslateVO instanceof ListTranslateVO
                    ? ((ListTranslateVO) baseTranslateVO).getTranslateResult()
                    : baseTranslateVO.getTranslateResult();
            // The text is passed through maskSensitiveText before it is displayed.
            String content = TranslationUtils.maskSensitiveText(translateResult);
            localBinding.sourceCountryText.setText(content);
            localBinding.sourceCountryText.setMovementMethod(ScrollingMovementMethod.getInstance());
            // Scrolls back to the top, so a long result starts at its first line.
            localBinding.sourceCountryText.scrollTo(0, 0);
            // Each success restarts the timer, so the dialog closes the set number of seconds
            // after the latest result.
            owner.scheduleAutoDismiss();
        }

        @Override
        public final void onFail(int code, String msg) {
            ResultDialogView owner = this.owner;
            if (!owner.isAttachedToWindow()) {
                return;
            }
            ResultDialogView.ResultDialogViewListen listener = owner.listener;
            if (listener != null) {
                // The error goes to the listener first. The spinner is then hidden, and the dialog
                // still closes on its own when autoDismiss is set.
                listener.onError(code, msg);
            }
            // 隐藏翻译中的加载图标
            owner.binding.progressBar.setVisibility(View.GONE);
            owner.scheduleAutoDismiss();
        }
    }
}
