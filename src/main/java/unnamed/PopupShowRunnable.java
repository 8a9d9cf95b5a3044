/*
 * Shows the action-mode popup of an AppCompatDelegateImpl and brings its view to full opacity. Any
 * running fade animation is cancelled first. When the sub-decor is installed and already laid out,
 * the view fades in from alpha 0; otherwise it is shown at alpha 1 at once.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class PopupShowRunnable implements Runnable {
    public final AppCompatDelegateImpl delegate;

    public PopupShowRunnable(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    @Override
    public final void run() {
        ViewPropertyAnimatorCompat viewPropertyAnimatorCompat;
        AppCompatDelegateImpl appCompatDelegateImpl = this.delegate;
        appCompatDelegateImpl.mActionModePopup.showAtLocation(appCompatDelegateImpl.mActionModeView, 55, 0, 0);
        ViewPropertyAnimatorCompat viewPropertyAnimatorCompat2 = appCompatDelegateImpl.mFadeAnim;
        if (viewPropertyAnimatorCompat2 != null) {
            // Stops any earlier fade before mFadeAnim is replaced or the alpha is set directly
            // below.
            viewPropertyAnimatorCompat2.cancel();
        }
        if (appCompatDelegateImpl.mSubDecorInstalled) {
            ViewGroup viewGroup = appCompatDelegateImpl.mSubDecor;
            // Animating needs a laid-out view; before layout, the code skips the animation and
            // falls through to the direct path.
            if (viewGroup != null && ViewCompat.isLaidOut(viewGroup)) {
                appCompatDelegateImpl.mActionModeView.setAlpha(0.0f);
                appCompatDelegateImpl.mFadeAnim = ViewCompat.animate(appCompatDelegateImpl.mActionModeView).alpha(1.0f);
                viewPropertyAnimatorCompat = appCompatDelegateImpl.mFadeAnim;
                viewPropertyAnimatorCompat.setListener(new ViewPropertyAnimatorListenerAdapter() {
                    @Override // androidx.core.view.ViewPropertyAnimatorListenerAdapter, androidx.core.view.ViewPropertyAnimatorListener
                    public final void onAnimationEnd(View view) {
                        AppCompatDelegateImpl appCompatDelegateImpl2 = PopupShowRunnable.this.delegate;
                        // On completion the alpha is pinned to 1, and both the listener and the
                        // field are cleared, so a later call sees no fade in progress.
                        appCompatDelegateImpl2.mActionModeView.setAlpha(1.0f);
                        appCompatDelegateImpl2.mFadeAnim.setListener(null);
                        appCompatDelegateImpl2.mFadeAnim = null;
                    }

                    @Override // androidx.core.view.ViewPropertyAnimatorListenerAdapter, androidx.core.view.ViewPropertyAnimatorListener
                    public final void onAnimationStart(View view) {
                        // Visibility 0 is View.VISIBLE. It is set when the fade starts, so the
                        // view appears while still transparent.
                        PopupShowRunnable.this.delegate.mActionModeView.setVisibility(0);
                    }
                });
                return;
            }
        }
        appCompatDelegateImpl.mActionModeView.setAlpha(1.0f);
        appCompatDelegateImpl.mActionModeView.setVisibility(0);
    }
}
