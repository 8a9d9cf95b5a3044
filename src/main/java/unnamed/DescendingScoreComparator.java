/*
 * Orders ComicTextDetector detections by score, from highest to lowest.
 */
package unnamed;

import java.util.Comparator;

public final class DescendingScoreComparator implements Comparator {
    public DescendingScoreComparator() {
    }
    @Override
    public final int compare(Object o1, Object o2) {
        ComicTextDetector.Detection detection2;
        ComicTextDetector.Detection detection = (ComicTextDetector.Detection) o1;
        detection2 = (ComicTextDetector.Detection) o2;
        // The arguments are swapped, so scores 0.9 and 0.4 give a negative result and 0.9 sorts
        // first.
        return Float.compare(detection2.score, detection.score);
    }
}
