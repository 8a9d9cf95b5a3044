package com.mg.translation.floatview;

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
     * The switch in updateStateView matches on ordinal(), so this declaration order (IDLE 0,
     * DOWNLOADING_BUBBLE 1, DOWNLOADING_INPAINT 2, DONE 3, ERROR 4) must not change. Reordering or
     * inserting a constant breaks the view mapping.
     */
    public enum State {IDLE, DOWNLOADING_BUBBLE, DOWNLOADING_INPAINT, DONE, ERROR}

    public static final int ZERO = 0;
    public final BubbleModelManager bubbleModelManager;

    public final InpaintModelManager inpaintModelManager;
    public final TranslationUsageLimitDialogViewBinding binding;
    public PromptListener listener;
    /**
     * This is only written through updateStateView. The progress callbacks compare against it to
     * drop events from a stage that is no longer shown.
     */
    public State state = State.IDLE;
    /**
     * This keeps the listener from being notified twice. It is set on the first cancel, and both
     * success callbacks stop once it is true.
     */
    public boolean listenerNotified = false;
    /**
     * This is set once by cancel() and never cleared. Every download callback checks it first, so
     * nothing touches the views after dismissal.
     */
    public boolean dismissed = false;

    public ComicModelsBundleDialog(@NonNull Context context, PromptListener listener) {
        super(context);
        this.listener = listener;
        this.bubbleModelManager = BubbleModelManager.getInstance(context);
        this.inpaintModelManager = InpaintModelManager.getInstance(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.translation_usage_limit_dialog_view, this, true, null);
        binding.extraView.setVisibility(View.GONE);

        updateStateView(state);

        // Until updateStateView runs, the buttons show whatever the layout holds. Click handling
        // therefore starts only after the IDLE texts are set.
        binding.primaryButton.setOnClickListener(new ClickDispatcher(this, 3));
        binding.secondaryButton.setOnClickListener(new ComicDialogClickListener(this, 0));
        binding.closeButton.setOnClickListener(new ComicDialogClickListener(this, 1));

        View scrim = binding.dimBackground;
        scrim.setOnClickListener(new ComicDialogClickListener(this, 2));

        View card = binding.dialogCard;
        // Giving the card its own click listener makes it clickable. Taps inside the card are
        // consumed there and never reach the scrim's listener.
        card.setOnClickListener(new NoOpClickListener());

        // The card is sized before the entry animation starts, so it scales from 0.8 at its final
        // 85% width.
        setupSize(context);

        // For entry, the card starts invisible at 80% scale. It grows to full size in 300 ms,
        // overshooting slightly (tension 0.8), while the scrim fades in over 200 ms.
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
        // Any failure here is swallowed, including a card parent that does not use
        // FrameLayout.LayoutParams. The card then keeps its width from the layout.
        TranslationUsageLimitDialogViewBinding binding1 = this.binding;
        try {
            int width;
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // The value is truncated toward zero. For example, a 1080 px wide display gives (int)
            // 918.0 = 918 px.
            width = (int) (displayMetrics.widthPixels * 0.85f);

            FrameLayout.LayoutParams params = (LayoutParams) binding1.dialogCard.getLayoutParams();
            params.width = width;
            binding1.dialogCard.setLayoutParams(params);
        } catch (Exception ignored) {
        }
    }

    /**
     * This records the new state first, then rewrites the buttons. ERROR leaves messageView
     * untouched, so callers must set the error text before switching to it.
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
                // While a stage downloads, the second button is hidden. The confirm button becomes
                // the cancel-download action instead.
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
            // The retry and cancel buttons come back here. The message keeps the failure text the
            // caller already set.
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
            case 3:
                binding1 = this.binding;
                TextView sizeInfo2 = binding1.messageView;
                TextView primaryBtn4 = binding1.primaryButton;
                TextView linksBtn4 = binding1.secondaryButton;
                sizeInfo2.setText(R.string.comic_models_bundle_done);
                primaryBtn4.setText(R.string.bubble_model_done_btn);
                primaryBtn4.setVisibility(VISIBLE);
                primaryBtn4.setEnabled(true);
                // Only the done button remains. The cancel button is hidden so the finished bundle
                // cannot be cancelled.
                linksBtn4.setVisibility(GONE);
                return;
            default:
        }
    }

    /**
     * This can be called any number of times; only the first call has an effect. Only the manager
     * of the stage in progress gets its cancelled flag. In IDLE, DONE or ERROR no download flag is
     * touched.
     */
    public final void cancel() {
        if (dismissed) return;
        dismissed = true;
        if (state == State.DOWNLOADING_BUBBLE) {
            bubbleModelManager.cancelled = true;
        } else if (state == State.DOWNLOADING_INPAINT) {
            inpaintModelManager.cancelled = true;
        }
        // onCancel fires at most once, and not at all if the listener is already null after the
        // exit animation.
        if (!listenerNotified) {
            listenerNotified = true;
            if (listener != null) {
                listener.onCancel();
            }
        }
        animateOut();
    }

    /**
     * Stage 2 of the bundle. Free space is checked first: on shortage the storage message is set
     * before ERROR, because ERROR keeps the current text.
     */
    public final void startInpaintDownload() {
        if (!inpaintModelManager.hasEnoughSpace()) {
            binding.messageView.setText(R.string.bubble_model_not_enough_storage);
            updateStateView(State.ERROR);
            return;
        }
        // The state must be DOWNLOADING_INPAINT before the download starts. Otherwise the inpaint
        // progress callbacks would fail their state check and be dropped.
        updateStateView(State.DOWNLOADING_INPAINT);
        inpaintModelManager.startDownload(new ComicModelsBundleDialog$2(this));
    }

    /**
     * The exit animation mirrors the entry: the card shrinks to 0.8 and fades out, and the scrim
     * fades, both over 200 ms. The listener is cleared when the card animation ends.
     */
    public final void animateOut() {
        binding.dialogCard.animate().alpha(0f).scaleX(0.8f).scaleY(0.8f)
                .setDuration(200).setInterpolator(new DecelerateInterpolator())
                .setListener(new ComicModelsBundleDialog$3(this)).start();
        binding.dimBackground.animate().alpha(0f).setDuration(200).start();
    }

    public interface PromptListener {
        void onConfirm();

        void onCancel();
    }
}
