/*
 * Together with ImageFragment$6, keeps the resultDuizhaoButton moving. When an animation ends,
 * this listener starts downAnimation, while the other starts upAnimation. The cycle continues
 * while the button's tag is null or true, and a false tag hides the button at the next end.
 */
package com.pelvalix.translate.google.module.image;

import android.view.View;
import android.view.animation.Animation;

class ImageFragment$5 implements Animation.AnimationListener {
    final ImageFragment fragment;

    ImageFragment$5(final ImageFragment fragment) {
        this.fragment = fragment;
    }

    // 动画结束回调
    @Override
    public void onAnimationEnd(Animation animation) {
        // A non-null tag must be a Boolean for this cast; a null tag counts as true, so the loop
        // runs until the tag is set to false.
        if (fragment.binding.resultDuizhaoButton.getTag()==null || ((boolean)fragment.binding.resultDuizhaoButton.getTag())){
            fragment.binding.resultDuizhaoButton.startAnimation(fragment.downAnimation);
        }else{
            fragment.binding.resultDuizhaoButton.setVisibility(View.GONE);
        }
    }

    // 动画重复回调（如果重复模式设置的话）
    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    // 动画开始回调
    @Override
    public void onAnimationStart(Animation animation) {
    }
}
