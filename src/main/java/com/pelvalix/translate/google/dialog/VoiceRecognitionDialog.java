/*
 * Shows a voice recognition popup. On creation it inflates its layout, makes the window full width
 * and centered over a half-dimmed backdrop, and wires the cancel and done buttons. updateState
 * maps one of four integer states onto the status text, the progress spinner, the partial result
 * area and a three-ring pulse animation. showPulse and stopPulse share the animatorSet field, so a
 * running set is not started twice and stopping clears it. Recognition callbacks hand their work
 * to runOnMainThread, which runs it inline when called on the main looper.
 */
package com.pelvalix.translate.google.dialog;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.mg.translation.speech.SpeechRecognitionCallback;
import com.mg.translation.speech.SpeechRecognitionResult;
import com.mg.translation.speech.VoskDownloadManager;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.DialogVoiceRecognitionBinding;

import unnamed.VoiceRecognitionCancelListener;
import unnamed.DialogClickListener;
import unnamed.ViewAnimationListener;

/**
 * 语音识别对话框
 */
public class VoiceRecognitionDialog extends Dialog {

    // 界面状态
    public static final int STATE_INITIALIZING = 0;
    /**
     * States run from 0 to 3; updateState leaves the views unchanged for any other value.
     */
    private static final int STATE_LISTENING = 1;
    private static final int STATE_PROCESSING = 2;
    private static final int STATE_ERROR = 3;

    public DialogVoiceRecognitionBinding binding;
    public AnimatorSet animatorSet; // 保持引用以便停止动画

    public boolean ready;

    public OnResultListener resultListener;

    /**
     * 识别结果回调接口
     */
    public interface OnResultListener {
        /**
         * 识别完成回调
         */
        void onResult(String result);

        /**
         * 对话框关闭回调
         */
        void onFinished();
    }

    /**
     * Both callbacks are final no-ops, so a subclass inherits them as they are and cannot override
     * either.
     */
    public abstract static class SimpleResultListener implements OnResultListener {
        @Override
        public final void onFinished() {
        }

        @Override
        public final void onResult(String result) {
        }
    }

    protected VoiceRecognitionDialog(Context context) {
        super(context);
    }

