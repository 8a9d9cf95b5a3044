/*
 * An immutable text box made of exactly four finite corners, a text and a sort index. Construction
 * checks each corner and copies it into a new DoublePoint inside an unmodifiable list, so later
 * changes to the caller's list do not reach it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TextRegion {
    public final List<DoublePoint> corners;
    public final int sortIndex;
    public final String text;

    public TextRegion(int sortIndex, List<DoublePoint> corners, String text) {
        // A null list or a corner count other than four is rejected before any corner is
        // inspected.
        if (corners == null || corners.size() != 4) {
            CompositeKeyHelper.throwIllegalArgument("TextRegion requires four ordered corners");
            throw null;
        }
        ArrayList arrayList = new ArrayList(4);
        for (DoublePoint doublePoint : corners) {
            // A corner passes only if it is non-null and neither coordinate is NaN or infinite.
            boolean y = doublePoint != null && !Double.isNaN(doublePoint.x) && !Double.isInfinite(doublePoint.x) && !Double.isNaN(doublePoint.y) && !Double.isInfinite(doublePoint.y);
            if (y) {
                arrayList.add(new DoublePoint(doublePoint.x, doublePoint.y));
            } else {
                CompositeKeyHelper.throwIllegalArgument("TextRegion corners must be finite");
                throw null;
            }
        }
        // Null text is stored as the empty string.
        this.text = text == null ? "" : text;
        this.corners = Collections.unmodifiableList(arrayList);
        // The sort index is clamped to at least 1, so 0 or -5 become 1.
        this.sortIndex = Math.max(1, sortIndex);
    }

    public TextRegion(String text, DoublePoint[] corners, int sortIndex) {
        // A null array throws NullPointerException from Arrays.asList instead of the four-corner
        // error.
        this(sortIndex, Arrays.asList(corners), text);
    }
}
