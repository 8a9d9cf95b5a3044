/*
 * Shows a dialog card over a dimmed scrim that offers to download two models one after the other,
 * the bubble model and then the inpaint model, and reports progress, retries, failure and
 * completion in one message line. The state field drives updateStateView, which rewrites the
 * message and buttons for each stage. The two nested download listeners call back into the dialog,
 * and a bubble success starts the inpaint stage. Each callback first checks the dismissed flag,
 * which cancel sets. listenerNotified keeps onCancel to a single delivery and stops stage chaining
 * after cancellation.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.TranslationUsageLimitDialogViewBinding;
import com.mg.translation.erasure.InpaintModelManager;
import com.mg.translation.ocr.bubble.BubbleModelManager;

import unnamed.ComicDialogClickListener;
import unnamed.NoOpClickListener;

/**
 * Prompt-to-download dialog for the comic models bundle: the bubble model
 * (stage 1) plus the inpaint model (stage 2). The second download stage is
 * chained after the first one finishes.
 */
public class ComicModelsBundleDialog extends FrameLayout {

    /**
     * updateStateView switches on the ordinal, so the mapping is IDLE=0, DOWNLOADING_BUBBLE=1,
     * DOWNLOADING_INPAINT=2, DONE=3 and ERROR=4. Reordering these constants would change which
     * branch runs for each stage.
     */
    public enum State {IDLE, DOWNLOADING_BUBBLE, DOWNLOADING_INPAINT, DONE, ERROR}

    /**
     * Initial percentage passed to the stage progress strings when a download stage is entered,
     * before any real progress arrives.
     */
    public static final int ZERO = 0;
    public final BubbleModelManager bubbleModelManager;

    public final InpaintModelManager inpaintModelManager;
    public final TranslationUsageLimitDialogViewBinding binding;
    public PromptListener listener;
    /**
     * Current stage, written through updateStateView. cancel reads it to pick which manager to
     * cancel, and the progress callbacks read it to drop updates from a stage that is no longer
     * current.
     */
    public State state = State.IDLE;
    /**
     * Set once cancel has told the listener. It blocks a second onCancel, and it stops either
     * success callback from moving the flow forward after a cancellation.
     */
    public boolean listenerNotified = false;
    /**
     * Set by cancel. Each download callback returns early while it is true, so late events from a
     * manager leave the views of a closing dialog alone.
     */
    public boolean dismissed = false;

    public ComicModelsBundleDialog(@NonNull Context context, PromptListener listener) {
        super(context);
        this.listener = listener;
        this.bubbleModelManager = BubbleModelManager.getInstance(context);
        this.inpaintModelManager = InpaintModelManager.getInstance(context);
        // Reuses the usage-limit dialog layout, attached directly to this FrameLayout. Its extra
        // view is hidden because no stage of this dialog fills it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.translation_usage_limit_dialog_view, this, true, null);
        binding.extraView.setVisibility(View.GONE);

        // Renders the IDLE prompt so the message and both buttons carry their initial texts before
        // any click handler is attached.
        updateStateView(state);

        binding.primaryButton.setOnClickListener(new ClickDispatcher(this, 3));
        binding.secondaryButton.setOnClickListener(new ComicDialogClickListener(this, 0));
        binding.closeButton.setOnClickListener(new ComicDialogClickListener(this, 1));

        View scrim = binding.dimBackground;
        scrim.setOnClickListener(new ComicDialogClickListener(this, 2));

        View card = binding.dialogCard;
        // The card gets its own click handler that does nothing, so taps on the card are consumed
        // there and never reach the scrim's handler.
        card.setOnClickListener(new NoOpClickListener());

        // The width is applied before the entrance animation starts, so the card grows at its
        // final size.
        setupSize(context);

        // Entrance animation: the card fades in from transparent and scales from 80% to full size
        // over 300 ms with a slight overshoot, while the scrim fades in over 200 ms.
        card.setAlpha(0f);
        card.setScaleX(0.8f);
        card.setScaleY(0.8f);
        card.animate().alpha(1f).scaleX(1f).scaleY(1f)
                .setDuration(300).setInterpolator(new OvershootInterpolator(0.8f)).start();
        scrim.setAlpha(Float.parseFloat("0"));
        scrim.animate().alpha(1f).setDuration(200).start();
    }

