/*
 * Once an animation ends, resets the activity's exitStarted flag and then runs the supplied
 * callback, so the flag already reads false while the callback runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.mg.translation.permission.AccessibilityHelpActivity;

public final class AccessibilityHelpAnimatorListener extends AnimatorListenerAdapter {
    public final AccessibilityHelpActivity activity;
    public final Runnable callback;

    public AccessibilityHelpAnimatorListener(AccessibilityHelpActivity activity, Runnable callback) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.activity.exitStarted = false;
        this.callback.run();
    }
}
