/*
 * Floating dialog for one OCR result in ordinary mode: it shows the recognised text and its
 * translation from an OcrResultVO, plus labels for the saved source and target languages. The
 * constructor fills all the text, logs a click_translate_detail event, sizes and fades in the two
 * panels, and wires the buttons, each with its own int passed to ResultOrdinaryViewClickListener.
 * A touch outside the window passes both panels and a follow-up task to animateOutThen, and
 * detaching stops text-to-speech.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import androidx.databinding.DataBindingUtil;

import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.databinding.ResultOrdinaryViewBinding;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.tts.TtsAdapter;
import com.mg.translation.tts.TtsCallback;
import com.mg.translation.utils.DialogSizeHelper;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.utils.TranslateUtils;

import unnamed.NoOpClickListener;
import unnamed.Helpers;
import unnamed.ResultOrdinaryViewClickListener;
import unnamed.SdkUtils;
import unnamed.TaskRunnable;

/**
 * 普通模式识别结果对话框视图
 */
public class ResultOrdinaryView extends BaseFloatView {
    public final Context context;
    public final ResultOrdinaryViewBinding binding;
    /**
     * Must be non-null, because the constructor reads its source and destination strings without a
     * check.
     */
    public final OcrResultVO ocrResult;

    public interface OrdinaryListen {
        void onResult(String id, String source, String dest, String sourceLanguage);

        /**
         * 关闭事件监听器
         */
        void onDestroy();
        void onTextResult(String text);
    }
    /**
     * May be null; onLayoutChanged checks it before calling onDestroy.
     */
    public final OrdinaryListen listener;
    public static final int DEFAULT_VALUE4 = 0;

    public ResultOrdinaryView(Context context, OcrResultVO ocrResult, OrdinaryListen listener) {

        super(context);
        this.listener = listener;
        this.ocrResult = ocrResult;
        this.context = context;
        final LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.result_ordinary_view, this, true, null);
        // The source text and its translation come straight from ocrResult.
        this.binding.sourceCountryText.setText(ocrResult.getSourceStr());
        this.binding.toCountryText.setText(ocrResult.getDestStr());
        ErrorMessageUtils.logEvent(context, "click_translate_detail");
        DialogSizeHelper.applyDialogWidth(context, binding.sourceCountryLayout);
        fadeInViews(binding.rootLayout, binding.sourceCountryLayout);

        this.binding.copyButton.setOnClickListener(new ClickDispatcher(this, 7));
        this.binding.sourceButton.setOnClickListener(new ResultOrdinaryViewClickListener(this, 0));

        this.binding.speechButton.setOnClickListener(new ResultOrdinaryViewClickListener(this, 1));
        this.binding.sourceCountryText.setOnClickListener(new ResultOrdinaryViewClickListener(this, 2));
        this.binding.shareButton.setOnClickListener(new ResultOrdinaryViewClickListener(this, 3));

        this.binding.rootLayout.setOnClickListener(new ResultOrdinaryViewClickListener(this, 4));
        // A no-op listener makes the inner panel consume its own taps, so taps inside it do not
        // reach the rootLayout listener.
        this.binding.sourceCountryLayout.setOnClickListener(new NoOpClickListener());
        this.binding.closeButton.setOnClickListener(new ResultOrdinaryViewClickListener(this, 5));

        String sourceLanguage = MmkvUtils.getInstance(this.context).getString("source_country_language", null);
        final MangoAnalyzerTranslator ocrControlInstance = MangoAnalyzerTranslator.getInstance(this.context);
        // The source label is looked up through ocrControl with one argument, while the target
        // below uses translateControl with the extra true flag.
        LanguageVO sourceLanguageVO = ocrControlInstance.ocrControl.findLanguage(sourceLanguage);
        if (sourceLanguageVO != null) {
            String sourceLanguageName = this.context.getString(sourceLanguageVO.type);
            // For an auto-Latin entry, the name is extended with the auto_latin_str resource
            // between the " (" and ")" pieces passed here.
            if (TranslateUtils.isAutoLatin(sourceLanguageVO)) {
                sourceLanguageName = Helpers.appendResString(this.context, R.string.auto_latin_str, SdkUtils.buildTextPair(sourceLanguageName, " ("), ")");
            }
            this.binding.sourceText.setText(sourceLanguageName);
        }

        // The target name is read from translate_country_language; a null lookup leaves the
        // layout's text.
        String destLanguage = MmkvUtils.getInstance(this.context).getString("translate_country_language", null);
        MangoAnalyzerTranslator mangoAnalyzerTranslator = MangoAnalyzerTranslator.getInstance(this.context);
        LanguageVO destLanguageVO = mangoAnalyzerTranslator.translateControl.findLanguage(destLanguage, true);
        if (destLanguageVO != null) {
            String destLanguageName = this.context.getString(destLanguageVO.type);
            this.binding.translateText.setText(destLanguageName);
        }
        this.binding.copyButton.setImageResource(R.drawable.ic_result_ordinary_volume_24);
    }

    /**
     * 获取翻译结果
     * @return 翻译结果字符串
     */
    public String getTranslateResult() {
        // Reads the translation back from the view, so it returns whatever toCountryText currently
        // shows.
        return binding.toCountryText.getText().toString();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any text-to-speech when the dialog leaves the window.
        TtsAdapter.stop();
    }

    @Override
    public final void onLayoutChanged() {
        if (listener != null) {
            listener.onDestroy();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // ACTION_OUTSIDE arrives only when the window asks for outside-touch events; the event is
        // consumed and both panels go to animateOutThen with a follow-up task.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            animateOutThen(binding.rootLayout, binding.sourceCountryLayout, new TaskRunnable(this, 12));
            return true;
        }
        return super.onTouchEvent(event);
    }

    static class SpeakErrorPoster extends TtsCallback.SimpleSpeakCallback {
        public final ResultOrdinaryView owner;

        public SpeakErrorPoster(ResultOrdinaryView owner) {
            this.owner = owner;
        }

        @Override
        public final void onError(int errorCode, String errorMessage, String text) {
            // post() moves the follow-up onto the view's UI thread, as in ResultDialogView.SpeakErrorPoster.
            this.owner.post(new RunnableDispatcher(this, 12));
        }
    }
}
