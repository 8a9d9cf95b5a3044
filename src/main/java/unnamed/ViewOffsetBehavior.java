/*
 * Abstract base for view offset behaviours: subclasses must supply the offset start, the minimum
 * offset and elevate, while the end, scroll range and maximum offset default to 0. The concrete
 * helpers adjust a target and content RectF in place against a container, build an inset rectangle
 * and shift a view vertically. enabled is fixed in the constructor.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public abstract class ViewOffsetBehavior {
    public abstract int getOffsetStart();

    public int getOffsetEnd() {
        return 0;
    }

    public abstract int getMinOffset();

    public int getScrollRange() {
        return 0;
    }

    public int getMaxOffset() {
        return 0;
    }

    /**
     * Both edges are handled only when content straddles them. Example: content 10..50, container
     * 20..40: shift 10 moves target.top and content.top down by 10; overflow 10 trims both bottoms
     * by 10, leaving content at 20..40.
     */
    public void calculateOverlap(RectF target, RectF content, RectF container) {
        float contentTop = content.top;
        float containerTop = container.top;
        if (contentTop < containerTop && content.bottom > containerTop) {
            float shift = containerTop - contentTop;
            target.top += shift;
            content.top += shift;
        }
        float contentBottom = content.bottom;
        float containerBottom = container.bottom;
        if (contentBottom > containerBottom && content.top < containerBottom) {
            float overflow = contentBottom - containerBottom;
            float targetBottom = target.bottom - overflow;
            target.bottom = targetBottom;
            content.bottom -= overflow;
            float targetTop = target.top;
            // Trimming can invert the target, e.g. 30..35 minus overflow 10 gives a bottom of 25,
            // so the bottom is clamped to the top, leaving zero height; the content gets the same
            // clamp below.
            if (targetBottom < targetTop) {
                target.bottom = targetTop;
            }
            float shrunkBottom = content.bottom;
            float shrunkTop = content.top;
            if (shrunkBottom < shrunkTop) {
                content.bottom = shrunkTop;
            }
        }
    }

    public ViewOffsetBehavior(int enabled) {
        // Any nonzero argument turns the behaviour on.
        this.enabled = enabled != 0;
    }

    public void adjustPositions(RectF target, RectF content, RectF container) {
        // Content lies above the container: pull the bottom edge up by one pixel.
        if (content.bottom <= container.top) {
            // Rounding first makes the move land on a whole pixel: bottom 12.4 becomes 11, and a
            // top of 11.5 is lowered to 11 so top never exceeds bottom.
            float bottom = target.bottom = (float) Math.floor(target.bottom) - 1.0f;
            target.top = Math.min(target.top, bottom);
        }
        // Content lies below the container: push the top edge down by one pixel.
        if (content.top >= container.bottom) {
            // Mirror case: top 7.2 becomes 9, and the bottom is raised to at least 9.
            target.top = (float) Math.ceil(target.top) + 1.0f;
            target.bottom = Math.max(target.top, target.bottom);
        }
    }

    public RectF calculateElevation(float height, float width, float inset, float elevation) {
        // elevation is ignored; only the vertical edges are inset, e.g. height 100, width 50,
        // inset 8 gives (0, 8, 50, 92).
        return new RectF(0.0f, inset, width, height - inset);
    }

    public void align(View view, Rect rect, float offset, float position) {
        // Moves the view so rect.top plus offset lands on position: rect.top 40, offset 5,
        // position 60 shifts it by 15; the int cast truncates toward zero, so 15.7 becomes 15.
        view.offsetTopAndBottom((int) (position - (rect.top + offset)));
    }

    public abstract void elevate(View view, int start, int end);

    public final boolean enabled;
}