    /**
     * Sizes the card to 85% of the screen width.
     *
     * @param context used to read the display metrics
     */
    private void setupSize(@NonNull Context context) {
        TranslationUsageLimitDialogViewBinding binding1 = this.binding;
        // Any exception while reading the display metrics or casting the layout params is
        // swallowed, and the card then keeps the width given by the layout.
        try {
            int width;
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // For example, a 1080 px wide display gives (int)(1080 × 0.85) = 918 px.
            width = (int) (displayMetrics.widthPixels * 0.85f);

            FrameLayout.LayoutParams params = (LayoutParams) binding1.dialogCard.getLayoutParams();
            params.width = width;
            binding1.dialogCard.setLayoutParams(params);
        } catch (Exception ignored) {
        }
    }

    /**
     * Records the new stage and rewrites the message line and the two buttons for it. The ERROR
     * branch leaves the message as it is, so callers write the error text before calling this
     * method. The two downloading branches reset the message to the stage string at 0%, and the
     * callbacks then overwrite it with live progress.
     */
    public final void updateStateView(State s) {
        this.state = s;
        Context ctx = getContext();
        TranslationUsageLimitDialogViewBinding binding2;
        TranslationUsageLimitDialogViewBinding binding1;
        TranslationUsageLimitDialogViewBinding binding;
        switch (s.ordinal()) {
            case 0:
                // Combined size of both model downloads
                long mb = 292L;
                binding = this.binding;
                TextView titleTxt = binding.messageView;

                TextView confirmBtn = binding.primaryButton;
                binding2 = binding;
                TextView cBtn = binding2.secondaryButton;
                titleTxt.setText(ctx.getString(R.string.comic_models_bundle_prompt, mb));
                confirmBtn.setText(R.string.bubble_model_download_btn);
                cBtn.setText(R.string.bubble_model_cancel_btn);
                // The cancel button is shown again here because the downloading and done branches
                // hide it.
                cBtn.setVisibility(VISIBLE);
                confirmBtn.setEnabled(true);
                cBtn.setEnabled(true);
                return;
            case 1:
                binding1 = this.binding;
                TextView sizeInfoTxt = binding1.messageView;
                TextView primaryBtn = binding1.primaryButton;
                TextView linksBtn = binding1.secondaryButton;
                sizeInfoTxt.setText(ctx.getString(R.string.comic_models_bundle_downloading_stage_1, ZERO));
                primaryBtn.setText(R.string.bubble_model_cancel_download_btn);
                // While a stage downloads, the secondary button is hidden and the primary button
                // becomes the cancel-download control.
                linksBtn.setVisibility(GONE);
                primaryBtn.setEnabled(true);
                return;
            case 2:
                binding1 = this.binding;
                TextView sizeInfoTxt2 = binding1.messageView;
                TextView primaryBtn2 = binding1.primaryButton;
                TextView linksBtn2 = binding1.secondaryButton;
                sizeInfoTxt2.setText(ctx.getString(R.string.comic_models_bundle_downloading_stage_2, ZERO));
                primaryBtn2.setText(R.string.bubble_model_cancel_download_btn);
                linksBtn2.setVisibility(GONE);
                primaryBtn2.setEnabled(true);
                return;
            // ERROR keeps whatever message the caller has already set, and it offers retry beside
            // a visible cancel button.
            case 4:
                binding = this.binding;
                TextView primaryBtn3 = binding.primaryButton;
                binding2 = binding;
                TextView linksBtn3 = binding2.secondaryButton;
                primaryBtn3.setText(R.string.bubble_model_retry_btn);
                linksBtn3.setText(R.string.bubble_model_cancel_btn);
                linksBtn3.setVisibility(VISIBLE);
                primaryBtn3.setEnabled(true);
                linksBtn3.setEnabled(true);
                return;
            // DONE hides the secondary button and turns the primary one into the finish control.
            case 3:
                binding1 = this.binding;
                TextView sizeInfo2 = binding1.messageView;
                TextView primaryBtn4 = binding1.primaryButton;
                TextView linksBtn4 = binding1.secondaryButton;
                sizeInfo2.setText(R.string.comic_models_bundle_done);
                primaryBtn4.setText(R.string.bubble_model_done_btn);
                primaryBtn4.setVisibility(VISIBLE);
                primaryBtn4.setEnabled(true);
                linksBtn4.setVisibility(GONE);
                return;
            default:
        }
    }

