/*
 * Fades a view in while sliding it up, storing the running AnimatorSet under the view's
 * tag_animator tag so that a later fadeIn or cancelAnimation can stop it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.pelvalix.translate.google.R;

public final class ViewAnimations {

    public static void fadeIn(View view) {
        if (view == null) {
            return;
        }
        // Cancelling first matters: the old set's end listener resets alpha and translation and
        // clears the tag, which would otherwise overwrite the new start values set below.
        cancelAnimation(view);
        
        float startTranslationY = 36f;
        view.setAlpha(0f);
        view.setTranslationY(startTranslationY);
        // Scale is reset to 1 even though it is not animated, so a scale left from earlier does
        // not persist.
        view.setScaleX(1f);
        view.setScaleY(1f);
        
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        ObjectAnimator transYAnim = ObjectAnimator.ofFloat(view, "translationY", startTranslationY, 0f);
        
        AnimatorSet set = new AnimatorSet();
        set.playTogether(alphaAnim, transYAnim);
        set.setDuration(350L);
        // Over 350 ms the view rises 36 px to its resting position, following a decelerating curve
        // with factor 2.
        set.setInterpolator(new DecelerateInterpolator(2f));
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Ended or cancelled, the view is left at rest and no longer holds the animator.
                view.setAlpha(1f);
                view.setTranslationY(0f);
                view.setTag(R.id.tag_animator, null);
            }
        });
        
        // The tag is set before start, so the set can already be found if it is cancelled right
        // away.
        view.setTag(R.id.tag_animator, set);
        set.start();
    }

    public static void cancelAnimation(View view) {
        if (view == null) {
            return;
        }
        Object tag = view.getTag(R.id.tag_animator);
        // Anything else stored under the tag is left alone.
        if (tag instanceof AnimatorSet) {
            ((AnimatorSet) tag).cancel();
        }
    }
}
