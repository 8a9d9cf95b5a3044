/*
 * Computes a clip rectangle in four steps: the source rect grown by a non-negative spacing,
 * widened to enclose an optional left rect, narrowed to fit inside an optional border, then
 * clamped to the range 0..max.
 */
package unnamed;

import android.graphics.Rect;

public final class ClipRectUtil {
    public static Rect computeClipBounds(RectSet rectSet, int maxRight, int maxBottom) {
        Rect source = rectSet.source;
        // A negative flags value counts as zero spacing; with spacing 4 and source (10,10,50,50)
        // the start is (6,6,54,54).
        int spacing = Math.max(0, rectSet.flags);
        int childLeft = source.left - spacing;
        int childTop = source.top - spacing;
        int childRight = source.right + spacing;
        int childBottom = source.bottom + spacing;
        Rect left = rectSet.left;
        // The left rect can only grow the bounds, because each side keeps the outer of the two
        // edges.
        if (left != null) {
            childLeft = Math.min(childLeft, left.left);
            childTop = Math.min(childTop, left.top);
            childRight = Math.max(childRight, left.right);
            childBottom = Math.max(childBottom, left.bottom);
        }
        Rect border = rectSet.right;
        if (border != null) {
            int borderWidth = border.right - border.left;
            int borderHeight = border.bottom - border.top;
            Rect clipArea;
            // Large enough borders are inset by 3 pixels on each side
            if (borderWidth > 12 && borderHeight > 12) {
                clipArea = new Rect(border.left + 3, border.top + 3, border.right - 3, border.bottom - 3);
            } else {
                clipArea = new Rect(border);
            }
            // Intersects with the clip area; for a 20x20 border at (0,0), clipArea is (3,3,17,17),
            // so (6,6,54,54) becomes (6,6,17,17).
            childLeft = Math.max(childLeft, clipArea.left);
            childTop = Math.max(childTop, clipArea.top);
            childRight = Math.min(childRight, clipArea.right);
            childBottom = Math.min(childBottom, clipArea.bottom);
        }
        // Each edge is clamped into 0..maxRight or 0..maxBottom, so bounds past the limits
        // collapse onto them.
        int clampedLeft = Math.max(0, Math.min(childLeft, maxRight));
        int top = Math.max(0, Math.min(childTop, maxBottom));
        int right = Math.max(0, Math.min(childRight, maxRight));
        int bottom = Math.max(0, Math.min(childBottom, maxBottom));
        // If the border intersection left the right edge before the left, the width becomes zero
        // instead of negative; the same holds for height below.
        if (right < clampedLeft) {
            right = clampedLeft;
        }
        if (bottom < top) {
            bottom = top;
        }
        return new Rect(clampedLeft, top, right, bottom);
    }
}
