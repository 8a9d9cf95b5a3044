/*
 * A full-screen overlay that asks to download the bubble model and then shows progress, success or
 * failure. updateState switches button texts and visibility among IDLE, DOWNLOADING, DONE and
 * ERROR, while BubbleModelDownloadCallback writes progress text and calls updateState. dismiss
 * runs at most once: it flags the manager to stop when a download is in progress, sends onDismiss
 * once, then fades the card and backdrop and drops the listener when the card animation ends. The
 * card's no-op click listener keeps taps on the card from reaching the backdrop's listener.
 */
package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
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
import com.mg.translation.ocr.bubble.BubbleModelManager;

import unnamed.NoOpClickListener;
import unnamed.PromptDialogClickListener;

@SuppressLint("ViewConstructor")
public class BubbleModelPromptDialog extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public PromptListener listener;
    public final BubbleModelManager modelManager;
    public final TranslationUsageLimitDialogViewBinding binding;
    public State state = State.IDLE;
    /**
     * Set by dismiss before onDismiss is sent; BubbleModelDownloadCallback also checks it before
     * handling success.
     */
    public boolean listenerNotified = false;
    /** 是否已执行关闭动画，防止重复触发 */
    public boolean cancelled = false;

    public interface PromptListener {
        void onConfirm();
        void onDismiss();
    }

    public enum State { IDLE, DOWNLOADING, DONE, ERROR }

    public BubbleModelPromptDialog(Context context, PromptListener listener) {
        super(context);
        this.listener = listener;
        this.modelManager = BubbleModelManager.getInstance(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.translation_usage_limit_dialog_view, this, true, null);
        // Kept hidden; progress is shown only as message text.
        binding.progressBar.setVisibility(GONE);
        // Fills the initial prompt text and enables both buttons.
        updateState(State.IDLE);

        binding.primaryButton.setOnClickListener(new ClickDispatcher(this, 2));
        binding.secondaryButton.setOnClickListener(new PromptDialogClickListener(this, 0));
        binding.closeButton.setOnClickListener(new PromptDialogClickListener(this, 1));
        binding.dimBackground.setOnClickListener(new PromptDialogClickListener(this, 2));
        binding.dialogCard.setOnClickListener(new NoOpClickListener());
        setupSize(context);
        View card = binding.dialogCard;
        // On entry, the card starts transparent at 80% scale and grows to full size over 300 ms
        // with a slight overshoot (tension 0.8), while the backdrop fades in over 200 ms.
        card.setAlpha(0f);
        card.setScaleX(0.8f);
        card.setScaleY(0.8f);
        card.animate()
                .alpha(1f).scaleX(1f).scaleY(1f)
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator(0.8f))
                .start();
        binding.dimBackground.setAlpha(0f);
        binding.dimBackground.animate().alpha(1f).setDuration(200).start();
    }

    /**
     * Content width is 85% of the display width, e.g. 1080 → 918. The cast needs FrameLayout
     * params on dialogCard; any failure is swallowed and the layout width is kept.
     */
    private void setupSize(Context context) {
        TranslationUsageLimitDialogViewBinding binding = this.binding;
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            LayoutParams lp = (LayoutParams) binding.dialogCard.getLayoutParams();
            lp.width = (int)(dm.widthPixels * 0.85f);
            binding.dialogCard.setLayoutParams(lp);
        } catch (Exception e) {
        }
    }

    public final void updateState(State newState) {
        this.state = newState;
        Context ctx = getContext();
        switch (newState) {
            // Sets texts and enables both buttons but leaves visibility as it was.
            case IDLE:
                binding.messageView.setText(ctx.getString(R.string.bubble_model_download_prompt, 92L));
                binding.primaryButton.setText(R.string.bubble_model_download_btn);
                binding.secondaryButton.setText(R.string.bubble_model_cancel_btn);
                binding.primaryButton.setEnabled(true);
                binding.secondaryButton.setEnabled(true);
                break;
            // Resets the message to 0%, hides the secondary button and turns the primary button
            // into the cancel-download action.
            case DOWNLOADING:
                binding.messageView.setText(ctx.getString(R.string.bubble_model_downloading, 0));
                binding.primaryButton.setText(R.string.bubble_model_cancel_download_btn);
                binding.secondaryButton.setVisibility(GONE);
                binding.primaryButton.setEnabled(true);
                break;
            // Leaves messageView unchanged; the caller sets the success text.
            case DONE:
                binding.primaryButton.setText(R.string.bubble_model_done_btn);
                binding.primaryButton.setVisibility(VISIBLE);
                binding.primaryButton.setEnabled(true);
                binding.secondaryButton.setVisibility(GONE);
                break;
            // Shows the secondary button again as cancel and turns the primary button into retry;
            // the message is left for the caller to set.
            case ERROR:
                binding.primaryButton.setText(R.string.bubble_model_retry_btn);
                binding.secondaryButton.setText(R.string.bubble_model_cancel_btn);
                binding.secondaryButton.setVisibility(VISIBLE);
                binding.primaryButton.setEnabled(true);
                binding.secondaryButton.setEnabled(true);
                break;
        }
    }

    public final void dismiss() {
        // After the first call, the cancelled flag makes repeated taps or calls do nothing.
        if (cancelled) return;
        cancelled = true;

        // Only a running download is flagged on the manager; dismissing in IDLE, DONE or ERROR
        // leaves the manager untouched.
        if (state == State.DOWNLOADING) {
            modelManager.cancelled = true;
        }

        // onDismiss is sent at most once, before the exit animation starts.
        if (!listenerNotified) {
            listenerNotified = true;
            PromptListener l = this.listener;
            if (l != null) l.onDismiss();
        }
        animateOut();
    }

    /**
     * Fades the card and shrinks it to 80%, and fades the backdrop, each over 200 ms; this view is
     * not removed from its parent here.
     */
    public final void animateOut() {
        TranslationUsageLimitDialogViewBinding binding = this.binding;
        View card = binding.dialogCard;
        card.animate()
                .alpha(0f).scaleX(0.8f).scaleY(0.8f)
                .setDuration(200)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The listener is cleared only when the card animation ends; by then
                        // dismiss has already sent onDismiss.
                        listener = null;
                    }
                })
                .start();
        binding.dimBackground.animate().alpha(0f).setDuration(200).start();
    }

}
