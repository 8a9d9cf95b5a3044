/*
 * Runs one of two visibility actions on a captured view, with the constructor's parameter order
 * deciding which.
 */
package unnamed;

import android.view.View;

import com.google.android.material.internal.ViewUtils;

public final class ViewVisibilityRunnable implements Runnable {
    public final int kind;
    public final boolean visible;
    public final View view;

    public ViewVisibilityRunnable(View view, boolean visible) {
        this.kind = 1;
        this.view = view;
        this.visible = visible;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        boolean visible = this.visible;
        View view = this.view;
        // Kind 1, from the (View, boolean) constructor, delegates to ViewUtils.a; kind 0, from
        // (boolean, View), hides the view with INVISIBLE (4) when visible is false and does
        // nothing when it is true.
        if (kind != 0) {
            ViewUtils.a(view, visible);
        } else if (!visible) {
            view.setVisibility(4);
        }
    }

    public ViewVisibilityRunnable(boolean visible, View view) {
        this.kind = 0;
        this.visible = visible;
        this.view = view;
    }
}