    /**
     * Closes the dialog at most once. The running stage has its manager's cancelled flag raised.
     * In IDLE, DONE or ERROR no flag is touched. Then onCancel is sent if it has not been sent
     * already, and the exit animation starts.
     */
    public final void cancel() {
        if (dismissed) return;
        dismissed = true;
        if (state == State.DOWNLOADING_BUBBLE) {
            bubbleModelManager.cancelled = true;
        } else if (state == State.DOWNLOADING_INPAINT) {
            inpaintModelManager.cancelled = true;
        }
        if (!listenerNotified) {
            listenerNotified = true;
            if (listener != null) {
                listener.onCancel();
            }
        }
        animateOut();
    }

    /**
     * Second stage, started after the bubble model succeeds. Storage is checked first: when space
     * is short, the error text is written and the view switches to ERROR without any download.
     * Otherwise the state becomes DOWNLOADING_INPAINT before startDownload, so the very first
     * progress callback already passes InpaintStageListener's state check.
     */
    public final void startInpaintDownload() {
        if (!inpaintModelManager.hasEnoughSpace()) {
            binding.messageView.setText(R.string.bubble_model_not_enough_storage);
            updateStateView(State.ERROR);
            return;
        }
        updateStateView(State.DOWNLOADING_INPAINT);
        inpaintModelManager.startDownload(new InpaintStageListener(this));
    }

    /**
     * Reverses the entrance: over 200 ms the card fades and shrinks back to 80% while the scrim
     * fades out. ExitAnimationListener runs when the card animation ends.
     */
    public final void animateOut() {
        binding.dialogCard.animate().alpha(0f).scaleX(0.8f).scaleY(0.8f)
                .setDuration(200).setInterpolator(new DecelerateInterpolator())
                .setListener(new ExitAnimationListener(this)).start();
        binding.dimBackground.animate().alpha(0f).setDuration(200).start();
    }

    public interface PromptListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Relays bubble-model download events to the dialog. Each method does nothing once the dialog
     * is dismissed.
     */
    static class BubbleStageCallback implements BubbleModelManager.ModelDownloadCallback {
        public final ComicModelsBundleDialog dialog;

        public BubbleStageCallback(ComicModelsBundleDialog comicModelsBundleDialog) {
            this.dialog = comicModelsBundleDialog;
        }

        @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
        public final void onStart() {
            ComicModelsBundleDialog comicModelsBundleDialog = dialog;
            if (comicModelsBundleDialog.dismissed) {
                return;
            }
            Context context = comicModelsBundleDialog.getContext();
            Object[] formatArgs = {0};
            comicModelsBundleDialog.binding.messageView.setText(context.getString(R.string.comic_models_bundle_downloading_stage_1, formatArgs));
        }

        @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
        public final void onProgress(int percent) {
            ComicModelsBundleDialog comicModelsBundleDialog = dialog;
            // The state check drops progress that arrives after the dialog has left the bubble
            // stage, for example after an error. Without it, stage-1 text could overwrite stage-2
            // text.
            if (comicModelsBundleDialog.dismissed || comicModelsBundleDialog.state != ComicModelsBundleDialog.State.DOWNLOADING_BUBBLE) {
                return;
            }
            TextView textView = comicModelsBundleDialog.binding.messageView;
            String string = comicModelsBundleDialog.getContext().getString(R.string.comic_models_bundle_downloading_stage_1, Integer.valueOf(percent));
            textView.setText(string);
        }

