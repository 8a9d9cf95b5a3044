/*
 * Content-frame listener that does nothing on attach and, on detach from the window, tears down
 * transient UI held by the AppCompatDelegateImpl: popups, the w window with its pending x posts,
 * the y animator and the menu of S(0).
 */
package unnamed;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.appcompat.widget.DecorContentParent;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class DecorAttachListener implements ContentFrameLayout.OnAttachListener {
    public final AppCompatDelegateImpl delegate;

    public DecorAttachListener(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    @Override
    public final void onAttachedFromWindow() {
    }

    @Override
    public final void onDetachedFromWindow() {
        AppCompatDelegateImpl delegate = this.delegate;

        DecorContentParent decorContentParent = delegate.r;
        if (decorContentParent != null) {
            decorContentParent.dismissPopups();
        }
        if (delegate.w != null) {
            // Pending x posts on the decor view are dropped before w is dismissed and set to null.
            delegate.l.getDecorView().removeCallbacks(delegate.x);
            if (delegate.w.isShowing()) {
                // An IllegalArgumentException from dismiss is swallowed so the remaining teardown
                // steps still run.
                try {
                    delegate.w.dismiss();
                } catch (IllegalArgumentException ignored) {
                }
            }
            delegate.w = null;
        }
        ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = delegate.y;
        if (viewPropertyAnimatorCompat != null) {
            viewPropertyAnimatorCompat.cancel();
        }

        androidx.appcompat.view.menu.e menu = delegate.S(0).h;
        if (menu != null) {
            menu.c(true);
        }
    }
}
