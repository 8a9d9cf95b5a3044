/*
 * Shows a download prompt that moves through the State values. showState rewrites the buttons for
 * each state, and InpaintDownloadListener turns download callbacks from InpaintModelManager into
 * message text. Two shared flags keep the dialog consistent. dismissed makes dismiss run only once
 * and makes every download callback return early afterwards. listenerNotified makes onDismiss fire
 * at most once. The constructor plays a scale-and-fade entrance; animateOut plays the reverse and
 * drops the listener when the card's animation ends.
 */
package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.TranslationUsageLimitDialogViewBinding;
import com.mg.translation.erasure.InpaintModelManager;

/**
 * 气泡擦除图片修复引擎下载提示对话框
 * <p>
 * 半透明蒙层，统一弹窗样式
 * <p>
 * 流程:
 * 1. 提示下载 → 用户点击"下载"
 * 2. 显示下载进度 → 下载完成
 * 3. 显示"完成"状态 → dismiss
 * 4. dismiss 时回调 listener.onDismiss()
 */
public class InpaintModelPromptDialog extends FrameLayout {

    public static final int DEFAULT_INDEX = 0;

    /**
     * dismiss delivers onDismiss at most once, guarded by listenerNotified.
     */
    public interface PromptListener {
        void onConfirm();

        void onDismiss();
    }

    public enum State {
        IDLE, DOWNLOADING, DONE, ERROR
    }

    public final TranslationUsageLimitDialogViewBinding binding;
    public final InpaintModelManager modelManager;
    public PromptListener listener;
    /**
     * Set only through showState. Progress callbacks update the text only while this is
     * DOWNLOADING.
     */
    public State state = State.IDLE;
    /**
     * Besides making onDismiss fire once, this flag is checked by onSuccess, so a success that
     * arrives after the listener was notified does not switch to DONE.
     */
    public boolean listenerNotified = false;
    /**
     * Set at the start of dismiss; every InpaintDownloadListener callback returns immediately once
     * it is true.
     */
    public boolean dismissed = false;

    public InpaintModelPromptDialog(Context context, PromptListener listener) {
        super(context);
        this.listener = listener;
        this.modelManager = InpaintModelManager.getInstance(context);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.translation_usage_limit_dialog_view, this, true, null);

        // The bar stays hidden; download progress is shown only as text in messageView.
        binding.progressBar.setVisibility(View.GONE);

        // Puts the initial prompt text, with the model size from the manager, in place before the
        // click handlers are registered.
        showState(State.IDLE);

        binding.primaryButton.setOnClickListener(v -> {
            /* no-op */
        });
        binding.secondaryButton.setOnClickListener(v -> {
            /* no-op */
        });
        binding.closeButton.setOnClickListener(v -> {
            /* no-op */
        });
        binding.dimBackground.setOnClickListener(v -> {
            /* no-op */
        });
        binding.dialogCard.setOnClickListener(v -> {
            /* no-op */
        });

        setupSize(context);

