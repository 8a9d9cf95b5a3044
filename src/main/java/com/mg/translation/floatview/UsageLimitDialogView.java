/*
 * Full-screen floating dialog shown for a TranslationUsageManager.TranslationCheckResult, whose
 * ordinal chooses the message and which buttons appear. The constructor inflates the layout into
 * itself. It then fills text, button labels, click handlers and card width in that order and
 * starts a fade-and-scale entrance. Each button and the dimmed background get a
 * UsageLimitClickListener carrying an index from 0 to 4, while the card gets a NoOpClickListener.
 * hide() plays the reverse animation and clears the listener when the card's animation ends.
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
import com.mg.translation.utils.TranslateUtils;
import com.mg.translation.utils.TranslationUsageManager;

import unnamed.NoOpClickListener;
import unnamed.UsageLimitClickListener;

/**
 * 翻译次数限制弹窗视图
 */
public class UsageLimitDialogView extends FrameLayout {

    public final TranslationUsageLimitDialogViewBinding binding;
    /**
     * Public and mutable; hide() sets it to null once the card's exit animation ends.
     */
    public UsageLimitDialogListener listener;
    /**
     * Its ordinal picks the message and the button set; ordinal 0 or any ordinal above 3 leaves
     * the layout's text and button labels as inflated.
     */
    public final TranslationUsageManager.TranslationCheckResult checkResult;

    /**
     * Used as the primary button's click index.
     */
    public static final int defaultState = 0;

    public UsageLimitDialogView(Context context,
                               TranslationUsageManager.TranslationCheckResult checkResult,
                               UsageLimitDialogListener listener) {
        super(context);
        this.checkResult = checkResult;
        this.listener = listener;

        // Attach-to-root is true, so the inflated layout becomes this view's child at once and the
        // setup calls below can reach the binding's views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.translation_usage_limit_dialog_view, this, true, null);

        setupContent(context);
        setupAdContainer(getContext());
        setupActions();
        setupSize(context);

        // 弹出动画：淡入 + 轻微缩放
        View dialogCard = binding.dialogCard;
        View dimBackground = binding.dimBackground;

        // The card starts transparent at 80% scale and overshoots slightly past full size before
        // settling over 300 ms, while the dim layer fades in over 200 ms.
        dialogCard.setAlpha(0f);
        dialogCard.setScaleX(0.8f);
        dialogCard.setScaleY(0.8f);
        dialogCard.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator(0.8f))
                .start();

        dimBackground.setAlpha(0f);
        dimBackground.animate()
                .alpha(1f)
                .setDuration(200)
                .start();
    }

    // 按检查结果的序号选择提示文案
    private void setupContent(Context context) {
        switch (checkResult.ordinal()) {
            case 1: {
                binding.messageView.setText(context.getString(R.string.translate_limit_no_ad_msg));
                break;
            }

            case 2: {
                binding.messageView.setText(context.getString(R.string.translate_soft_remind_msg));
                break;
            }
            case 3: {
                binding.messageView.setText(context.getString(R.string.translate_strong_remind_msg));
                break;
            }
        }
    }

    private void setupAdContainer(Context context) {
        // Button sets by ordinal: 3 has watch video, VIP and continue (three buttons); 2 has VIP
        // and continue; 1 has VIP and come back tomorrow. TranslateUtils.isVip() picks which of the
        // two VIP labels is shown.
        switch (checkResult.ordinal()) {
            case 3: {
                binding.primaryButton.setText(context.getString(R.string.translate_watch_video_reset));
                if (TranslateUtils.isVip()) {
                    binding.secondaryButton.setText(context.getString(R.string.vip_new_sub_str));
                } else {
                    binding.secondaryButton.setText(context.getString(R.string.vip_new_buy_str));
                }
                binding.tertiaryButton.setVisibility(VISIBLE);
                binding.tertiaryButton.setText(context.getString(R.string.translate_continue));
                break;
            }

            case 2: {
                if (TranslateUtils.isVip()) {
                    binding.primaryButton.setText(context.getString(R.string.vip_new_sub_str));
                } else {
                    binding.primaryButton.setText(context.getString(R.string.vip_new_buy_str));
                }
                binding.secondaryButton.setText(context.getString(R.string.translate_continue));
                binding.tertiaryButton.setVisibility(GONE);
                break;
            }

            case 1: {
                if (TranslateUtils.isVip()) {
                    binding.primaryButton.setText(context.getString(R.string.vip_new_sub_str));
                } else {
                    binding.primaryButton.setText(context.getString(R.string.vip_new_buy_str));
                }
                binding.secondaryButton.setText(context.getString(R.string.translate_come_back_tomorrow));
                binding.tertiaryButton.setVisibility(GONE);
                break;
            }
        }
    }

    private void setupActions() {
        View primaryButton = binding.primaryButton;
        View content = binding.dialogCard;
        View rightButton = binding.dimBackground;

        // Indices 0 to 4 mark the primary, secondary, tertiary, close and dim-background
        // positions; what a position means varies with the ordinal, since setupAdContainer puts
        // different labels on the same buttons.
        primaryButton.setOnClickListener(new UsageLimitClickListener(this, defaultState));
        binding.secondaryButton.setOnClickListener(new UsageLimitClickListener(this, 1));
        binding.tertiaryButton.setOnClickListener(new UsageLimitClickListener(this, 2));
        binding.closeButton.setOnClickListener(new UsageLimitClickListener(this, 3));

        rightButton.setOnClickListener(new UsageLimitClickListener(this, 4));

        // The card has a click listener of its own, so taps on it are consumed by the card itself.
        content.setOnClickListener(new NoOpClickListener());
    }

    private void setupSize(Context context) {
        TranslationUsageLimitDialogViewBinding binding = this.binding;
        // 卡片宽度为屏幕宽度的 85%
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            int screenWidth = metrics.widthPixels;
            // For example, a 1080 px wide screen gives a 918 px card; the height is left as
            // inflated.
            int cardWidth = (int) (screenWidth * 0.85f);

            // This cast needs the card's layout params to be FrameLayout.LayoutParams; a failed
            // cast or a missing window service is caught below and the inflated width stays.
            FrameLayout.LayoutParams cardParams = (FrameLayout.LayoutParams) binding.dialogCard.getLayoutParams();
            cardParams.width = cardWidth;
            binding.dialogCard.setLayoutParams(cardParams);
        } catch (Exception e) {
            // 计算失败时保留原有布局参数
        }
    }

    public final void hide() {
        TranslationUsageLimitDialogViewBinding binding = this.binding;
        // Both exit animations last 200 ms; the card fades and shrinks back to 80% scale, but the
        // view stays in its parent, and only the listener is cleared at the end.
        binding.dialogCard.animate()
                .alpha(0f)
                .scaleX(0.8f)
                .scaleY(0.8f)
                .setDuration(200)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        listener = null;
                    }
                })
                .start();

        binding.dimBackground.animate()
                .alpha(0f)
                .setDuration(200)
                .start();
    }

    /**
     * 对话框监听器
     */
    public interface UsageLimitDialogListener {
        void onWatchVideo();
        void onBuyVip();
        void onContinue();
        void onDismiss();
    }
}
