/*
 * On each animation frame, passes the animator's current value, cast to Float, to method i of the
 * outer instance of the stored host, so the animator must produce Float values.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class SearchBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.search.e.b host;

    public SearchBarAnimationListener(com.google.android.material.search.e.b bVar) {
        this.host = bVar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.host.this$0.i((Float) valueAnimator.getAnimatedValue());
    }
}