    /**
     * The dialog argument is not used; the action runs synchronously on the calling thread when
     * that thread belongs to the main looper.
     */
    public static void runOnMainThread(VoiceRecognitionDialog dialog, Runnable action) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw null;
        }
        action.run();
    }

    public void setOnResultListener(@Nullable OnResultListener listener) {
        this.resultListener = listener;
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // binding exists only after onCreate, so updateState and showPulse need the dialog created
        // first; stopPulse checks for null.
        binding = DialogVoiceRecognitionBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        Window window = getWindow();
        if (window != null) {
            // Color 0 gives a fully transparent window background so only the layout's own shape
            // is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
        }

        // The back key cancels, but touches outside do not, so a stray tap while listening leaves
        // the dialog open.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        // Calls cancel() rather than dismiss(), so the cancel listener set below runs just as it
        // does on a back press.
        binding.btnCancel.setOnClickListener(v -> cancel());

        binding.btnDone.setOnClickListener(new DialogClickListener(this, 15));

        // An OnCancelListener fires on cancel() and on the back key, not on a plain dismiss().
        setOnCancelListener(new VoiceRecognitionCancelListener(this, 0));
    }

    /**
     * 显示对话框
     */
    @Override
    public final void show() {
        super.show();
        if (ready) {
            throw null;
        }
    }

    /**
     * 更新界面状态
     */
    public final void updateState(int state) {
        // Initializing and listening start the pulse, while processing and error stop it. Only
        // listening shows the partial result area with its grey placeholder text.
        switch (state) {
            case STATE_INITIALIZING:
                binding.tvStatus.setText(R.string.voice_initializing);
                // The three non-error states share this blue, and the error state switches to red.
                binding.tvStatus.setTextColor(Color.parseColor("#00A8E8"));
                binding.progressInit.setVisibility(View.VISIBLE);
                binding.scrollPartialResult.setVisibility(View.GONE);
                binding.btnDone.setVisibility(View.VISIBLE);
                showPulse();
                break;

            case STATE_LISTENING:
                binding.progressInit.setVisibility(View.GONE);
                binding.tvStatus.setText(R.string.voice_listening);
                binding.scrollPartialResult.setVisibility(View.VISIBLE);
                binding.tvPartialResult.setText(R.string.voice_waiting_input);
                binding.tvPartialResult.setTextColor(Color.parseColor("#999999"));
                binding.tvStatus.setTextColor(Color.parseColor("#00A8E8"));
                binding.btnDone.setVisibility(View.VISIBLE);
                showPulse();
                break;

            case STATE_PROCESSING:
                binding.progressInit.setVisibility(View.GONE);
                binding.tvStatus.setText(R.string.voice_processing);
                binding.tvStatus.setTextColor(Color.parseColor("#00A8E8"));
                stopPulse();
                break;

            case STATE_ERROR:
                binding.progressInit.setVisibility(View.GONE);
                binding.tvStatus.setText(R.string.voice_error);
                binding.tvStatus.setTextColor(Color.parseColor("#FF5252"));
                stopPulse();
                break;
        }
    }
    public final void showPulse(){
        // Without this guard a second call would build another set over a running one and drop the
        // reference to the first, which stopPulse could then never cancel.
        if(animatorSet!=null&&animatorSet.isRunning()){
            return;
        }
        // 显示语音波纹动画（3层扩散）
        binding.wave1.setVisibility(View.VISIBLE);
        binding.wave2.setVisibility(View.VISIBLE);
        binding.wave3.setVisibility(View.VISIBLE);

        // 启动波纹动画
        ValueAnimator wave1Animator = createPulseAnimation(binding.wave1, 0);
        // Delays of 0, 200 and 400 ms stagger the rings inside each 1500 ms cycle. A start delay
        // applies only to the first run and later repeats follow with no gap, so the offsets hold.
        ValueAnimator wave2Animator = createPulseAnimation(binding.wave2, 200);
        ValueAnimator wave3Animator = createPulseAnimation(binding.wave3, 400);

        // 启动波形动画
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(wave1Animator, wave2Animator, wave3Animator);
        animatorSet.start();
    }
    @Override
    public final void dismiss() {
        if (ready) {
            throw null;
        }
        // Stops the endlessly repeating animators before the window goes away.
        stopPulse();
        super.dismiss();
    }

    private static final int DUR_PULSE_WAVE = 1500;

    /**
     * 启动波纹扩散动画
     */
    public static void startPulseAnimation(View wave, long delay) {
        // Starts one ring on its own outside animatorSet, so stopPulse cannot cancel it.
        createPulseAnimation(wave, delay).start();
    }

    /**
     * 创建波纹扩散动画
     */
    private static ValueAnimator createPulseAnimation(View wave, long delay) {
        // Each ring begins invisible at half scale; the update listener of type 3 drives it from
        // the animated value running 0 to 1.
        wave.setAlpha(0f);
        wave.setScaleX(0.5f);
        wave.setScaleY(0.5f);

        ValueAnimator pulseAnimator = ValueAnimator.ofFloat(0f, 1f);
        pulseAnimator.setDuration(DUR_PULSE_WAVE);
        pulseAnimator.setStartDelay(delay);
        // Repeats forever until cancelled.
        pulseAnimator.setRepeatCount(Animation.INFINITE);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.addUpdateListener(new ViewAnimationListener(wave,3));
        return pulseAnimator;
    }

    public final void stopPulse(){
        if (animatorSet != null) {
            // cancel() stops all three child animators; nulling the field lets showPulse's running
            // check build a fresh set next time.
            animatorSet.cancel();
            animatorSet = null;
        }
        // 隐藏波纹
        if(binding!=null){
            // INVISIBLE rather than GONE keeps the rings' layout space, so the surrounding views
            // do not move.
            binding.wave1.setVisibility(View.INVISIBLE);
            binding.wave2.setVisibility(View.INVISIBLE);
            binding.wave3.setVisibility(View.INVISIBLE);
        }
    }

    static class ModelDownloadCallback implements VoskDownloadManager.DownloadCallback {}

    static class RecognitionCallback extends SpeechRecognitionCallback.SimpleCallback {
            @Override
            public final void onPartialResult(String text) {
                // Partial text goes to ScenarioSetupRunnable type 1, while the final result and
                // errors go to RunnableDispatcher types 2 and 3. null is passed for the dialog
                // because runOnMainThread ignores it.
                VoiceRecognitionDialog.runOnMainThread(null, new ScenarioSetupRunnable(this, text, 1));
            }

            @Override
            public final void onResult(SpeechRecognitionResult result) {
                VoiceRecognitionDialog.runOnMainThread(null, new RunnableDispatcher(this, result, 2));
            }

            @Override
            public final void onError(String errorMsg) {
                VoiceRecognitionDialog.runOnMainThread(null, new RunnableDispatcher(this, errorMsg, 3));
            }
        }

    static class InitializingStateRunnable implements Runnable {

        @Override
        public final void run() {
            int state = VoiceRecognitionDialog.STATE_INITIALIZING;
            throw null;
        }
    }
}