        @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
        public final void onDetailedProgress(long downloadedMb, long totalMb, long speedKbps, int percent) {
            ComicModelsBundleDialog comicModelsBundleDialog = dialog;
            if (comicModelsBundleDialog.dismissed || comicModelsBundleDialog.state != ComicModelsBundleDialog.State.DOWNLOADING_BUBBLE) {
                return;
            }
            // Builds the stage line followed by size and speed. Percent 40 with 12 of 30 MB at 850
            // KB/s gives the stage-1 text and then " · 12/30 MB · 850 KB/s".
            StringBuilder sb = new StringBuilder();
            sb.append(comicModelsBundleDialog.getContext().getString(R.string.comic_models_bundle_downloading_stage_1, Integer.valueOf(percent)));
            sb.append(" \u00b7 ");
            sb.append(downloadedMb);
            sb.append("/");
            sb.append(totalMb);
            sb.append(" MB \u00b7 ");
            sb.append(speedKbps);
            sb.append(" KB/s");
            comicModelsBundleDialog.binding.messageView.setText(sb.toString());
        }

        @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
        public final void onSuccess() {
            ComicModelsBundleDialog comicModelsBundleDialog = dialog;
            // Chains the second stage only while the dialog is open and no cancel has been
            // reported. Otherwise the flow ends at the bubble model.
            if (!comicModelsBundleDialog.dismissed && !comicModelsBundleDialog.listenerNotified) {
                comicModelsBundleDialog.startInpaintDownload();
            }
        }

        @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
        public final void onFailure(Exception ex) {
            ComicModelsBundleDialog comicModelsBundleDialog = dialog;
            if (comicModelsBundleDialog.dismissed) {
                return;
            }
            TextView textView = comicModelsBundleDialog.binding.messageView;
            // A null exception message becomes an empty string, so the formatted text never shows
            // "null". The text is set before switching to ERROR because that branch leaves the
            // message untouched.
            String string = comicModelsBundleDialog.getContext().getString(R.string.bubble_model_download_failed, ex.getMessage() != null ? ex.getMessage() : "");
            textView.setText(string);
            comicModelsBundleDialog.updateStateView(ComicModelsBundleDialog.State.ERROR);
        }

        @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
        public final void onRetry(int attempt) {
            ComicModelsBundleDialog comicModelsBundleDialog = dialog;
            if (comicModelsBundleDialog.dismissed) {
                return;
            }
            TextView textView = comicModelsBundleDialog.binding.messageView;
            // The retry count is shown against a fixed maximum of 3, so attempt 2 is formatted
            // with (2, 3).
            String string = comicModelsBundleDialog.getContext().getString(R.string.bubble_model_retrying, Integer.valueOf(attempt), Integer.valueOf(3));
            textView.setText(string);
        }
    }

    /**
     * Relays inpaint-model download events. It mirrors BubbleStageCallback but checks
     * DOWNLOADING_INPAINT, and it finishes the flow instead of chaining another stage.
     */
    static class InpaintStageListener implements InpaintModelManager.DownloadListener {
        public final ComicModelsBundleDialog dialog;

        public InpaintStageListener(ComicModelsBundleDialog comicModelsBundleDialog) {
            this.dialog = comicModelsBundleDialog;
        }

        @Override // com.mg.translation.erasure.InpaintModelManager.DownloadListener
        public final void onStart() {
            ComicModelsBundleDialog comicModelsBundleDialog = dialog;
            if (comicModelsBundleDialog.dismissed) {
                return;
            }
            Context context = comicModelsBundleDialog.getContext();
            Object[] formatArgs = {0};
            comicModelsBundleDialog.binding.messageView.setText(context.getString(R.string.comic_models_bundle_downloading_stage_2, formatArgs));
        }

