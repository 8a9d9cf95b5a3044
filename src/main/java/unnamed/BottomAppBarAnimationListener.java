/*
 * Hooks the start of an animation on a BottomAppBar. It first passes the start event to the bar's
 * field v. Then, when the view from the bar's f() is a FloatingActionButton, it sets that button's
 * translationX to the value BottomAppBar.a returns for the bar.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarAnimationListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        BottomAppBar bottomAppBar = this.bar;
        bottomAppBar.v.onAnimationStart(animator);
        View f = bottomAppBar.f();
        // Any other view, or null, is left untouched.
        FloatingActionButton floatingActionButton = f instanceof FloatingActionButton ? (FloatingActionButton) f : null;
        if (floatingActionButton != null) {
            floatingActionButton.setTranslationX(BottomAppBar.a(bottomAppBar));
        }
    }
}
