/*
 * When the result view's animation ends, this listener clears the view's closing flag. It then
 * posts a kind-3 ActionRunnable4 that calls the view's onLayoutChanged.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.mg.translation.floatview.TranslationResultView;

public final class FloatViewAnimatorListener extends AnimatorListenerAdapter {
    public final TranslationResultView owner;

    public FloatViewAnimatorListener(TranslationResultView translationResultView) {
        this.owner = translationResultView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        TranslationResultView translationResultView = this.owner;
        translationResultView.closing = false;
        // Posting defers onLayoutChanged until after this animation callback has returned, and the
        // flag is already false by then.
        translationResultView.post(new ActionRunnable4(this, (byte) 3));
    }
}