        /**
         * Percent-only progress with the same guard as the detailed variant below.
         */
        public final void onProgress(int percent) {
            ComicModelsBundleDialog comicModelsBundleDialog = dialog;
            if (comicModelsBundleDialog.dismissed || comicModelsBundleDialog.state != ComicModelsBundleDialog.State.DOWNLOADING_INPAINT) {
                return;
            }
            TextView textView = comicModelsBundleDialog.binding.messageView;
            String string = comicModelsBundleDialog.getContext().getString(R.string.comic_models_bundle_downloading_stage_2, Integer.valueOf(percent));
            textView.setText(string);
        }

        @Override // com.mg.translation.erasure.InpaintModelManager.DownloadListener
        public final void onProgress(long downloadedMb, long totalMb, long speedKbps, int percent) {
            ComicModelsBundleDialog comicModelsBundleDialog = dialog;
            if (comicModelsBundleDialog.dismissed || comicModelsBundleDialog.state != ComicModelsBundleDialog.State.DOWNLOADING_INPAINT) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(comicModelsBundleDialog.getContext().getString(R.string.comic_models_bundle_downloading_stage_2, Integer.valueOf(percent)));
            sb.append(" \u00b7 ");
            sb.append(downloadedMb);
            sb.append("/");
            sb.append(totalMb);
            sb.append(" MB \u00b7 ");
            sb.append(speedKbps);
            sb.append(" KB/s");
            comicModelsBundleDialog.binding.messageView.setText(sb.toString());
        }

        @Override // com.mg.translation.erasure.InpaintModelManager.DownloadListener
        public final void onSuccess() {
            ComicModelsBundleDialog comicModelsBundleDialog = dialog;
            // Ignores success after dismissal or after onCancel has gone out, so a cancelled
            // dialog is never flipped to DONE.
            if (comicModelsBundleDialog.dismissed || comicModelsBundleDialog.listenerNotified) {
                return;
            }
            comicModelsBundleDialog.updateStateView(ComicModelsBundleDialog.State.DONE);
            // DONE stays on screen for 800 ms before the posted runnable runs.
            comicModelsBundleDialog.postDelayed(new RunnableDispatcher(comicModelsBundleDialog, 5), 800L);
        }

        @Override // com.mg.translation.erasure.InpaintModelManager.DownloadListener
        public final void onFailure(Exception ex) {
            ComicModelsBundleDialog comicModelsBundleDialog = dialog;
            if (comicModelsBundleDialog.dismissed) {
                return;
            }
            TextView textView = comicModelsBundleDialog.binding.messageView;
            // Failure handling matches the bubble stage: the message is written first, then the
            // view switches to ERROR.
            String string = comicModelsBundleDialog.getContext().getString(R.string.bubble_model_download_failed, ex.getMessage() != null ? ex.getMessage() : "");
            textView.setText(string);
            comicModelsBundleDialog.updateStateView(ComicModelsBundleDialog.State.ERROR);
        }

        @Override // com.mg.translation.erasure.InpaintModelManager.DownloadListener
        public final void onRetry(int attempt, int maxRetries) {
            ComicModelsBundleDialog comicModelsBundleDialog = dialog;
            if (comicModelsBundleDialog.dismissed) {
                return;
            }
            TextView textView = comicModelsBundleDialog.binding.messageView;
            // The attempt is shown against maxRetries: attempt 1 of 1 is formatted with (1, 1).
            String string = comicModelsBundleDialog.getContext().getString(R.string.bubble_model_retrying, Integer.valueOf(attempt), Integer.valueOf(maxRetries));
            textView.setText(string);
        }
    }

    /**
     * Runs when the card's exit animation ends and clears the dialog's listener reference.
     */
    static class ExitAnimationListener extends AnimatorListenerAdapter {
        public final ComicModelsBundleDialog dialog;

        public ExitAnimationListener(ComicModelsBundleDialog comicModelsBundleDialog) {
            this.dialog = comicModelsBundleDialog;
        }

        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
        public final void onAnimationEnd(Animator animator) {
            dialog.listener = null;
        }
    }
}
