/*
 * Provides rectangle geometry for moving focus up, down, left or right, plus a comparator that
 * orders accessibility nodes by their on-screen bounds. The static helpers take a View.FOCUS_*
 * direction, the source rect and another rect. isBetterCandidate combines isOverlapping and
 * getGapDistance to decide whether a candidate should replace the current best. Any other
 * direction value goes to ErrorThrowers.failIllegalArgument, and if that returns, the helper falls
 * back to false or 0.
 */
package unnamed;

import static java.lang.Math.abs;
import static java.lang.Math.max;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.Comparator;

public final class SpatialFocusFinder {

    /**
     * Orders nodes by top, then left, then bottom, then right; reversed flips only the two
     * horizontal comparisons. Each element is cast to AccessibilityNodeInfoCompat, so other
     * element types throw ClassCastException.
     */
    public static final class ScreenPositionComparator<T> implements Comparator<T> {
        /**
         * Both rects are reused by every compare call, which overwrites them before reading.
         */
        public final Rect tempRectA = new Rect();
        public final Rect tempRectB = new Rect();

        public final boolean reversed;
        public final FocusCandidates<T> delegate;

        public ScreenPositionComparator(boolean reversed, @NonNull FocusCandidates<T> delegate) {
            this.reversed = reversed;
            this.delegate = delegate;
        }

