/*
 * Walks the user through downloading the bubble detection model. setState switches among IDLE,
 * DOWNLOADING, DONE and ERROR, relabelling the shared primary and secondary buttons and setting
 * whether the dialog can be cancelled. onCreate reuses the usage-limit layout's card as content,
 * centres and sizes the window, starts in IDLE and routes primary clicks through ClickDispatcher
 * kind 0. BubbleModelDownloadCallback writes progress into messageView and drives the DONE and
 * ERROR transitions. Dismissing during a download raises cancelled on both this dialog and the
 * model manager.
 */
package com.pelvalix.translate.google.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.TranslationUsageLimitDialogViewBinding;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.translation.utils.DialogSizeHelper;

/**
 * Dialog for downloading the bubble detection model.
 * Shows the download progress as text.
 */
public class BubbleModelDownloadDialog extends BaseDialog {

    public static final int DEFAULT_FLAG = 0;

    /**
     * onConfirm fires once, when the model is on disk: after a finished download, or on Done.
     * Download and Retry start the download (ClickDispatcher kind 0).
     */
    public interface Listener {
        /** User confirmed download. */
        void onConfirm();
    }

    /** Dialog states for the button flow. */
    public enum State {
        /** Initial: prompt + Download + Cancel */
        IDLE,
        /** Downloading: progress text, confirm button = cancel download */
        DOWNLOADING,
        /** Done: success text, single Done button */
        DONE,
        /** Error: error text, Retry + Cancel */
        ERROR
    }

    /**
     * Null until onCreate; setState reads it, so setState must run only after onCreate.
     */
    public TranslationUsageLimitDialogViewBinding binding;
    public Listener listener;
    public final BubbleModelManager modelManager;
    /**
     * Read by BubbleModelDownloadCallback to drop progress updates outside DOWNLOADING.
     */
    public State state = State.IDLE;
    /**
     * Set once by the dismiss listener; the callback's onSuccess checks it.
     */
    public boolean cancelled = false;

    public BubbleModelDownloadDialog(Context context, Listener listener) {
        super(context, R.style.BottomDialogStyle);
        this.listener = listener;
        // The manager comes from getInstance, and the dismiss listener writes its cancelled field.
        this.modelManager = BubbleModelManager.getInstance(context);
    }

    public final void setState(State newState) {
        this.state = newState;
        Context ctx = getContext();
        // Fixed value formatted into the IDLE prompt as the model size in MB.
        long sizeMb = 92;

        switch (newState) {
            case IDLE:
                // Initial: [Cancel] [Download]
                binding.messageView.setText(ctx.getString(
                        R.string.bubble_model_download_prompt, sizeMb));
                binding.primaryButton.setText(R.string.bubble_model_download_btn);
                binding.secondaryButton.setText(R.string.bubble_model_cancel_btn);
                binding.secondaryButton.setVisibility(View.VISIBLE);
                binding.primaryButton.setEnabled(true);
                binding.secondaryButton.setEnabled(true);
                break;

            case DOWNLOADING:
                // Downloading: [Cancel Download]
                binding.messageView.setText(
                        ctx.getString(R.string.bubble_model_downloading, 0));
                binding.primaryButton.setText(R.string.bubble_model_cancel_download_btn);
                // Only the primary button remains while downloading, and it is relabelled as
                // cancel-download.
                binding.secondaryButton.setVisibility(View.GONE);
                binding.primaryButton.setEnabled(true);
                // Touch outside and back no longer dismiss the dialog, although the close button
                // still does.
                setCanceledOnTouchOutside(false);
                setCancelable(false);
                break;

            case DONE:
                // Done: [Done]
                binding.primaryButton.setText(R.string.bubble_model_done_btn);
                // DONE makes the primary button visible again and shows it alone.
                binding.primaryButton.setVisibility(View.VISIBLE);
                binding.primaryButton.setEnabled(true);
                binding.secondaryButton.setVisibility(View.GONE);
                setCanceledOnTouchOutside(false);
                setCancelable(false);
                break;

            case ERROR:
                // Error: [Cancel] [Retry]
                binding.primaryButton.setText(R.string.bubble_model_retry_btn);
                binding.secondaryButton.setText(R.string.bubble_model_cancel_btn);
                binding.secondaryButton.setVisibility(View.VISIBLE);
                binding.primaryButton.setEnabled(true);
                binding.secondaryButton.setEnabled(true);
                // ERROR makes the dialog cancellable again, so dismissing from this state is
                // allowed.
                setCanceledOnTouchOutside(true);
                setCancelable(true);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.translation_usage_limit_dialog_view, null, false, null);

        // The card is detached from its inflated parent, because a view that already has a parent
        // cannot be set as the content view.
        View contentView = binding.dialogCard;
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }
        // Card spans the width and wraps its height, centred in its frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
        );

        setContentView(contentView, layoutParams);

        applyCenteredWindow();//居中显示

        // 设置对话框宽度
        Window window = getWindow();
        if (window != null) {
            // Sets the width to the dialog width again, and setLayout also fixes the height to
            // WRAP_CONTENT.
            int dialogWidth = DialogSizeHelper.getDialogWidth(getContext());
            window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Progress hidden
        binding.progressBar.setVisibility(View.GONE);

        // Initial state: prompt + Download + Cancel
        setState(State.IDLE);

        // Button listeners — behavior depends on current state
        binding.primaryButton.setOnClickListener(new ClickDispatcher(this, 0));
        // In IDLE and ERROR the secondary button is labelled Cancel and only closes the dialog.
        binding.secondaryButton.setOnClickListener(v -> dismiss());
        binding.closeButton.setOnClickListener(v -> dismiss());

        // Handle dismiss (user tapped outside or pressed back)
        setOnDismissListener(d -> {
            // Acts only on the first dismiss during a download; dismissing in IDLE, DONE or ERROR
            // leaves the manager alone.
            if (state == State.DOWNLOADING && !cancelled) {
                cancelled = true;
                modelManager.cancelled = true;
            }
        });
    }
}
