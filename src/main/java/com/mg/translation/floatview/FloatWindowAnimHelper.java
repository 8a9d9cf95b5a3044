/*
 * Plays a fade-and-slide-up entrance animation on a view. The running AnimatorSet is stored in a
 * view tag under TAG_ANIMATOR, so a later call on the same view can cancel it before starting
 * again. ClearTagOnEndListener clears that tag when the set ends, whether it finished or was
 * cancelled.
 */
package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.mg.translation.R;

/**
 * 浮窗View动画工具类
 */
public class FloatWindowAnimHelper {

    /**
     * View.setTag(int, Object) requires a resource id as its key, which is why an R.id value is
     * used.
     */
    public static final int TAG_ANIMATOR = R.id.tag_animator;

    /**
     * A null view is ignored. A null animator clears the stored set.
     */
    public static void setAnimatorTag(View view, AnimatorSet animator) {
        if (view != null) {
            view.setTag(TAG_ANIMATOR, animator);
        }
    }

    public static void startEnterAnimation(View contentView) {
        if (contentView == null) return;

        // 取消正在进行的动画
        Object tag = contentView.getTag(TAG_ANIMATOR);
        // Cancelling fires onAnimationEnd on the old set's ClearTagOnEndListener, which nulls the
        // tag; the new set is stored afterwards, so the clear cannot erase it.
        if (tag instanceof AnimatorSet) {
            ((AnimatorSet) tag).cancel();
        }

        // The start values are forced here; scale is reset to 1 in case an earlier animation left
        // the view scaled.
        contentView.setAlpha(0f);
        contentView.setTranslationY(36f);
        contentView.setScaleX(1f);
        contentView.setScaleY(1f);

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f);
        // Slides from 36 px below the final position up to 0; translationY is in pixels, so the
        // distance differs with screen density.
        ObjectAnimator slideAnim = ObjectAnimator.ofFloat(contentView, "translationY", 36f, 0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnim, slideAnim);
        animatorSet.setDuration(350);
        // A factor of 2 makes the motion start fast and slow down strongly over the 350 ms.
        animatorSet.setInterpolator(new DecelerateInterpolator(2f));
        animatorSet.addListener(new ClearTagOnEndListener(contentView));
        // The set is stored before start() so that a call made while it runs can find it and
        // cancel it.
        setAnimatorTag(contentView, animatorSet);
        animatorSet.start();
    }

    /**
     * Clears the view's tag when the set ends; AnimatorSet calls onAnimationEnd after cancel()
     * too, so the tag never outlives the animation.
     */
    static class ClearTagOnEndListener extends AnimatorListenerAdapter {
        public ClearTagOnEndListener(View view) {
            this.targetView = view;
        }

        public final View targetView;

        @Override
        public final void onAnimationEnd(Animator animation) {
            FloatWindowAnimHelper.setAnimatorTag(targetView, null);
        }
    }
}