        @Override
        public final int compare(@NonNull T a, @NonNull T b) {
            ((AccessibilityNodeInfoCompat) a).getBoundsInScreen(tempRectA);
            ((AccessibilityNodeInfoCompat) b).getBoundsInScreen(tempRectB);

            // For example, with both tops at 10, A.left 5 and B.left 20, the result is -1, or 1
            // when reversed.
            if (tempRectA.top < tempRectB.top) {
                return -1;
            } else if (tempRectA.top > tempRectB.top) {
                return 1;
            } else if (tempRectA.left < tempRectB.left) {
                return !reversed ? -1 : 1;
            } else if (tempRectA.left > tempRectB.left) {
                return !reversed ? 1 : -1;
            } else if (tempRectA.bottom < tempRectB.bottom) {
                return -1;
            } else if (tempRectA.bottom > tempRectB.bottom) {
                return 1;
            } else if (tempRectA.right < tempRectB.right) {
                return !reversed ? -1 : 1;
            } else if (tempRectA.right > tempRectB.right) {
                return !reversed ? 1 : -1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Declares no methods; it only supplies the type of the comparator's delegate.
     */
    public interface FocusCandidates<T> {
    }

    /**
     * Returns true when the two rects share any span on the axis across the movement, so a
     * horizontal move compares vertical spans. Edges that touch count as overlap: focused 0..100
     * and other 100..200 overlap, because other.top is not greater than focused.bottom.
     */
    public static boolean isOverlapping(int direction, @NonNull Rect focused, @NonNull Rect other) {
        switch (direction) {
            case View.FOCUS_LEFT:
            case View.FOCUS_RIGHT:
                return !(other.bottom < focused.top || other.top > focused.bottom);
            case View.FOCUS_UP:
            case View.FOCUS_DOWN:
                return !(other.right < focused.left || other.left > focused.right);
            default:
                ErrorThrowers.failIllegalArgument("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
        }
    }

    /**
     * Returns true when other reaches further than focused in the given direction on both edges.
     * Other may still overlap focused: for UP with focused 100..200 and other 50..150, 200 > 150
     * and 100 > 50, so the result is true.
     */
    public static boolean isFullyBeyond(int direction, @NonNull Rect focused, @NonNull Rect other) {
        switch (direction) {
            case View.FOCUS_UP:
                return (focused.bottom > other.bottom || focused.top >= other.bottom)
                        && focused.top > other.top;
            case View.FOCUS_DOWN:
                return (focused.top < other.top || focused.bottom <= other.top)
                        && focused.bottom < other.bottom;
            case View.FOCUS_LEFT:
                return (focused.right > other.right || focused.left >= other.right)
                        && focused.left > other.left;
            case View.FOCUS_RIGHT:
                return (focused.left < other.left || focused.right <= other.left)
                        && focused.right < other.right;
            default:
                ErrorThrowers.failIllegalArgument("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
        }
    }

    /**
     * Measures the empty space between the facing edges, clamped to 0 when the rects touch or
     * overlap. For example, UP with focused.top 300 and other.bottom 250 gives 50.
     */
    public static int getGapDistance(int direction, @NonNull Rect focused, @NonNull Rect other) {
        switch (direction) {
            case View.FOCUS_UP:
                // For UP, the facing edges are focused.top and other.bottom.
                return max(0, focused.top - other.bottom);
            case View.FOCUS_DOWN:
                return max(0, other.top - focused.bottom);
            case View.FOCUS_LEFT:
                return max(0, focused.left - other.right);
            case View.FOCUS_RIGHT:
                return max(0, other.left - focused.right);
            default:
                ErrorThrowers.failIllegalArgument("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return 0;
        }
    }

    /**
     * Measures how far apart the centres are across the direction of movement, using integer
     * halves. For LEFT with focused top 0 height 100 (centre 50) and other top 80 height 40
     * (centre 100), the result is 50.
     */
    public static int getCenterDistance(int direction, @NonNull Rect focused, @NonNull Rect other) {
        switch (direction) {
            case View.FOCUS_LEFT:
            case View.FOCUS_RIGHT:
                return abs((focused.top + focused.height() / 2)
                        - (other.top + other.height() / 2));
            case View.FOCUS_UP:
            case View.FOCUS_DOWN:
                return abs((focused.left + focused.width() / 2)
                        - (other.left + other.width() / 2));
            default:
                ErrorThrowers.failIllegalArgument("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return 0;
        }
    }

    /**
     * Returns true only when the candidate overlaps the source's span across the movement and the
     * current best does not. In that case, a best that does not lie wholly past the source's
     * leading edge loses at once. Otherwise horizontal moves still pick the candidate, and
     * vertical moves compare distances.
     */
    public static boolean isBetterCandidate(
            int direction, @NonNull Rect source, @NonNull Rect candidate, @NonNull Rect best) {

        final boolean candidateOverlapping = isOverlapping(direction, source, candidate);
        final boolean bestOverlapping = isOverlapping(direction, source, best);

        // A best that overlaps can never be displaced here, and a non-overlapping candidate never
        // wins.
        if (bestOverlapping || !candidateOverlapping) {
            return false;
        }

        // A best rect that does not lie in the direction loses to an overlapping candidate
        switch (direction) {
            case View.FOCUS_LEFT:
                if (source.left < best.right) {
                    return true;
                }
                break;
            case View.FOCUS_UP:
                if (source.top < best.bottom) {
                    return true;
                }
                break;
            case View.FOCUS_RIGHT:
                if (source.right > best.left) {
                    return true;
                }
                break;
            case View.FOCUS_DOWN:
                if (source.bottom > best.top) {
                    return true;
                }
                break;
            default:
                ErrorThrowers.failIllegalArgument("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
        }

        // For LEFT and RIGHT, an overlapping candidate always beats a non-overlapping best that
        // lies fully in the direction.
        if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
            return true;
        }

        // Vertical moves weigh the candidate's near-edge gap against how far the best's far edge
        // reaches past the source.
        final int candidateGapDistance = getGapDistance(direction, source, candidate);
        final int bestFarEdgeDistance;
        switch (direction) {
            case View.FOCUS_LEFT:
                bestFarEdgeDistance = source.left - best.left;
                break;
            case View.FOCUS_UP:
                bestFarEdgeDistance = source.top - best.top;
                break;
            case View.FOCUS_RIGHT:
                bestFarEdgeDistance = best.right - source.right;
                break;
            case View.FOCUS_DOWN:
                bestFarEdgeDistance = best.bottom - source.bottom;
                break;
            default:
                ErrorThrowers.failIllegalArgument("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
        }
        // Example for DOWN: source.bottom 100, candidate.top 130 gives a gap of 30; best.bottom
        // 200 gives 100; 30 < 100, so the candidate wins. max(1, ...) lets a gap of 0 win even
        // when the best's far edge does not pass the source.
        return candidateGapDistance < max(1, bestFarEdgeDistance);
    }

}
