package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Layout listener whose behavior is chosen by kind: 0 treats the target as a
 * CarouselLayoutManager, and any other value treats it as a ViewGroup.
 */
public final class LayoutChangeListener2 implements View.OnLayoutChangeListener {
    public final byte kind;
    public final Object carousel;

    public LayoutChangeListener2(Object carousel, byte kind) {
        this.kind = kind;
        this.carousel = carousel;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0: {
                CarouselLayoutManager carousel = ((CarouselLayoutManager) this.carousel);
                // Only a real size change posts the update; for example, bounds moving from 0..100
                // to 20..120 keep a width of 100 and do nothing. Posting runs the work later,
                // outside the current layout callback.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    v.post(new DispatchRunnable16(carousel, (byte) 0));
                }
                return;
            }
            default: {
                ViewGroup viewGroup = (ViewGroup) this.carousel;
                // Text sizes are refit only when the width changes; a change in height alone is
                // ignored.
                if (right - left != oldRight - oldLeft) {
                    TextLayoutUtils.fitTextSizes(viewGroup);
                }
                return;
            }
        }
    }

}
