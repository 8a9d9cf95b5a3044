/*
 * Orders OCR results: nulls and results without a rect come first, then results are grouped into
 * bucketSize buckets along the chosen direction's coordinate and then the top-to-bottom
 * coordinate, with raw coordinate differences and finally identity hashes breaking ties.
 */
package unnamed;

import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.Comparator;

public final class OcrResultComparator implements Comparator {
    public final OcrSorter.Direction direction;
    /**
     * Must be positive; zero makes the bucket division throw ArithmeticException.
     */
    public final int bucketSize;

    public OcrResultComparator(OcrSorter.Direction direction, int bucketSize) {
        this.direction = direction;
        this.bucketSize = bucketSize;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        OcrResultVO o1 = (OcrResultVO) obj;
        OcrResultVO o2 = (OcrResultVO) obj2;
        if (o1 == null && o2 == null) return 0;
        if (o1 == null) return -1;
        if (o2 == null) return 1;
        Rect r1 = o1.getRect();
        Rect r2 = o2.getRect();
        if (r1 == null && r2 == null) return 0;
        if (r1 == null) return -1;
        if (r2 == null) return 1;

        // Bucket by direction's primary axis first
        int idx1 = OcrSorter.coordinate(r1, direction);
        int idx2 = OcrSorter.coordinate(r2, direction);
        // Example: with bucketSize 50, coordinates 120 and 140 share bucket 2 and fall through,
        // while 90 (bucket 1) sorts before both.
        int bucketCompare = Integer.compare(idx1 / bucketSize, idx2 / bucketSize);
        if (bucketCompare != 0) return bucketCompare;

        // Then compare top-to-bottom buckets
        OcrSorter.Direction secondary = OcrSorter.Direction.TOP_TO_BOTTOM;
        int p1 = OcrSorter.coordinate(r1, secondary);
        int p2 = OcrSorter.coordinate(r2, secondary);
        int secondaryCompare = Integer.compare(p1 / bucketSize, p2 / bucketSize);
        if (secondaryCompare != 0) return secondaryCompare;

        // Within same bucket, compare by primary axis
        int primaryDiff = OcrSorter.coordinate(r1, direction) - OcrSorter.coordinate(r2, direction);
        if (primaryDiff != 0) return primaryDiff;

        // Then top-to-bottom
        int secondaryDiff = OcrSorter.coordinate(r1, secondary) - OcrSorter.coordinate(r2, secondary);
        if (secondaryDiff != 0) return secondaryDiff;

        // Fallback: identity hash
        return Integer.compare(System.identityHashCode(o1), System.identityHashCode(o2));
    }
}
