/*
 * Animator listener whose onAnimationEnd override does nothing, so animation ends trigger no
 * action.
 */
package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// 动画结束监听器
class AiExplainAnimatorListener extends AnimatorListenerAdapter {

    @Override
    public final void onAnimationEnd(Animator animation) {
    }
}