        // 入场动画
        binding.dialogCard.setAlpha(0f);
        binding.dialogCard.setScaleX(0.8f);
        binding.dialogCard.setScaleY(0.8f);
        binding.dialogCard.animate()
                .alpha(1f).scaleX(1f).scaleY(1f)
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator(0.8f))
                .start();
        binding.dimBackground.setAlpha(0f);
        binding.dimBackground.animate().alpha(1f).setDuration(200).start();
    }

    /**
     * Sets the card to 85% of the display width, for example 1080 px gives 918. The cast assumes
     * the card's parent is a FrameLayout. Any exception is swallowed, which leaves the card at the
     * width from its layout.
     */
    private void setupSize(Context context) {
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            int cardWidth = (int) (metrics.widthPixels * 0.85f);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.dialogCard.getLayoutParams();
            params.width = cardWidth;
            binding.dialogCard.setLayoutParams(params);
        } catch (Exception ignored) { /* no-op */ }
    }

    /**
     * The state is stored first, so callbacks that compare against state see the new value. DONE
     * and ERROR leave messageView alone, so callers set the message text themselves. DOWNLOADING
     * hides the secondary button without disabling it; ERROR makes it visible again.
     */
    public final void showState(State s) {
        state = s;
        Context ctx = getContext();
        switch (s) {
            case IDLE:
                binding.messageView.setText(ctx.getString(
                        R.string.inpaint_model_download_prompt, modelManager.getModelSizeMb()));
                binding.primaryButton.setText(R.string.bubble_model_download_btn);
                binding.secondaryButton.setText(R.string.bubble_model_cancel_btn);
                binding.secondaryButton.setVisibility(View.VISIBLE);
                binding.primaryButton.setEnabled(true);
                binding.secondaryButton.setEnabled(true);
                break;

            case DOWNLOADING:
                binding.messageView.setText(ctx.getString(R.string.bubble_model_downloading, 0));
                binding.primaryButton.setText(R.string.bubble_model_cancel_download_btn);
                binding.secondaryButton.setVisibility(View.GONE);
                binding.primaryButton.setEnabled(true);
                break;

            case DONE:
                binding.primaryButton.setText(R.string.bubble_model_done_btn);
                binding.primaryButton.setVisibility(View.VISIBLE);
                binding.primaryButton.setEnabled(true);
                binding.secondaryButton.setVisibility(View.GONE);
                break;

            case ERROR:
                binding.primaryButton.setText(R.string.bubble_model_retry_btn);
                binding.secondaryButton.setText(R.string.bubble_model_cancel_btn);
                binding.secondaryButton.setVisibility(View.VISIBLE);
                binding.primaryButton.setEnabled(true);
                binding.secondaryButton.setEnabled(true);
                break;
        }
    }

    /**
     * Runs only once. It marks the manager cancelled if a download is in progress, notifies the
     * listener, and then starts the exit animation.
     */
    public final void dismiss() {
        if (dismissed) return;
        dismissed = true;

        // 下载中则标记取消
        if (state == State.DOWNLOADING) {
            // Only sets the manager's cancelled field; how the download reacts to it is up to
            // InpaintModelManager.
            modelManager.cancelled = true;
        }

        // The listener is told right away, not after the 200 ms exit animation.
        if (!listenerNotified) {
            listenerNotified = true;
            if (listener != null) {
                listener.onDismiss();
            }
        }
        animateOut();
    }

    public final void animateOut() {
        // The card fades and shrinks back to 0.8 over 200 ms. Only the card's animator carries
        // ExitAnimationListener; the dim layer fades on its own timing.
        binding.dialogCard.animate().alpha(0f).scaleX(0.8f).scaleY(0.8f)
                .setDuration(200).setInterpolator(new DecelerateInterpolator())
                .setListener(new ExitAnimationListener(this)).start();
        binding.dimBackground.animate().alpha(0f).setDuration(200).start();
    }

    /**
     * 模型下载回调，根据下载进度更新对话框状态
     */
    static class InpaintDownloadListener implements InpaintModelManager.DownloadListener {

        /**
         * Holds the dialog strongly for as long as the manager keeps this listener.
         */
        public final InpaintModelPromptDialog dialog;

        public InpaintDownloadListener(InpaintModelPromptDialog dialog) {
            this.dialog = dialog;
        }

        public final void onProgress(int percent) {
            // Ignored after dismissal or outside DOWNLOADING, so a late progress tick cannot
            // overwrite an error or success message.
            if (dialog.dismissed || dialog.state != InpaintModelPromptDialog.State.DOWNLOADING) return;
            dialog.binding.messageView.setText(dialog.getContext().getString(R.string.bubble_model_downloading, percent));
        }

        @Override
        public final void onStart() {
            // Unlike the progress callbacks, this does not check state; it resets the text to 0%
            // whenever the dialog is not dismissed.
            if (dialog.dismissed) return;
            dialog.binding.messageView.setText(dialog.getContext().getString(R.string.bubble_model_downloading, 0));
        }

        @Override
        public final void onSuccess() {
            // showState(DONE) leaves messageView alone, so the success text set right after it
            // stays. The dialog then closes itself after 800 ms. If the user has already dismissed
            // it, dismiss's guard makes that delayed call do nothing.
            if (dialog.dismissed || dialog.listenerNotified) return;
            dialog.showState(InpaintModelPromptDialog.State.DONE);
            dialog.binding.messageView.setText(R.string.bubble_model_download_success);

            dialog.postDelayed(dialog::dismiss, 800);
        }

        @Override
        public final void onFailure(Exception e) {
            if (dialog.dismissed) return;
            // A null exception message becomes an empty string, so the formatted text never
            // contains "null".
            String msg = e.getMessage() != null ? e.getMessage() : "";
            dialog.binding.messageView.setText(dialog.getContext().getString(R.string.bubble_model_download_failed, msg));
            // The failure text is set before showState(ERROR). Since ERROR does not touch
            // messageView, the text survives while the buttons switch to retry and cancel.
            dialog.showState(InpaintModelPromptDialog.State.ERROR);
        }

        @Override
        public final void onRetry(int currentAttempt, int maxRetries) {
            if (dialog.dismissed) return;
            // 重试状态文案
            dialog.binding.messageView.setText(dialog.getContext().getString(
                    R.string.bubble_model_retrying, currentAttempt, maxRetries));
        }

        @Override
        public final void onProgress(long downloadedBytes, long totalBytes,
                                           long speedBytesPerSec, int percent) {
            // Raw byte counts and bytes per second go straight into the format string; no unit
            // conversion happens here.
            if (dialog.dismissed || dialog.state != InpaintModelPromptDialog.State.DOWNLOADING) return;
            // 显示详细进度：百分比 + 已下载/总大小 + 速度
            dialog.binding.messageView.setText(dialog.getContext().getString(
                    R.string.bubble_model_downloading_detail,
                    percent, downloadedBytes, totalBytes, speedBytesPerSec));
        }
    }

    static class ExitAnimationListener extends AnimatorListenerAdapter {

        public final InpaintModelPromptDialog dialog;

        public ExitAnimationListener(InpaintModelPromptDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            // Drops the listener reference once the card has faded out. Any later dismiss call is
            // stopped by the dismissed flag, so the listener is not needed again.
            dialog.listener = null;
        }

    }
}
