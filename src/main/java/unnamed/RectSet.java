/*
 * Value object whose final fields are copied from a Builder at construction: a source rectangle,
 * optional left and right rectangles and flags.
 */
package unnamed;

import android.graphics.Rect;

public final class RectSet {
    public final Rect left;
    public final Rect right;
    public final Rect source;
    public final int flags;

    public RectSet(Builder builder) {
        this.source = builder.source;
        this.left = builder.left;
        this.right = builder.right;
        this.flags = builder.flags;
    }

    public static final class Builder {
        public Rect left;
        public Rect right;
        /**
         * flags is 4 unless the caller changes it before building.
         */
        public int flags = 4;
        public final Rect source;

        public Builder(Rect rect) {
            // Copying means later changes to the caller's Rect do not reach source; left and right
            // are stored as given.
            this.source = new Rect(rect);
        }
    }
}
