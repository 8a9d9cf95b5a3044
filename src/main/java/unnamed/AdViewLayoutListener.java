/*
 * Hands each global layout pass of a view tree to the static f1.h, together with the f1 instance,
 * view and container captured at construction.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.f1;

/**
 * Forwards global layout events to {@code f1.h} with the captured view and container.
 */
public final class AdViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final f1 adView;
    public final View view;
    public final FrameLayout container;

    public AdViewLayoutListener(final f1 adView, final View view, final FrameLayout container) {
        this.adView = adView;
        this.view = view;
        this.container = container;
    }

    @Override
    public final void onGlobalLayout() {
        // Called on every layout pass while this listener stays registered, not just once.
        f1.h(adView, view, container);
    }
}
