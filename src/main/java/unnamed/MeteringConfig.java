/*
 * Holds metering settings: three lists of points keyed by the mode bits 1, 2 and 4, plus a
 * timeout. The builder starts either from one point and a mode mask or from a copy of an existing
 * config. The config wraps the builder's lists in read-only views.
 */
package unnamed;

import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeteringConfig {

    public final List<FrameSpec> modeOnePoints;
    public final List<FrameSpec> modeTwoPoints;
    public final List<FrameSpec> modeFourPoints;
    public final long timeoutMillis;

    public MeteringConfig(MeteringConfigBuilder builder) {
        // unmodifiableList returns a view, not a copy, so a later clearMode on the same builder
        // also changes what this config shows.
        this.modeOnePoints = Collections.unmodifiableList(builder.modeOnePoints);
        this.modeTwoPoints = Collections.unmodifiableList(builder.modeTwoPoints);
        this.modeFourPoints = Collections.unmodifiableList(builder.modeFourPoints);
        this.timeoutMillis = builder.timeoutMillis;
    }

    public static final class MeteringConfigBuilder {
        public final ArrayList<FrameSpec> modeOnePoints;
        public final ArrayList<FrameSpec> modeTwoPoints;
        public final ArrayList<FrameSpec> modeFourPoints;
        public long timeoutMillis;

        public MeteringConfigBuilder(FrameSpec point, int mode) {
            this.modeOnePoints = new ArrayList();
            this.modeTwoPoints = new ArrayList();
            this.modeFourPoints = new ArrayList();
            // The timeout starts at 5000 ms.
            this.timeoutMillis = 5000L;
            Preconditions.checkArgument(true, "Point cannot be null.");
            // mode is a three-bit mask, so 0 or any value above 7 throws IllegalArgumentException.
            Preconditions.checkArgument(mode >= 1 && mode <= 7, "Invalid metering mode " + mode);
            // Each list gets the point only when its bit is set. For example, mode 6
            // fills the second and third lists.
            if ((mode & 1) != 0) {
                this.modeOnePoints.add(point);
            }
            if ((mode & 2) != 0) {
                this.modeTwoPoints.add(point);
            }

            if ((mode & 4) != 0) {
                this.modeFourPoints.add(point);
            }

        }

        /**
         * Empties every list whose bit is set in mode. For example, 3 clears the first and second
         * lists, and bits above 4 are ignored.
         */
        public final void clearMode(int mode) {
            if ((mode & 1) != 0) {
                this.modeOnePoints.clear();
            }

            if ((mode & 2) != 0) {
                this.modeTwoPoints.clear();
            }

            if ((mode & 4) != 0) {
                this.modeFourPoints.clear();
            }

        }

        /**
         * Copies into new ArrayLists, so editing this builder leaves the source config unchanged.
         * The copied timeout then replaces the 5000 ms default.
         */
        public MeteringConfigBuilder(MeteringConfig config) {
            this.modeOnePoints = new ArrayList();
            this.modeTwoPoints = new ArrayList();
            this.modeFourPoints = new ArrayList();
            this.timeoutMillis = 5000L;
            this.modeOnePoints.addAll(config.modeOnePoints);
            this.modeTwoPoints.addAll(config.modeTwoPoints);
            this.modeFourPoints.addAll(config.modeFourPoints);
            this.timeoutMillis = config.timeoutMillis;
        }
    }
}
