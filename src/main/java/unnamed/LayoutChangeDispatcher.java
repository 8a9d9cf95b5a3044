/*
 * A View.OnLayoutChangeListener that forwards every layout change, with all eight new and old
 * bounds, to a static handler chosen by kind. Kind 0 goes to CarouselLayoutManager.d, kind 1 to
 * NavigationBarItemView.a, and any other kind to PreviewView.b. The target given at construction
 * must be an instance of the class for its kind; it is cast on every callback, and a mismatch
 * throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.camera.view.PreviewView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public LayoutChangeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                CarouselLayoutManager.d((CarouselLayoutManager) obj, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 1:
                NavigationBarItemView.a((NavigationBarItemView) obj, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                PreviewView.b((PreviewView) obj, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
