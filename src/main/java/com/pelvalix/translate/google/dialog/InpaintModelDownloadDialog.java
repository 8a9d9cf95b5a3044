/*
 * Drives a model download prompt through four states, IDLE, DOWNLOADING, DONE and ERROR. Each
 * state is set through setState, which rewrites button labels, visibility and cancelability on the
 * shared layout. onCreate must run before setState, because setState writes through the binding
 * that onCreate creates, and onCreate starts the dialog in IDLE. The primary button goes to
 * ClickDispatcher with tag 1, the secondary and close buttons dismiss, and dismissal runs
 * DismissDispatcher with tag 2. DialogDownloadCallback reads state and userCancelled to decide
 * whether late download events still update the view.
 */
package com.pelvalix.translate.google.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.TranslationUsageLimitDialogViewBinding;
import com.mg.translation.erasure.InpaintModelManager;
import com.mg.translation.utils.DialogSizeHelper;


/**
 * 消除模型下载对话框：按下载状态切换提示文案与按钮。
 */
public class InpaintModelDownloadDialog extends BaseDialog {

    public interface Listener {
        void onDownloadConfirmed();

        void onDownloadCancelled();
    }

    public static final int DEFAULT_FLAG = 0;

    /**
     * setState assigns the state field and updates the views in one step; DialogDownloadCallback
     * writes progress only while the state is DOWNLOADING.
     */
    public enum State {IDLE, DOWNLOADING, DONE, ERROR}

    public TranslationUsageLimitDialogViewBinding binding;
    public Listener listener;
    public final InpaintModelManager modelManager;

    public State state = State.IDLE;
    /**
     * DialogDownloadCallback reads this flag to ignore a success that arrives after a
     * cancellation.
     */
    public boolean userCancelled = false;

    public InpaintModelDownloadDialog(@NonNull Context context, @NonNull Listener listener) {
        super(context, R.style.BottomDialogStyle);
        this.listener = listener;
        // The manager is looked up once per dialog from the given context.
        this.modelManager = InpaintModelManager.getInstance(context);
    }

    public final void setState(@NonNull State newState) {
        this.state = newState;
        Context context = getContext();
        switch (state) {
            case IDLE:
                binding.messageView.setText(context.getString(R.string.inpaint_model_download_prompt, Long.valueOf(200L)));
                binding.primaryButton.setText(R.string.bubble_model_download_btn);
                binding.secondaryButton.setText(R.string.bubble_model_cancel_btn);
                binding.secondaryButton.setVisibility(View.VISIBLE);
                binding.primaryButton.setEnabled(true);
                binding.secondaryButton.setEnabled(true);
                setCanceledOnTouchOutside(true);
                setCancelable(true);
                break;

            case DOWNLOADING:
                binding.messageView.setText(context.getString(R.string.bubble_model_downloading, Integer.valueOf(0)));
                // While downloading, the primary button becomes the cancel-download action and the
                // secondary button is hidden.
                binding.primaryButton.setText(R.string.bubble_model_cancel_download_btn);
                binding.secondaryButton.setVisibility(View.GONE);
                binding.primaryButton.setEnabled(true);
                // Back press and outside taps are blocked so that the download cannot be dismissed
                // by accident.
                setCanceledOnTouchOutside(false);
                setCancelable(false);
                break;

            case DONE:
                // DONE and ERROR leave the message text alone, so whatever the callback wrote
                // stays on screen.
                binding.primaryButton.setText(R.string.bubble_model_done_btn);
                binding.primaryButton.setVisibility(View.VISIBLE);
                binding.primaryButton.setEnabled(true);
                binding.secondaryButton.setVisibility(View.GONE);
                setCanceledOnTouchOutside(false);
                // DONE keeps the dialog non-cancelable, and only the primary button remains.
                setCancelable(false);
                break;

            case ERROR:
                // ERROR restores the cancel option and cancelability, and the primary button is
                // relabelled as retry.
                binding.primaryButton.setText(R.string.bubble_model_retry_btn);
                binding.secondaryButton.setText(R.string.bubble_model_cancel_btn);
                binding.secondaryButton.setVisibility(View.VISIBLE);
                binding.primaryButton.setEnabled(true);
                binding.secondaryButton.setEnabled(true);
                setCanceledOnTouchOutside(true);
                setCancelable(true);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.translation_usage_limit_dialog_view, null, false, null);
        View rootView = binding.dialogCard;
        // 防止 rootView 已有 parent 导致 setContentView 抛异常
        ViewGroup oldParent = (ViewGroup) rootView.getParent();
        if (oldParent != null) {
            oldParent.removeView(rootView);
        }
        setContentView(rootView, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        applyCenteredWindow();
        if (getWindow() != null) {
            getWindow().setLayout(DialogSizeHelper.getDialogWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        binding.titleView.setVisibility(View.GONE);
        // Entering IDLE here sets the initial prompt text and buttons; the binding must exist
        // before this call.
        setState(State.IDLE);

        binding.primaryButton.setOnClickListener(new ClickDispatcher(this, 1));
        binding.secondaryButton.setOnClickListener(v -> dismiss());
        binding.closeButton.setOnClickListener(v -> dismiss());

        setOnDismissListener(new DismissDispatcher(this, 2));
    }

}
