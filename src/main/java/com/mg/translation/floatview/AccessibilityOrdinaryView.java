/*
 * Floating popup view that translates the text stored in content as soon as it is attached to a
 * window, and shows the result in its bound resultText view. onAttachedToWindow plays a
 * fade-and-scale entrance, reads the source and target language codes from MMKV, starts a looping
 * progress animation and calls translateText. The callbacks then either hand the text to
 * showResult or pass errors and quota problems to the AccessibilityListen. content is read only at
 * attachment, so setContent has to be called before the view is added. Back or settings key
 * presses and outside touches ask the listener to destroy the popup, and detaching stops TTS.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.databinding.AccessibilityOrdinaryViewBinding;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.tts.TtsAdapter;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.utils.TranslationUsageManager;

import unnamed.SpeakCallback;

public class AccessibilityOrdinaryView extends LinearLayout {

    public Context context;
    public String content;
    public AccessibilityListen listener;
    public AccessibilityOrdinaryViewBinding binding;
    public Animation loadingAnimation;
    public SpeakCallback speakCallback;
    public static final int DEFAULT_STATE = 0x00;

    /**
     * Callbacks to the host that owns the popup window; this view never removes itself and instead
     * asks through onDestroy, while onError carries codes chosen in the translation callbacks
     * below.
     */
    public interface AccessibilityListen {
        void onDestroy();

        void showMessage(String message);

        void onQuotaExceeded();

        void onError(int errorCode, String errorMsg);
    }

    public interface AccessibilityLayoutListen {
    }

    // 内部 Runnable 类，处理延迟 UI 更新
    private static class ShowResultPostDelayedRunnable implements Runnable {
        private final AccessibilityOrdinaryView owner;

        public ShowResultPostDelayedRunnable(AccessibilityOrdinaryView owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            // Forces another layout pass of resultText; it runs from the delayed post in
            // showResult.
            owner.binding.resultText.requestLayout();
        }
    }

    /**
     * Ends the loading state: hides the progress bar, then stops and drops loadingAnimation so the
     * restart check in onAnimationEnd no longer finds it, and finally sets the trimmed text. A
     * null result is passed through as null. This method is used both for translations and for
     * plain error messages.
     */
    public final void showResult(String result) {
        // 停止动画（立即执行）
        binding.progressBar.setVisibility(View.GONE);
        binding.progressBar.clearAnimation();
        if (loadingAnimation != null) {
            loadingAnimation.cancel();
            loadingAnimation = null;
        }
        String trimmedResult = result;
        if (trimmedResult != null) {
            trimmedResult = trimmedResult.trim();
        }

        // 显示翻译结果（立即执行）
        binding.resultText.setText(trimmedResult);
        // A further layout request is posted on resultText's queue to run 200 ms after the text is
        // set.
        binding.resultText.postDelayed(
                new AccessibilityOrdinaryView.ShowResultPostDelayedRunnable(this),
                200
        );
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Back or settings on key-down asks the listener to close the popup, but the event is
        // still handed on to super rather than consumed.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (listener != null) {
                listener.onDestroy();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // 屏幕上触摸了，把之前的窗口关闭
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            // ACTION_OUTSIDE arrives only when the hosting window asks for outside touches; here
            // it closes the popup and the event is consumed.
            if (listener != null) {
                listener.onDestroy();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public AccessibilityOrdinaryView(Context context) {
        super(context);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        
        // 添加淡入动画
        setAlpha(0f);
        // Starts fully transparent at 92% size and animates to full opacity and scale over 200 ms,
        // slowing toward the end.
        setScaleX(0.92f);
        setScaleY(0.92f);
        animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(200)
                .setInterpolator(new DecelerateInterpolator())
                .start();

        // Language codes come from MMKV; when nothing is stored they are null and are passed to
        // translateText as null.
        String translateSource = MmkvUtils.getInstance(context).getString("source_country_language",null);
        String translateTarget = MmkvUtils.getInstance(context).getString("translate_country_language",null);
        binding.soundIcon.setImageResource(R.drawable.ic_baseline_volume_up_24);

        if(binding != null){
            // The loader is restarted from onAnimationEnd each time it ends, for as long as
            // loadingAnimation is non-null, so it loops until showResult clears the field.
            loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.ld_rotate_anim);
            binding.progressBar.startAnimation(loadingAnimation);
            loadingAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    if (binding != null && binding.progressBar != null && binding.progressBar.getContext() != null) {
                        if(loadingAnimation != null) {
                            binding.progressBar.startAnimation(loadingAnimation);
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        // Logs an analytics event, then translates content; both callbacks check
        // isAttachedToWindow, so a popup closed before the reply arrives is left untouched.
        ErrorMessageUtils.logEvent(context,"Ordinary_translate");
        MangoAnalyzerTranslator.getInstance(context).translateText(content, translateSource, translateTarget, new TranslateListener() {
            @Override
            public void onSuccess(BaseTranslateVO translateVO, int type, boolean finish) {
                if (isAttachedToWindow()) {
                    String result = translateVO.getTranslateResult();
                    showResult(result);
                    
                    // 记录文本翻译使用
                    TranslationUsageManager usageManager = TranslationUsageManager.getInstance(context);
                    // Each successful translation counts one text use. Once the limit is reported
                    // as reached, the result stays on screen and the listener gets onError with
                    // code 42 and the soft-reminder string instead of a dismissal.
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
                
                // The listener is read once so that the error call and the destroy call below go
                // to the same object.
                AccessibilityListen currentListener = listener;
                // Error -301 becomes onError code 11, with translate_free_error as the text when
                // none was given; 7000 becomes onQuotaExceeded. Both then close the popup, while
                // any other failure shows errorMsg in place of a result.
                if (error == -301) {
                    if (TextUtils.isEmpty(errorMsg)){
                        errorMsg = context.getString(R.string.translate_free_error);
                    }
                    if (currentListener != null) {
                        currentListener.onError(11, errorMsg);
                        currentListener.onDestroy();
                    }
                } else if (error == 7000) {
                    if (currentListener != null) {
                        currentListener.onQuotaExceeded();
                        currentListener.onDestroy();
                    }
                } else {
                    showResult(errorMsg);
                }
            }
        });
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * Reads back whatever resultText currently shows, which after onFail can be an error message;
     * CopyClickListener copies this value.
     */
    public String getTranslateResult() {
        return binding.resultText.getText().toString();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 确保 TTS 服务停止
        TtsAdapter.stop();
    }

}
