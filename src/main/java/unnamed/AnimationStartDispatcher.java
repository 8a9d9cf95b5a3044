/*
 * Listens for an animation's start and passes it on to each DrawableSlot in the owner's listeners
 * list by calling onDrawableDetached with the owner. Nothing is passed on when the list is null or
 * the owner is marked canceled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class AnimationStartDispatcher extends AnimatorListenerAdapter {
    public final AnimatorHost owner;

    public AnimationStartDispatcher(AnimatorHost animatorHost) {
        this.owner = animatorHost;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        AnimatorHost animatorHost = this.owner;
        ArrayList arrayList = animatorHost.listeners;
        if (arrayList == null || animatorHost.canceled) {
            return;
        }
        // The size is read once before the loop, so a listener added while this runs is not called
        // in this pass.
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object listener = arrayList.get(i);
            i++;
            ((DrawableSlot) listener).onDrawableDetached(animatorHost);
        }
    }
}
