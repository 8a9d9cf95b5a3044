/*
 * Positions carousel children for a CarouselLayoutManager. Each child is laid out from the left
 * padding, using the top and bottom passed in, and the offset getters read the manager's height,
 * its left padding, and its width minus the right padding.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutHelper extends OrientationDelegate {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutHelper(CarouselLayoutManager layoutManager) {
        super(1);
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getMaxOffset() {
        return layoutManager.getHeight();
    }

    @Override
    public final int getOffsetStart() {
        return layoutManager.getPaddingLeft();
    }

    @Override
    public final int getMinOffset() {
        // With a width of 400 and a right padding of 16 this returns 384.
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public final void setViewOffset(View view, int top, int bottom) {
        CarouselLayoutManager lm = this.layoutManager;
        int left = lm.getPaddingLeft();
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The right edge is left plus the decorated width plus both horizontal margins; left 8,
        // width 100 and margins of 4 and 4 give 116.
        lm.layoutDecoratedWithMargins(view, left, top, lm.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin + left, bottom);
    }
}
