/*
 * Positions a scrolling view directly below an AppBarLayout header inside a CoordinatorLayout.
 * Subclasses supply findHeader, which picks the header from the list parent.e returns for the
 * view. m resizes the view only for match_parent or wrap_content heights, basing the size on the
 * parent height. onLayoutChild then places the view from the header's bottom, shifted up by an
 * overlap offset. The two rectangles are scratch space reused on every layout pass, and lastOffset
 * keeps the gap measured during the last layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.ArrayList;

public abstract class HeaderScrollingBehavior extends OffsetViewBehavior<View> {
    /**
     * Scratch rectangles: tempRect holds the area available to the view and resultRect the bounds
     * after gravity is applied.
     */
    public final Rect tempRect;
    public final Rect resultRect;
    /**
     * Gap between the header's bottom and the view's placed top, reset to 0 when no header is
     * found.
     */
    public int lastOffset;
    /**
     * Upper bound for the upward overlap shift in onLayoutChild; 0 disables the shift.
     */
    public int maxOffset;

    public HeaderScrollingBehavior() {
        this.tempRect = new Rect();
        this.resultRect = new Rect();
        this.lastOffset = 0;
    }

    public int getViewHeight(View header) {
        return header.getMeasuredHeight();
    }

    /**
     * Fraction of maxOffset used as overlap; the base returns 1.0, so the full maxOffset applies
     * unless a subclass overrides it.
     */
    public float getOverlapRatio(View header) {
        return 1.0F;
    }

    public abstract AppBarLayout findHeader(ArrayList dependencies);

    @Override
    public final boolean m(CoordinatorLayout parent, View view, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        int usedHeight = view.getLayoutParams().height;
        // Only match_parent (-1) and wrap_content (-2) heights are handled here; a fixed height
        // returns false.
        if (usedHeight != -1 && usedHeight != -2) {
            return false;
        } else {
            final AppBarLayout header = this.findHeader(parent.e(view));
            if (header != null) {
                int parentHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                // A zero-size spec falls back to the parent's current height; otherwise, when the
                // header fits system windows, the top and bottom insets are added back to the
                // height.
                if (parentHeight > 0) {
                    if (header.getFitsSystemWindows()) {
                        WindowInsetsCompat insets = parent.getLastWindowInsets();
                        if (insets != null) {
                            parentHeight += insets.getSystemWindowInsetTop() + insets.getSystemWindowInsetBottom();
                        }
                    }
                } else {
                    parentHeight = parent.getHeight();
                }

                int height = this.getViewHeight(header);
                // With a 200px header and a 1000px parent, the base class adds 200 here and the
                // else branch subtracts 200, leaving 1000; a SearchBar behavior keeps 1200 and
                // instead shifts the view up by 200.
                parentHeight += height;
                height = header.getMeasuredHeight();
                if (this instanceof SearchBar.ScrollingViewBehavior) {
                    view.setTranslationY((float)(-height));
                } else {
                    view.setTranslationY(0.0F);
                    parentHeight -= height;
                }

                // match_parent measures EXACTLY to the computed height, wrap_content AT_MOST.
                parent.k(parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(parentHeight, usedHeight == -1 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST), view);
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void onLayoutChild(CoordinatorLayout parent, View view, int layoutDirection) {
        final AppBarLayout header = this.findHeader(parent.e(view));
        if (header != null) {
            CoordinatorLayout.f lp = (CoordinatorLayout.f)view.getLayoutParams();
            int left = parent.getPaddingLeft() + lp.leftMargin;
            // The area starts at the header's bottom and ends the header's height below the
            // parent's bottom, which fits the taller view measured in m.
            int top = header.getBottom() + lp.topMargin;
            int right = parent.getWidth() - parent.getPaddingRight() - lp.rightMargin;
            int bottom = parent.getHeight() + header.getBottom() - parent.getPaddingBottom() - lp.bottomMargin;
            this.tempRect.set(left, top, right, bottom);
            WindowInsetsCompat insets = parent.getLastWindowInsets();
            // Horizontal insets are taken off only when the parent fits system windows and the
            // view itself does not.
            if (insets != null && parent.getFitsSystemWindows() && !view.getFitsSystemWindows()) {
                this.tempRect.left += insets.getSystemWindowInsetLeft();
                this.tempRect.right -= insets.getSystemWindowInsetRight();
            }

            int gravity = lp.c;
            if (gravity == 0) {
                // A zero gravity is replaced by a fixed default before Gravity.apply.
                gravity = 8388659;
            }

            Gravity.apply(gravity, view.getMeasuredWidth(), view.getMeasuredHeight(), this.tempRect, this.resultRect, layoutDirection);
            int offset = 0;
            // With maxOffset 100 and a ratio of 0.4 the offset is 40; ratios outside 0 to 1 are
            // clamped to the range 0 to 100.
            if (this.maxOffset != 0) {
                float ratio = this.getOverlapRatio(header);
                offset = MathUtils.clamp((int)(ratio * (float)this.maxOffset), 0, this.maxOffset);
            }

            view.layout(this.resultRect.left, this.resultRect.top - offset, this.resultRect.right, this.resultRect.bottom - offset);
            // resultRect.top is read before the offset is subtracted, so the recorded gap leaves
            // out the overlap shift.
            this.lastOffset = this.resultRect.top - header.getBottom();
        } else {
            // Without a header the view is passed to parent.j and lastOffset is cleared.
            parent.j(layoutDirection, view);
            this.lastOffset = 0;
        }

    }

    /**
     * Layout inflation constructor; it sets up the same scratch state as the no-argument
     * constructor.
     */
    public HeaderScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.tempRect = new Rect();
        this.resultRect = new Rect();
        this.lastOffset = 0;
    }
}
