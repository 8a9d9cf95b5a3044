/*
 * Small floating popup that translates content when attached, shows the result as a dynamically
 * added TextView and can read it aloud. The constructor fixes content, the listener and
 * speakEnabled, inflates accessibility_view and makes a tap on rootLayout speak the stored result.
 * onAttachedToWindow plays the entrance animation and, only for non-empty content, shows the
 * progress bar and calls translateText. Success goes to showResult with speech, usage counting and
 * a possible soft reminder; failures go to the listener or are shown as text without speech. TTS
 * errors are posted back to the view and reported through showMessage.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.databinding.AccessibilityViewBinding;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.tts.TtsAdapter;
import com.mg.translation.tts.TtsCallback;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.utils.TranslationUsageManager;

public class AccessibilitySimpleView extends LinearLayout {

    public final Context context;
    public final AccessibilityViewBinding binding;
    public String content;
    /**
     * Last text passed to showResult, read by getTranslateResult and by the tap-to-speak handler;
     * it is null until the first result or error arrives.
     */
    public String translateResult;
    public final AccessibilityListen listener;
    /**
     * When false, no speech is started and TTS error messages are suppressed.
     */
    public final boolean speakEnabled;

    public interface AccessibilityListen {
        void onDestroy();

        void showMessage(String message);

        void onQuotaExceeded();

        void onError(int errorCode, String errorMsg);
    }

    // 内层 Runnable 类，处理朗读错误回调
    private static class TtsSpeakErrorRunnable implements Runnable {
        private final AccessibilitySimpleView owner;

        public TtsSpeakErrorRunnable(AccessibilitySimpleView owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            // Reports the failure only if speech is enabled, a listener exists and the view is
            // still attached, so TTS errors that arrive after the popup closes stay silent.
            if (owner.speakEnabled && owner.listener != null) {
                // 视图已脱离窗口时不处理
                if (!owner.isAttachedToWindow()) {
                    return;
                }
                owner.listener.showMessage(owner.context.getString(R.string.voice_fail_str));
            }
        }
    }

    // 朗读回调，处理朗读错误
    private static class TtsSpeakErrorCallback extends TtsCallback.SimpleSpeakCallback {
        private final AccessibilitySimpleView owner;

        public TtsSpeakErrorCallback(AccessibilitySimpleView owner) {
            this.owner = owner;
        }

        @Override
        public final void onError(int errorCode, String errorMsg, String packageName) {
            // The error report is posted to the view's message queue so that the listener is
            // called on the UI thread.
            owner.post(new TtsSpeakErrorRunnable(owner));
        }
    }

    // 点击事件监听器，朗读翻译后的内容
    private static class ClickHandler implements View.OnClickListener {
        private final AccessibilitySimpleView owner;

        public ClickHandler(AccessibilitySimpleView owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            // 点击整个区域后，语音播放翻译后的内容
            if (owner.speakEnabled) {
                // Looks up the saved target language with findLanguage(..., true). If nothing is
                // returned the user is told speech is unsupported; otherwise the saved
                // SPEED_RATE_KEY rate (default 1.0) is applied before speaking. A tap does nothing
                // when speech is disabled or no result has been stored.
                String speakString = owner.getTranslateResult();
                if (!TextUtils.isEmpty(speakString)) {
                    String translateTarget = MmkvUtils.getInstance(owner.context).getString("translate_country_language", null);
                    LanguageVO languageVO = MangoAnalyzerTranslator.getInstance(owner.context).translateControl.findLanguage(translateTarget, true);
                    if (languageVO == null) {
                        if (owner.listener != null) {
                            owner.listener.showMessage(owner.context.getString(R.string.voice_not_support_str));
                        }
                        return;
                    }
                    TtsAdapter.setSpeechRate(MmkvUtils.getInstance(owner.context).getFloat("SPEED_RATE_KEY", 1.0f));
                    TtsAdapter.speak(owner.context, speakString, languageVO, new TtsSpeakErrorCallback(owner));
                }
            }
        }
    }

    /**
     * Stores result, hides the progress bar and adds a new TextView holding it to rootLayout. Each
     * call adds one more view rather than replacing the text. Speech starts only when the speak
     * argument and speakEnabled are both true and result is non-empty.
     */
    public final void showResult(String result, boolean speak) {
        // 保存翻译结果
        translateResult = result;

        // 翻译结束
        binding.progressBar.setVisibility(GONE);

        // 动态创建TextView
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView textView = new TextView(context);
        textView.setText(translateResult);
        textView.setTextColor(context.getColor(R.color.color_338cf5));
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.setTypeface(Typeface.SANS_SERIF);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);

        // 启用自动缩放以适应文本大小
        textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        // With uniform auto-size on, the fixed 12px size gives way to the largest size from 1 to
        // 13 sp, in 1 sp steps, that fits the match-parent box.
        textView.setAutoSizeTextTypeUniformWithConfiguration(1, // 最小文字大小，单位是sp
                13,// 最大文字大小
                1,// 文字大小的步进尺寸，单位是sp
                TypedValue.COMPLEX_UNIT_SP);

        binding.rootLayout.addView(textView, layoutParams);

        // 设置根布局的背景
        binding.rootLayout.setBackgroundResource(R.drawable.accessibility_translate_bg);

        // 朗读翻译结果
        if (speak && speakEnabled) {
            String translateTarget = MmkvUtils.getInstance(context).getString("translate_country_language", null);
            if (!TextUtils.isEmpty(result) ) {
                // 检查目标语言是否支持朗读
                LanguageVO languageVO = MangoAnalyzerTranslator.getInstance(context).translateControl.findLanguage(translateTarget, true);
                // An unsupported target language shows a message and returns before any TTS call;
                // by then the result text has already been added.
                if (languageVO == null) {
                    if (listener != null) {
                        listener.showMessage(context.getString(R.string.voice_not_support_str));
                    }
                    return;
                }
                
                TtsAdapter.setSpeechRate(MmkvUtils.getInstance(context).getFloat("SPEED_RATE_KEY", 1.0f));
                // 尝试使用 TTS 朗读
                TtsAdapter.speak(context, result, languageVO, new TtsSpeakErrorCallback(this));
            }
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Back is handled on key-up only: it asks the listener to close and consumes the event, so
        // super never sees it; all other keys pass through.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (listener != null) {
                listener.onDestroy();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // 屏幕上触摸了，把之前的窗口关闭
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            // ACTION_OUTSIDE arrives only when the hosting window asks for outside touches; it
            // closes the popup and is consumed.
            if (listener != null) {
                listener.onDestroy();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The constructor is the only place where listener, speakEnabled and context are set; content
     * can still be changed through setContent before attachment.
     */
    public AccessibilitySimpleView(Context context, String content, boolean speak, AccessibilityListen listener) {
        super(context);
        this.listener = listener;
        this.speakEnabled = speak;
        this.content = content;
        this.context = context;

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates accessibility_view attached to this layout, so the bound views become children
        // of this view.
        binding = DataBindingUtil.inflate(mInflater, R.layout.accessibility_view, this, true, null);
        // 点击整个区域后，语音播放翻译后的内容
        binding.rootLayout.setOnClickListener(new AccessibilitySimpleView.ClickHandler(this));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        
        // 添加淡入动画
        setAlpha(0f);
        setScaleX(0.92f);
        setScaleY(0.92f);
        animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(200)
                .setInterpolator(new DecelerateInterpolator())
                .start();
        
        // Null or empty content skips the whole translation, leaving only the entrance animation.
        if(!TextUtils.isEmpty(content)){
         binding.progressBar.setVisibility(VISIBLE);

        String translateSource = MmkvUtils.getInstance(context).getString("source_country_language",null);
        String translateTarget = MmkvUtils.getInstance(context).getString("translate_country_language",null);

        ErrorMessageUtils.logEvent(context,"simple_translate");
        MangoAnalyzerTranslator.getInstance(context).translateText(content, translateSource, translateTarget, new TranslateListener() {
            @Override
            public void onSuccess(BaseTranslateVO translateVO, int type, boolean finish) {
                if (isAttachedToWindow()) {
                    String result = translateVO.getTranslateResult();
                    showResult(result,true);
                    
                    // 记录文本翻译使用
                    TranslationUsageManager usageManager = TranslationUsageManager.getInstance(context);
                    // Each success counts one text use; when the limit is reached, the result and
                    // any speech stay and the listener gets onError code 42 with the soft-reminder
                    // string.
                    usageManager.recordTextTranslationUsage(context);
                    
                    // 检查文本翻译使用限制（达到限制时显示软提醒）
                    if (usageManager.isTextUsageLimitReached(context)) {
                        if (listener != null) {
                            // 显示软提醒提示
                            String softRemindMsg = context.getString(R.string.translate_soft_remind_msg);
                            listener.onError(42, softRemindMsg);
                        }
                    }
                }
            }

            @Override
            public void onFail(int error, String errorMsg) {
                // 视图已脱离窗口时不处理
                if (!isAttachedToWindow()) {
                    return;
                }
                
                // -301 sends onError code 11, using translate_free_error when errorMsg is empty,
                // and then onDestroy; 7000 sends onQuotaExceeded and then onDestroy. Any other
                // code is shown as text with speech off and becomes translateResult, so a later
                // tap would read it aloud.
                if (error == -301) {
                    if (TextUtils.isEmpty(errorMsg)){
                        errorMsg = context.getString(R.string.translate_free_error);
                    }
                    if (listener != null) {
                        listener.onError(11, errorMsg);
                        listener.onDestroy();
                    }
                } else if (error == 7000) {
                    if (listener != null) {
                        listener.onQuotaExceeded();
                        listener.onDestroy();
                    }
                } else {
                    showResult(errorMsg,false);
                }
            }
        });
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns what showResult last stored, or null before any result.
     */
    public String getTranslateResult() {
        return translateResult;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 确保 TTS 服务停止
        TtsAdapter.stop();
    }
}
