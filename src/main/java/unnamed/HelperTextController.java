/*
 * Manages the caption row under a TextInputLayout. On first use it builds a horizontal row
 * containing a weighted frame for the helper and error views, padded to line up with the edit
 * text. It moves between caption states 0 (none), 1 (helper) and 2 (error), either by an animated
 * cross-fade or instantly. After each state change it calls the input layout's t, w and z.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;

public final class HelperTextController {
    public final Context context;
    public final TextInputLayout inputLayout;
    public LinearLayout captionLayout;
    /**
     * The number of views added minus those removed; the row is hidden when it reaches zero.
     */
    public int captionCount;
    /**
     * Views of kind 0 or 1 are stacked in this frame, so the helper and error captions occupy the
     * same slot.
     */
    public FrameLayout captionFrame;
    public int helperTextAppearance;
    public CharSequence helperText;
    public boolean helperTextEnabled;
    public ColorStateList helperTextColors;
    public AppCompatTextView errorView;
    public int errorTextAppearance;
    public CharSequence errorText;
    public boolean errorEnabled;
    public int captionTextAppearance;
    public CharSequence pendingText;
    /**
     * The distance the incoming caption starts above its resting place before it slides down to 0.
     */
    public final float translationYDistance;
    /**
     * showDuration drives the slide-in, showDurationMedium the fade-in, and hideDuration both the
     * fade-out and the delay before an incoming caption starts.
     */
    public final int showDuration;
    public final int showDurationMedium;
    public final int hideDuration;
    public final TimeInterpolator translationInterpolator;
    public final TimeInterpolator alphaInInterpolator;
    public final TimeInterpolator alphaOutInterpolator;
    /**
     * Non-null only while a transition runs; the end listener clears it.
     */
    public AnimatorSet captionAnimator;
    /**
     * Committed state. In the animated path it changes only when the animation ends, so during a
     * transition it still holds the old state.
     */
    public byte currentState;
    public byte pendingState;
    public Typeface captionTypeface;
    public ColorStateList captionColors;
    public AppCompatTextView helperTextView;

    public HelperTextController(TextInputLayout inputLayout) {
        this.context = inputLayout.getContext();
        this.inputLayout = inputLayout;
        this.translationYDistance = context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        this.showDuration = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort4, 217);
        this.showDurationMedium = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationMedium4, 167);
        this.hideDuration = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort4, 167);
        this.translationInterpolator = AnimationUtils2.resolveThemeInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, MotionConstants.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
        LinearInterpolator linear = MotionConstants.LINEAR_INTERPOLATOR;
        this.alphaInInterpolator = AnimationUtils2.resolveThemeInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, linear);
        this.alphaOutInterpolator = AnimationUtils2.resolveThemeInterpolator(context, R.attr.motionEasingLinearInterpolator, linear);
    }

    public final void addCaptionView(AppCompatTextView view, int kind) {
        TextInputLayout inputLayout = this.inputLayout;
        // The row is created on the first add. It uses horizontal orientation, MATCH_PARENT width
        // (-1) and WRAP_CONTENT height (-2). The frame gets width 0 and weight 1, so it takes
        // whatever width the other views leave.
        if (this.captionLayout == null && this.captionFrame == null) {
            this.captionLayout = new LinearLayout(this.context);
            captionLayout.setOrientation(0);
            inputLayout.addView(this.captionLayout, -1, -2);
            this.captionFrame = new FrameLayout(this.context);
            LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(
                    0, -2, 1.0f);
            captionLayout.addView(this.captionFrame, frameParams);
            // Padding needs the edit text. Without one it is skipped here and must be applied by a
            // later updateCaptionPadding call.
            if (inputLayout.getEditText() != null) {
                updateCaptionPadding();
            }
        }
        // Kinds 0 and 1 go into the shared frame; any other kind is appended to the row at
        // wrap-content size.
        if (kind != 0 && kind != 1) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    -2, -2);
            captionLayout.addView(view, lp);
        } else {
            captionFrame.setVisibility(View.VISIBLE);
            captionFrame.addView(view);
        }
        captionLayout.setVisibility(View.VISIBLE);
        captionCount++;
    }

    public final void updateCaptionPadding() {
        if (this.captionLayout != null) {
            TextInputLayout inputLayout = this.inputLayout;
            if (inputLayout.getEditText() != null) {
                View editText = inputLayout.getEditText();
                Context context = this.context;
                // At a large font scale, fixed dimensions set the start, end and top padding.
                // Otherwise the start and end follow the edit text's own padding and the top uses
                // the default dimension. Bottom padding is always 0.
                boolean material = FontScales.isLargeFontScale(context);
                View captionLayout = this.captionLayout;
                int textStartPadding = editText.getPaddingStart();
                int paddingStart = material
                        ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                        : textStartPadding;
                int textTopPadding = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
                int paddingTop = material
                        ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top)
                        : textTopPadding;
                int textEndPadding = editText.getPaddingEnd();
                int paddingEnd = material
                        ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                        : textEndPadding;
                captionLayout.setPaddingRelative(paddingStart, paddingTop, paddingEnd, 0);
            }
        }
    }
    public final void cancelCaptionAnimator() {
        Animator animator = this.captionAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    public final void addCaptionAnimators(ArrayList list, boolean enabled, AppCompatTextView view, int targetState, int state, int newState) {
        // A view is animated only when it is enabled, non-null, and either incoming (targetState
        // equals newState) or outgoing (targetState equals state). For helper→error (state 1,
        // newState 2), the error view fades to 1 after a hideDuration delay and slides in from
        // -translationYDistance, while the helper view fades to 0 at once over hideDuration.
        if (view != null && enabled && (targetState == newState || targetState == state)) {
            boolean entering = newState == targetState;
            float alpha = entering ? 1.0f : 0.0f;
            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, View.ALPHA, alpha);
            int duration = entering ? this.showDurationMedium : this.hideDuration;
            alphaAnim.setDuration(duration);
            alphaAnim.setInterpolator(entering ? this.alphaInInterpolator : this.alphaOutInterpolator);
            // The delay lets the old caption fade out first. Coming from state 0 there is nothing
            // to fade out, so there is neither a delay nor a slide.
            if (targetState == newState && state != 0) {
                alphaAnim.setStartDelay(this.hideDuration);
            }
            list.add(alphaAnim);
            if (newState == targetState && state != 0) {
                float yOffset = -this.translationYDistance;
                ObjectAnimator translateAnim = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, yOffset, 0f);
                translateAnim.setDuration((long) this.showDuration);
                translateAnim.setInterpolator(this.translationInterpolator);
                translateAnim.setStartDelay((long) this.hideDuration);
                list.add(translateAnim);
            }
        }
    }

    /**
     * 1 maps to the helper view and 2 to the error view; any other state, including 0, yields
     * null.
     */
    public final TextView getCaptionView(int state) {
        if (state != 1) {
            if (state != 2) {
                return null;
            }
            return this.errorView;
        }
        return this.helperTextView;
    }

    public final void resetCaptionState() {
        this.pendingText = null;
        // Any running transition is cancelled first so its end listener commits state before a new
        // one starts.
        cancelCaptionAnimator();
        // While the helper is showing, the target becomes the error when it is enabled with
        // non-empty text, and otherwise none. For any other current state, pendingState keeps its
        // earlier value.
        if (this.currentState == 1) {
            if (this.errorEnabled && !TextUtils.isEmpty(this.errorText)) {
                this.pendingState = 2;
            } else {
                this.pendingState = 0;
            }
        }
        // The comparison uses an empty string because the helper text is being cleared, so a
        // helper view with text counts as a change.
        boolean animate = shouldAnimateCaption(this.helperTextView, "");
        setCaptionState(this.currentState, this.pendingState, animate);
    }

    public final void removeCaptionView(AppCompatTextView view, int state) {
        ViewGroup parent = this.captionLayout;
        if (parent == null) {
            return;
        }
        // Kinds 0 and 1 leave the shared frame and others leave the row, mirroring
        // addCaptionView's routing.
        if ((state == 0 || state == 1) && this.captionFrame != null) {
            ViewGroup frame = this.captionFrame;
            frame.removeView(view);
        } else {
            ViewGroup target = this.captionLayout;
            target.removeView(view);
        }
        int count = this.captionCount - 1;
        this.captionCount = count;
        View layout = this.captionLayout;
        if (count == 0) {
            // 8 is GONE, so an empty row takes no layout space; the frame's own visibility is left
            // unchanged.
            layout.setVisibility(8);
        }
    }

    public final boolean shouldAnimateCaption(AppCompatTextView view, CharSequence text) {
        View input = this.inputLayout;
        // Animation needs the input layout to be laid out and enabled, plus an actual change: the
        // states differ, the view is missing, or its text differs. Same state and same text give
        // false.
        return (input.isLaidOut()) && (input.isEnabled()) && (this.pendingState != this.currentState || view == null || !TextUtils.equals(view.getText(), text));
    }

    public final void setCaptionState(int oldState, int newState, boolean animate) {
        // Equal states return before the input-layout refresh calls as well.
        if (oldState == newState) {
            return;
        }
        if (animate) {
            AnimatorSet cap = new AnimatorSet();
            // The set is stored so cancelCaptionAnimator can stop it. Cancelling an Animator still
            // delivers onAnimationEnd, so the state is committed either way.
            this.captionAnimator = cap;
            ArrayList animators = new ArrayList();
            boolean errorEnabled = this.errorEnabled;
            AppCompatTextView errorView = this.errorView;
            boolean helperEnabled = this.helperTextEnabled;
            AppCompatTextView helperView = this.helperTextView;
            // Each call adds animators only when its caption is the incoming or outgoing one.
            addCaptionAnimators(animators, errorEnabled, errorView, 2, oldState, newState);
            addCaptionAnimators(animators, helperEnabled, helperView, 1, oldState, newState);
            AnimatorSets.playTogether(cap, animators);
            // Both views are resolved before the animation starts and are captured by the
            // listener.
            final TextView oldView = getCaptionView(oldState);
            final TextView newView = getCaptionView(newState);
            cap.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animation) {
                    byte newStateByte = (byte) newState;
                    HelperTextController.this.currentState = newStateByte;
                    HelperTextController.this.captionAnimator = null;
                    if (oldView != null) {
                        oldView.setVisibility(View.INVISIBLE);
                        // Only a helper that was on screen has its text cleared after fading out;
                        // error text is kept.
                        if ((byte) oldState == 1) {
                            TextView helperView = HelperTextController.this.helperTextView;
                            if (helperView != null) {
                                helperView.setText(null);
                            }
                        }
                    }
                    if (newView != null) {
                        // Resetting translation and alpha ensures the new caption rests fully
                        // visible in place even after a cancelled run.
                        newView.setTranslationY(0.0f);
                        newView.setAlpha(1.0f);
                    }
                }

                @Override
                public final void onAnimationStart(Animator animation) {
                    if (newView != null) {
                        // The new caption is made visible at alpha 0 so the fade-in starts from
                        // transparent.
                        newView.setVisibility(View.VISIBLE);
                        newView.setAlpha(0.0f);
                    }
                }
            });
            cap.start();
        } else if (oldState != newState) {
            // Without animation, the new caption is shown at full opacity and the old one is
            // hidden with INVISIBLE, which keeps its space. Helper text is cleared, and the state
            // is committed immediately.
            if (newState != 0) {
                View view = getCaptionView(newState);
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    view.setAlpha(1.0f);
                }
            }
            if (oldState != 0) {
                TextView captionView = getCaptionView(oldState);
                if (captionView != null) {
                    captionView.setVisibility(View.INVISIBLE);
                    if (oldState == 1) {
                        captionView.setText(null);
                    }
                }
            }
            byte newStateByte = (byte) newState;
            this.currentState = newStateByte;
        }

        // These refresh calls run in both paths; in the animated path they run while the
        // transition is still in progress.
        TextInputLayout inputLayout = this.inputLayout;
        inputLayout.t();
        inputLayout.w(animate, false);
        inputLayout.z();
    }
}
