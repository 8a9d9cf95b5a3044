/*
 * Shows a floating view holding a looping progress image. The constructor leaves every field null,
 * so they must be assigned before use. A touch outside fades the view out and then calls
 * onLayoutChanged, which forwards to listener.dispatchAction. LoopingAnimationListener restarts
 * the owner's animation each time it ends, which gives an endless loop.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.animation.Animation;

import com.mg.translation.databinding.AreaProgressbarViewBinding;


public class AreaProgressBarView extends BaseFloatView {
    public Context context;
    public AreaProgressbarViewBinding binding;
    public Animation animation;
    public AreaProgressBarListen listener;

    public AreaProgressBarView(Context context) {
        super(context);
    }

    public interface AreaProgressBarListen {
        void dispatchAction();
    }

    @Override
    public final void onLayoutChanged() {
        if (listener != null) {
            listener.dispatchAction();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_OUTSIDE arrives only when the hosting window asks to be told about touches
        // outside it.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            fadeOut(this::onLayoutChanged);
            return true; // 消费事件
        }
        return super.onTouchEvent(event);
    }

    public static class LoopingAnimationListener implements Animation.AnimationListener {
        public final AreaProgressBarView owner;

        public LoopingAnimationListener(AreaProgressBarView owner) {
            this.owner = owner;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Restarts only while owner.animation is non-null, so setting it to null ends the loop
            // after the current pass.
            if (owner.binding.progressImage.getContext() != null) {
                Animation ownerAnimation = owner.animation;
                if (ownerAnimation != null) {
                    owner.binding.progressImage.startAnimation(ownerAnimation);
                }
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
